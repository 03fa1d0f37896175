/*
 * A list view, built on MListView, that routes setEmptyView to the PullToRefreshListView that owns
 * it. setEmptyViewInternal reaches the MListView empty-view handling directly.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

import com.jallalor.mobocart.views.MListView;

class EmptyViewListView extends MListView implements EmptyViewCapable {
	final PullToRefreshListView refreshView;

	public EmptyViewListView(PullToRefreshListView pullToRefreshListView,
                             Context context, AttributeSet attrs) {
        super(context, attrs);
        this.refreshView = pullToRefreshListView;
	}

	@Override
	public void setEmptyViewInternal(View emptyView) {
		// Goes to super so the owner's call is not sent back to the owner by the override below.
		super.setEmptyView(emptyView);
	}

	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		// Makes the inherited protected context menu info public and returns it unchanged.
		return super.getContextMenuInfo();
	}

	@Override
	public void setEmptyView(View emptyView) {
		this.refreshView.setEmptyView(emptyView);
	}
}
