/*
 * An ExpandableListView that sends setEmptyView calls to the PullToRefreshExpandableListView that
 * owns it. setEmptyViewInternal is the only path to the stock ExpandableListView empty-view
 * behaviour, so the owner can place the empty view and then attach it here.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ExpandableListView;

class EmptyViewExpandableListView extends ExpandableListView implements EmptyViewCapable {
	final PullToRefreshExpandableListView refreshView;

	public EmptyViewExpandableListView(PullToRefreshExpandableListView refreshView, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.refreshView = refreshView;
	}

	@Override
	public void setEmptyViewInternal(View emptyView) {
		// Calls super directly, which bypasses the override below that would hand the call back to
		// the owner.
		super.setEmptyView(emptyView);
	}

	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		// Widens the inherited protected method to public and returns the same result.
		return super.getContextMenuInfo();
	}

	@Override
	public void setEmptyView(View emptyView) {
		this.refreshView.setEmptyView(emptyView);
	}
}
