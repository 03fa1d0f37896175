package com.jallalor.mobocart.manager;

import com.android.volley.VolleyError;

/**
 * Callbacks of one request made by RequestHelper.requestJson.
 */
public interface ResponseListener {
	/**
	 * The request failed before a body came back; main thread.
	 */
	void onError(VolleyError error);

	/**
	 * On the worker thread, with the parsed bean, never null: the place to save the cache.
	 */
	void onResponseReceived(Object response);

	/**
	 * On the main thread, with the parsed bean, or null when the body could not be parsed.
	 */
	void onResponse(Object response);
}
