/*
 * Receives the hot-key loader's outcomes and switches the panel between its list and its message
 * view, ending the pull-to-refresh indicator on each outcome except onStart. On hide, failure and
 * error it lowers panel.page by one, matching the increment loadHotKeys made before the request.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

import com.jallalor.mobocart.common.ErrorHandler;
import com.jallalor.mobocart.loader.LoadView;

class HotKeyCallback implements LoadView {
	
	final SearchPanel panel;
	
	HotKeyCallback(SearchPanel panel){
		this.panel = panel;
	}

	@Override
	public void onHide() {
		panel.page--;
		panel.refreshView.onRefreshComplete();
	}

	@Override
	public void onSuccess(Object obj) {
		panel.refreshView.onRefreshComplete();
		panel.listView.setVisibility(View.VISIBLE);
		panel.msgView.setVisibility(View.GONE);
		// Rebinds the list now that the load has succeeded.
		panel.refreshAdapter();
	}

	@Override
	public void onStart(Object obj) {
		panel.listView.setVisibility(View.GONE);
		panel.msgView.setVisibility(View.VISIBLE);
		panel.msgView.showLoading();
	}

	@Override
	public void onNoData(Object obj) {
		panel.refreshView.onRefreshComplete();
		panel.listView.setVisibility(View.GONE);
		panel.msgView.setVisibility(View.VISIBLE);
		// An empty result is shown with the network-error message, and the adapter is still
		// rebound so the list matches the empty data.
		panel.msgView.showNetworkError();
		panel.refreshAdapter();
	}

	@Override
	public void onFail(Object obj) {
		panel.page--;
		panel.refreshView.onRefreshComplete();
		// Only reports through ErrorHandler; list and message visibility stay as they were.
		ErrorHandler.handle(panel.activity, obj);
	}

	@Override
	public void onError(Object obj) {
		panel.page--;
		panel.refreshView.onRefreshComplete();
		panel.listView.setVisibility(View.GONE);
		panel.msgView.setVisibility(View.VISIBLE);
		panel.msgView.showError();
		panel.refreshAdapter();
	}

}
