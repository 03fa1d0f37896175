/*
 * Checks how HomeListCallback.handleResponse routes one answer to a HomeListView call, based on
 * status, page, and the refresh and cache flags. Each case builds a fresh activity and presenter,
 * clears the log and returns the names of the calls made, comma-joined.
 */
package com.jallalor.mobocart.loader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jallalor.mobocart.bean.HomeListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeListCallbackTest {
	private final List<String> calls = new ArrayList<>();

	private String route(Integer status, int page, boolean isRefresh, boolean isCache) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HomeListPresenter presenter = new HomeListPresenter(activity, new HomeListBean());
		// A dynamic proxy serves as the view, and every method only records its name, so any extra
		// call shows up in the result.
		presenter.setView((HomeListView) Proxy.newProxyInstance(HomeListView.class.getClassLoader(),
				new Class<?>[] {HomeListView.class}, (proxy, method, args) -> calls.add(method.getName())));
		// A null status passes a null bean.
		HomeListBean bean = null;
		if (status != null) {
			bean = new HomeListBean();
			bean.status = status;
			bean.page = page;
		}
		calls.clear();
		// The same page goes to the callback and into the bean, so the two always agree here.
		new HomeListCallback(presenter, page, isRefresh, isCache, 0).handleResponse(bean);
		return String.join(",", calls);
	}

	@Test
	public void routesEachStatusByPageAndLoadKind() {
		// 1000: page 1 is a fresh page, later pages are appended.
		assertEquals("onLoadSuccess", route(1000, 1, false, false));
		assertEquals("onLoadMoreSuccess", route(1000, 2, false, false));
		// 1020: nothing on page 1, no more on later pages.
		assertEquals("onEmpty", route(1020, 1, false, false));
		assertEquals("onNoMore", route(1020, 2, false, false));
		// Any other status and a null bean: a refresh fails as a server error, a page shown from
		// the cache stays with a network error, a bare first page shows the error view.
		for (Integer status : new Integer[] {1001, null}) {
			// Only page 1 separates refresh, cache and bare loads. Page 2 without either flag gets
			// a network error, like a cached page 1.
			assertEquals("onServerError", route(status, 1, true, false));
			assertEquals("onNetworkError", route(status, 1, false, true));
			assertEquals("onRefreshEmpty", route(status, 1, false, false));
			assertEquals("onNetworkError", route(status, 2, false, false));
		}
	}
}
