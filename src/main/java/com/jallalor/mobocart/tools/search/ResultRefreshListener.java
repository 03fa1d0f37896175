/*
 * Pull-to-refresh hook for results: onReset reloads page 1 of the current keywords with the reset
 * flag set, and onRefresh does nothing.
 */
package com.jallalor.mobocart.tools.search;

import com.jallalor.mobocart.views.pull.PullStateListener;

class ResultRefreshListener implements PullStateListener {
	final SearchResultActivity activity;
	
	ResultRefreshListener(SearchResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onReset() {
		activity.loadProducts(activity.keywords, 1, true);
	}

}
