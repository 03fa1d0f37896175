/*
 * A GridView whose public setEmptyView goes to its PullToRefreshGridView owner. The owner reaches
 * the plain GridView empty-view handling only through setEmptyViewInternal.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.GridView;

class EmptyViewGridView extends GridView implements EmptyViewCapable {
	final PullToRefreshGridView refreshView;

	public EmptyViewGridView(PullToRefreshGridView refreshView, Context context, AttributeSet attrs) {
        super(context, attrs);

        this.refreshView = refreshView;
	}

	@Override
	public void setEmptyViewInternal(View emptyView) {
		// Uses super so the call skips this class's own setEmptyView, which would send it back to
		// the owner.
		super.setEmptyView(emptyView);
	}

	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		// Makes the inherited protected method public and returns the same value.
		return super.getContextMenuInfo();
	}

	@Override
	public void setEmptyView(View emptyView) {
		this.refreshView.setEmptyView(emptyView);
	}
}
