/*
 * Click handler that jumps the pull view's inner list or grid to its first item with
 * setSelection(0), with no smooth scrolling. For any other kind of refreshableView, a click does
 * nothing.
 */
package com.jallalor.mobocart.views.pull;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

class ScrollToTopListener implements View.OnClickListener {
	final PullToRefreshAdapterViewBase adapterView;

	ScrollToTopListener(PullToRefreshAdapterViewBase adapterView) {
		this.adapterView = adapterView;
	}

	@Override
	public void onClick(View v) {
		if (adapterView.refreshableView instanceof ListView) {
			((ListView) adapterView.refreshableView).setSelection(0);
		} else if (adapterView.refreshableView instanceof GridView) {
			((GridView) adapterView.refreshableView)
					.setSelection(0);
		}
	}
}
