/*
 * Supplies an EmptyViewListView, built with this wrapper and the layout attributes, as the
 * refreshable view. The pull checks are inherited.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Pull-to-refresh over an MListView (EmptyViewListView).
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final ListView createRefreshableView(Context context, AttributeSet attrs) {
		return new EmptyViewListView(this, context, attrs);
	}
}
