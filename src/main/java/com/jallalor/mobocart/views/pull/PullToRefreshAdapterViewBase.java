/*
 * Decides, for any list-like view with an adapter, when the pull gesture may begin.
 * PullToRefreshBase asks isReadyForPullDown before it starts a drag. Both checks treat a missing
 * or empty adapter as ready, so an empty screen can still be refreshed. The constructor wires the
 * header click only after super has built both the header and the refreshable view.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

/**
 * Pull-to-refresh over a list or grid. A tap on the header jumps back to the first item.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// headerView is created inside the super constructor, so the click listener can only be
		// attached after super returns.
		headerView.setOnClickListener(new ScrollToTopListener(this));
	}

	/**
	 * Reaches the refreshable view's own setter, which the EmptyView* views route back here.
	 */
	public final void setEmptyView(View emptyView) {
		((EmptyViewCapable) refreshableView).setEmptyViewInternal(emptyView);
	}

	/**
	 * Ready when empty or when the first item is fully shown.
	 */
	@Override
	protected boolean isReadyForPullDown() {
		final Adapter adapter = refreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		// The first row's top must not sit above the top padding. A row partly scrolled off still
		// leaves position 0 first, but it fails this test.
		if (refreshableView.getFirstVisiblePosition() == 0) {
			final View first = refreshableView.getChildAt(0);
			if (first != null) {
				return first.getTop() >= refreshableView.getPaddingTop();
			}
		}
		return false;
	}

	/**
	 * Ready when empty or when the last item is fully shown.
	 */
	@Override
	protected boolean isReadyForPullUp() {
		final Adapter adapter = refreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		final int lastPosition = refreshableView.getLastVisiblePosition();
		if (lastPosition >= refreshableView.getCount() - 1) {
			// getChildAt counts only the attached children, so the adapter position is turned into
			// a child index: first visible 10 and last 14 give child 4.
			final View last = refreshableView.getChildAt(
					lastPosition - refreshableView.getFirstVisiblePosition());
			if (last != null) {
				return last.getBottom() <= refreshableView.getHeight()
						- refreshableView.getPaddingBottom();
			}
		}
		return false;
	}
}
