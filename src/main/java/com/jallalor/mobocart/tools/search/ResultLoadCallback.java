/*
 * Reacts to the product search loader's outcomes on the result screen by stopping the
 * pull-to-refresh indicator, swapping between the list and the message view, and rebinding the
 * list. onLoadSuccess also scrolls back to the top, while onLoadMoreSuccess and onNoMore only
 * rebind, so the scroll position is kept. rebinding through refreshList also adds or drops the
 * loading footer to match the remaining pages.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

import com.jallalor.mobocart.common.ErrorHandler;
import com.jallalor.mobocart.loader.HomeListView;

class ResultLoadCallback implements HomeListView {
	
	final SearchResultActivity activity;
	
	ResultLoadCallback(SearchResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onReset() {
		activity.refreshView.onRefreshComplete();
	}

	@Override
	public void onLoadStart(Object obj) {
		// INVISIBLE rather than GONE keeps the list's layout space while the loading message
		// shows.
		activity.listView.setVisibility(View.INVISIBLE);
		activity.msgView.setVisibility(View.VISIBLE);
		activity.msgView.showLoading();
	}

	@Override
	public void onLoadSuccess(Object obj) {
		activity.refreshView.onRefreshComplete();
		activity.listView.setVisibility(View.VISIBLE);
		activity.msgView.setVisibility(View.INVISIBLE);
		activity.refreshList();
		activity.listView.setSelection(0);
	}

	@Override
	public void onRefreshEmpty(Object obj) {
		activity.refreshView.onRefreshComplete();
		activity.listView.setVisibility(View.INVISIBLE);
		activity.msgView.setVisibility(View.VISIBLE);
		activity.msgView.showError();
		// Shows the error view and also reports obj through ErrorHandler.
		ErrorHandler.handle(activity.activity, obj);
	}

	@Override
	public void onEmpty(Object obj) {

		activity.refreshView.onRefreshComplete();

		activity.listView.setVisibility(View.INVISIBLE);
		activity.msgView.setVisibility(View.VISIBLE);
		// An empty result is shown with the network-error message, and the list is still rebound
		// to the empty data.
		activity.msgView.showNetworkError();
		activity.refreshList();

	}

	@Override
	public void onNoMore(Object obj) {
		activity.refreshList();
	}

	@Override
	public void onLoadMoreSuccess(Object obj) {
		activity.refreshList();
	}

	@Override
	public void onNetworkError(Object extra) {
		// Reports through ErrorHandler only; the views and the list are left unchanged.
		ErrorHandler.handle(activity.activity, extra);
	}

	@Override
	public void onServerError(Object extra) {
		activity.refreshView.onRefreshComplete();
		ErrorHandler.handle(activity.activity, extra);
	}

}
