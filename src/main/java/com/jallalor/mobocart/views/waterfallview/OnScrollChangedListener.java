/*
 * Receives the new and old horizontal and vertical scroll offsets from
 * PictureWallScrollView.onScrollChanged.
 */
package com.jallalor.mobocart.views.waterfallview;

public interface OnScrollChangedListener {
	void onScrolled(int l, int t, int oldl, int oldt);
}
