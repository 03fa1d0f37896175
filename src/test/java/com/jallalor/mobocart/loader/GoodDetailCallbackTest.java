/*
 * Feeds GoodDetailCallback beans, nulls and Volley errors, and logs which LoadView call the
 * presenter makes and with what data. A load callback and a refresh callback share one presenter
 * on a live Robolectric activity, so finishing that activity at the end shows that both go silent.
 */
package com.jallalor.mobocart.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.jallalor.mobocart.bean.GoodDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodDetailCallbackTest {
	/**
	 * Pairs of callback name, then data, so one list holds both the order and the payload.
	 */
	final List<Object> calls = new ArrayList<>();

	LoadView view = new LoadView() {
		public void onStart(Object data) { }
		public void onHide() { }
		public void onNoData(Object data) { }
		public void onSuccess(Object data) { calls.addAll(Arrays.asList("success", data)); }
		public void onFail(Object data) { calls.addAll(Arrays.asList("fail", data)); }
		public void onError(Object data) { calls.addAll(Arrays.asList("error", data)); }
	};

	static GoodDetailBean bean(int status) {
		GoodDetailBean bean = new GoodDetailBean();
		bean.status = status;
		return bean;
	}

	@Test
	public void routesByStatusAndRefresh() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GoodDetailBean shown = new GoodDetailBean();
		GoodDetailPresenter presenter = new GoodDetailPresenter(activity, shown);
		presenter.setView(view);
		// The second argument is the refresh flag, and it alone picks error or fail in the cases
		// below.
		GoodDetailCallback load = new GoodDetailCallback(presenter, false);
		GoodDetailCallback refresh = new GoodDetailCallback(presenter, true);

		// 1000 fills the shown bean, then success; the same for a refresh.
		GoodDetailBean ok = bean(1000);
		load.onResponse(ok);
		// The presenter's shown bean takes the response's data object itself, not a copy.
		assertSame(ok.data, shown.data);
		refresh.onResponse(bean(1000));
		// Any other status, an unparsed body or a network error: error on a load, fail on a refresh.
		GoodDetailBean gone = bean(1001);
		load.onResponse(gone);
		refresh.onResponse(gone);
		load.onResponse(null);
		refresh.onResponse(null);
		load.onError(new VolleyError());
		refresh.onError(new VolleyError());
		// Success carries null data. Error and fail carry the bean when there is one, and null
		// otherwise.
		assertEquals(Arrays.asList("success", null, "success", null, "error", gone, "fail", gone,
				"error", null, "fail", null, "error", null, "fail", null), calls);

		// Nothing once the screen is finishing.
		calls.clear();
		// After finish, neither responses nor errors reach any view call.
		activity.finish();
		load.onResponse(ok);
		refresh.onError(new VolleyError());
		assertEquals(0, calls.size());
	}
}
