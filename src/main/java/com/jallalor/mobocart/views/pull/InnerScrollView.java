/*
 * A plain ScrollView that only adds a final reference to the PullToRefreshScrollView that created
 * it; its scrolling and layout are all inherited.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

final class InnerScrollView extends ScrollView {
	final PullToRefreshScrollView refreshView;

	public InnerScrollView(PullToRefreshScrollView refreshView, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.refreshView = refreshView;
	}
}
