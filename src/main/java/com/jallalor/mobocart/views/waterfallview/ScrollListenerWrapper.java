/*
 * Wraps a caller's scroll listener for PictureWallContainerScrollView. Every callback is passed
 * through when the listener is non-null, and each switch to idle also syncs the wall's scroll
 * position, even when there is no listener.
 */
package com.jallalor.mobocart.views.waterfallview;

import android.widget.AbsListView;

class ScrollListenerWrapper implements AbsListView.OnScrollListener {
	final PictureWallContainerScrollView scrollView;
	final AbsListView.OnScrollListener listener;

	ScrollListenerWrapper(PictureWallContainerScrollView scrollView, AbsListView.OnScrollListener listener) {
		this.scrollView = scrollView;
		this.listener = listener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// A null listener is allowed, and the call is then dropped.
		if (listener != null) {
			listener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (listener != null) {
			listener.onScrollStateChanged(view, scrollState);
		}
		// The wrapped listener runs before the sync.
		if (scrollState == SCROLL_STATE_IDLE) {
			this.scrollView.syncWallScrollY();
		}
	}
}
