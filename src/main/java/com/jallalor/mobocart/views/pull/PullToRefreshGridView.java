/*
 * Supplies an EmptyViewGridView, built with this wrapper and the layout attributes, as the
 * refreshable view. The pull checks are inherited.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Pull-to-refresh over a GridView (EmptyViewGridView).
 */
public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final GridView createRefreshableView(Context context, AttributeSet attrs) {
		return new EmptyViewGridView(this, context, attrs);
	}
}
