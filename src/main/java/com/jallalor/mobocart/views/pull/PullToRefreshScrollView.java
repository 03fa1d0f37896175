/*
 * Uses a ScrollView as the refreshable child, so readiness is read from its scroll offset rather
 * than from an adapter.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Pull-to-refresh over a ScrollView (InnerScrollView).
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		return new InnerScrollView(this, context, attrs);
	}

	@Override
	protected boolean isReadyForPullDown() {
		// A scroll of zero means the top of the content is showing, so a downward drag can pull
		// the header.
		return refreshableView.getScrollY() == 0;
	}

	/**
	 * Ready once scrolled to the end of the child; never with no child.
	 */
	@Override
	protected boolean isReadyForPullUp() {
		final View child = refreshableView.getChildAt(0);
		if (child != null) {
			// Compares the scroll offset with the content height minus this layout's height. For
			// example, content 1000 and height 600 is ready from scrollY 400.
			return refreshableView.getScrollY() >= child.getHeight() - getHeight();
		}
		return false;
	}
}
