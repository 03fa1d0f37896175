/*
 * Supplies an EmptyViewExpandableListView, built with this wrapper and the layout attributes, as
 * the refreshable view. The pull checks come from PullToRefreshAdapterViewBase.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Pull-to-refresh over an ExpandableListView (EmptyViewExpandableListView).
 */
public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase<ExpandableListView> {

	public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
		return new EmptyViewExpandableListView(this, context, attrs);
	}
}
