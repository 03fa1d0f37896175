/*
 * Answers SlideCategoryNetCallback with beans, null and a VolleyError, then reads the view calls
 * and the size of the presenter's category list. Plain JUnit is enough because the presenter is
 * built with a null context. The list starts each case with one category, so a size of 1
 * afterwards means it was kept and 0 means it was cleared.
 */
package com.jallalor.mobocart.loader;

import static org.junit.Assert.assertEquals;

import com.android.volley.VolleyError;
import com.jallalor.mobocart.bean.SlideCategoryBean;
import com.jallalor.mobocart.bean.SlideCategoryListBean;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class SlideCategoryNetCallbackTest {
	private final List<String> calls = new ArrayList<String>();
	private final SlideCategoryListBean shown = new SlideCategoryListBean();

	/** Answers a presenter whose list holds one category; gives the view calls and the list size after. */
	private String route(Object answer, boolean forceRefresh, boolean cacheShown) {
		calls.clear();
		shown.data.clear();
		shown.data.add(new SlideCategoryBean());
		SlideCategoryPresenter presenter = new SlideCategoryPresenter(null, shown);
		presenter.setView((LoadView) Proxy.newProxyInstance(LoadView.class.getClassLoader(),
				new Class<?>[] {LoadView.class}, (proxy, method, args) -> calls.add(method.getName())));
		// Loading starts true, so the check after it proves every path clears it.
		presenter.loading = true;
		SlideCategoryNetCallback callback = new SlideCategoryNetCallback(presenter, forceRefresh, cacheShown);
		if (answer instanceof VolleyError) {
			callback.onError((VolleyError) answer);
		} else {
			callback.onResponse(answer);
		}
		assertEquals(false, presenter.loading);
		// The log prints as a bracketed list, for example "[onSuccess] 4" for one call and four
		// categories.
		return calls + " " + shown.data.size();
	}

	private static SlideCategoryListBean answer(int status, int entries) {
		SlideCategoryListBean bean = new SlideCategoryListBean();
		bean.status = status;
		for (int i = 0; i < entries; i++) {
			bean.data.add(new SlideCategoryBean());
		}
		return bean;
	}

	@Test
	public void statusPicksTheViewAndWhetherTheListStays() {
		// A success replaces the single entry with the answer's four, whether or not it is
		// refreshing or the cache is shown.
		assertEquals("[onSuccess] 4", route(answer(1000, 4), false, false));
		assertEquals("[onSuccess] 4", route(answer(1000, 4), true, true));
		// Status 1020 clears the list and gives onNoData even when the cache is shown.
		assertEquals("[onNoData] 0", route(answer(1020, 0), false, true));
		// Another status or an unreadable body: cleared with an error, unless refreshing or the cache shows.
		assertEquals("[onError] 0", route(answer(1001, 0), false, false));
		assertEquals("[onError] 0", route(null, false, false));
		assertEquals("[onFail] 1", route(answer(1001, 0), true, false));
		assertEquals("[onFail] 1", route(answer(1001, 0), false, true));
		assertEquals("[onFail] 1", route(null, true, false));
		assertEquals("[onFail] 1", route(null, false, true));
		// A transport error goes the same way.
		assertEquals("[onError] 0", route(new VolleyError(), false, false));
		assertEquals("[onFail] 1", route(new VolleyError(), true, true));
	}
}
