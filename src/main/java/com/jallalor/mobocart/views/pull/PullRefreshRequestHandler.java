/*
 * Bridges RefreshRequestListener to PullToRefreshBase by turning each onRefreshRequested call into
 * onAlarmChanged on the wrapped view.
 */
package com.jallalor.mobocart.views.pull;

class PullRefreshRequestHandler implements RefreshRequestListener {
	final PullToRefreshBase pullView;

	PullRefreshRequestHandler(PullToRefreshBase pullView) {
		this.pullView = pullView;
	}

	@Override
	public void onRefreshRequested() {
		pullView.onAlarmChanged();
	}
}
