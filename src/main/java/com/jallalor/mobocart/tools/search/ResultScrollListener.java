/*
 * Loads the next result page when scrolling stops with the last row in view.
 */
package com.jallalor.mobocart.tools.search;

import android.widget.AbsListView;

class ResultScrollListener implements AbsListView.OnScrollListener {
	
	final SearchResultActivity activity;
	
	
	ResultScrollListener(SearchResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			int lastVisibleItemPosition = view.getLastVisiblePosition();
			// When the loading footer is attached, getCount includes it, so 20 products plus the
			// footer give 21 and index 20 must be in view.
			int allItemsCount = view.getCount() - 1;
			if (lastVisibleItemPosition == allItemsCount) {
				// Paging stops once the loaded page reaches total, for example page 3 of 3.
				if (activity.productList.page < activity.productList.total) {
					activity.loadProducts(activity.keywords, activity.productList.page + 1, false);
				}

			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

}
