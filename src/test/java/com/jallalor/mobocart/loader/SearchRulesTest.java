/*
 * Covers ProductListCallback routing and the in-flight guards of ProductListPresenter and
 * SearchHotKeyPresenter. Every view is a proxy that logs method names into one list. Each test
 * first starts the AppRun server and a fresh Robolectric activity, so search and load can issue
 * requests.
 */
package com.jallalor.mobocart.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.jallalor.mobocart.AppRun;
import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.bean.ProductListBean;
import com.jallalor.mobocart.bean.SearchHotKeyListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
	private final List<String> calls = new ArrayList<>();
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		AppRun.startServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** A view of the given interface that records the names of the calls made on it. */
	private <T> T recorder(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
				(proxy, method, args) -> calls.add(method.getName())));
	}

	/**
	 * Every answer is page 1 of a total of 2, holding the given number of empty products. Only the
	 * status and the size vary.
	 */
	private static ProductListBean answer(int status, int products) {
		ProductListBean bean = new ProductListBean();
		bean.status = status;
		bean.page = 1;
		bean.total = 2;
		for (int i = 0; i < products; i++) {
			bean.data.add(new ProductBean());
		}
		return bean;
	}

	/** Which view call one answer gets, for page and refresh, and that loading is cleared. */
	private String route(ProductListBean shown, ProductListBean bean, int page, boolean isRefresh) {
		// The shown bean is shared across calls, so each route sees the list the previous one
		// left.
		ProductListPresenter presenter = new ProductListPresenter(activity, shown);
		presenter.setView(recorder(HomeListView.class));
		// Loading is set first, so the assertion below proves the callback clears it on every
		// path, errors included.
		presenter.loading = true;
		calls.clear();
		new ProductListCallback(presenter, page, isRefresh).handleResponse(bean);
		assertFalse(presenter.loading);
		return String.join(",", calls);
	}

	@Test
	public void productListCallbackRouting() {
		ProductListBean shown = answer(1000, 3);
		// Trace of the shown list: 3 is replaced by 6 on page 1, then by 2 on a page-1 refresh. On
		// page 2, 1 more is appended to make 3, and an empty page 1 reports empty.
		assertEquals("onLoadSuccess", route(shown, answer(1000, 6), 1, false));
		assertEquals(6, shown.data.size());
		assertEquals("onLoadSuccess", route(shown, answer(1000, 2), 1, true));
		assertEquals(2, shown.data.size());
		assertEquals("onLoadMoreSuccess", route(shown, answer(1000, 1), 2, false));
		assertEquals(3, shown.data.size());
		assertEquals("onEmpty", route(shown, answer(1000, 0), 1, false));

		assertEquals("onNoMore", route(shown, answer(1020, 0), 2, false));
		assertEquals("onEmpty", route(shown, answer(1020, 0), 1, false));
		// By this point the shown list holds 0 products.
		assertEquals(0, shown.data.size());

		for (ProductListBean other : new ProductListBean[] {answer(1001, 0), null}) {
			assertEquals("onServerError", route(shown, other, 1, true));
			assertEquals("onRefreshEmpty", route(shown, other, 1, false));
			assertEquals("onNetworkError", route(shown, other, 2, false));
		}
	}

	@Test
	public void aSearchAskedWhileOneIsInFlightResets() {
		ProductListPresenter presenter = new ProductListPresenter(activity, new ProductListBean());
		presenter.setView(recorder(HomeListView.class));
		// The first search starts a load and stays in flight. The second, asked before any answer,
		// resets the view instead of starting again.
		presenter.search(activity, "wireless", 1, false);
		presenter.search(activity, "lamp", 1, false);
		assertEquals("onLoadStart,onReset", String.join(",", calls));
	}

	@Test
	public void hotKeyLoadWhileLoadingOnlyHides() {
		SearchHotKeyPresenter presenter = new SearchHotKeyPresenter(activity, new SearchHotKeyListBean());
		presenter.setView(recorder(LoadView.class));
		// A second load while the first is pending gets onHide alone, with no new onStart.
		presenter.load(false, false, 1);
		presenter.load(true, false, 2);
		assertEquals("onStart,onHide", String.join(",", calls));
	}
}
