/*
 * Sends GET requests through one Volley queue and parses each JSON body into a BaseBean subclass,
 * and reads cached answers back from the cache table. requestJson builds the URL from the
 * parameters and AppUtils.appendUserInfo, and BeanRequest then parses the body on Volley's network
 * thread and calls the ResponseListener twice, once there and once on the main thread. fetchAsync
 * queries the provider on a single background thread and posts the result to the main thread. The
 * listener's onResponseReceived is where callers save answers that fetchAsync later reads.
 */
package com.jallalor.mobocart.manager;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.jallalor.mobocart.bean.BaseBean;
import com.jallalor.mobocart.provider.MoboProvider;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * JSON requests to the deals API and reads of the cached answers.
 */
public class RequestHelper {
	private static final String API_PREFIX = "http://client.shop.example/deals/api/";

	/**
	 * Made on first use by getQueue and then shared by every request.
	 */
	private static RequestQueue queue;
	/**
	 * A single thread runs the cache reads one at a time, in the order they were asked for.
	 */
	private static final ExecutorService cacheExecutor = Executors.newSingleThreadExecutor();

	private static synchronized RequestQueue getQueue(Context context) {
		if (queue == null) {
			// Built by hand: Volley.newRequestQueue also names the old Apache HTTP stack, which
			// this platform does not have.
			File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
			queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
			// Nothing in the queue runs until start is called.
			queue.start();
		}
		return queue;
	}

	/**
	 * GETs url with params (may be null) and the user info, and parses the body into beanClass.
	 * With the system property mobocart.api set, it replaces the API prefix, e.g.
	 * "http://127.0.0.1:8080/api/" makes ".../deals/api/get_uid?" go to ".../api/get_uid?".
	 */
	public static Request<?> requestJson(Context context, String url, Hashtable<String, String> params,
			Class<?> beanClass, ResponseListener listener) {
		StringBuilder sb = new StringBuilder(url);
		if (params != null) {
			for (Map.Entry<String, String> param : params.entrySet()) {
				// Each pair ends in '&', e.g. "get_uid?" with a=1 becomes "get_uid?a=1&", and
				// appendUserInfo then adds no extra separator. Hashtable iteration order is not
				// fixed, so the pairs may come in any order.
				sb.append(AppUtils.encode(param.getKey())).append('=')
						.append(AppUtils.encode(param.getValue())).append('&');
			}
		}
		// The user info always goes last, after the caller's parameters.
		String fullUrl = AppUtils.appendUserInfo(context, sb.toString());

		String api = System.getProperty("mobocart.api");
		// The prefix is swapped only for URLs that begin with API_PREFIX; others are sent as
		// built.
		if (api != null && fullUrl.startsWith(API_PREFIX)) {
			fullUrl = api + fullUrl.substring(API_PREFIX.length());
		}

		// asSubclass throws ClassCastException when beanClass is not a BaseBean subclass, before
		// anything is queued.
		Request<?> request = new BeanRequest(fullUrl, beanClass.asSubclass(BaseBean.class), listener);
		getQueue(context).add(request);
		return request;
	}

	/**
	 * Reads the cache row for key off the main thread and hands the bean, or null when there is
	 * no row or it does not parse, to callback on the main thread.
	 */
	public static <T extends BaseBean> void fetchAsync(Context context, final Class<T> beanClass, final String key,
			final ResultCallback<T> callback) {
		// The background task holds the application context rather than the caller's, so a closing
		// activity is not kept alive.
		final Context appContext = context.getApplicationContext();
		cacheExecutor.execute(new Runnable() {
			@Override
			public void run() {
				T bean = null;
				Cursor cursor = appContext.getContentResolver().query(MoboProvider.CACHE_URI,
						new String[] {"value"}, "key = ?", new String[] {key}, null);
				if (cursor != null) {
					try {
						if (cursor.moveToFirst()) {
							// The first matching row is read; the primary key on key allows only
							// one.
							bean = BaseBean.gsonToBean(cursor.getString(0), beanClass);
						}
					} catch (RuntimeException e) {
						// A parse failure leaves bean null, so the callback still runs, with null.
						e.printStackTrace();
					} finally {
						cursor.close();
					}
				}

				final T result = bean;
				// The result is posted to the main looper, so onResult always runs on the UI
				// thread.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(result);
					}
				});
			}
		});
	}

	/**
	 * Parses on the network thread and hands a parsed bean to onResponseReceived there; the
	 * bean, or null, then goes to onResponse on the main thread.
	 */
	private static class BeanRequest extends Request<BaseBean> {
		private final Class<? extends BaseBean> beanClass;
		private final ResponseListener listener;

		BeanRequest(String url, Class<? extends BaseBean> beanClass, final ResponseListener listener) {
			super(Method.GET, url, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// Volley calls this on the main thread for network and HTTP failures; a body
					// that fails to parse does not come here.
					listener.onError(error);
				}
			});
			this.beanClass = beanClass;
			this.listener = listener;
		}

		@Override
		protected Response<BaseBean> parseNetworkResponse(NetworkResponse response) {
			BaseBean bean = null;
			try {
				// The charset comes from the Content-Type header, UTF-8 when none is given.
				String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
				bean = BaseBean.gsonToBean(body, beanClass);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (bean != null) {
				// Only a parsed bean goes to onResponseReceived, on this network thread.
				listener.onResponseReceived(bean);
			}
			// A null bean is still a success, so onResponse receives null rather than onError
			// being called; the cache headers fill Volley's disk cache entry.
			return Response.success(bean, HttpHeaderParser.parseCacheHeaders(response));
		}

		@Override
		protected void deliverResponse(BaseBean bean) {
			listener.onResponse(bean);
		}
	}
}
