/*
 * Implemented by whoever handles taps on a PhotoView; x and y are in the view's own coordinates.
 */
package com.jallalor.mobocart.views.imagescroll;

import android.view.View;

/**
 * Told of a single tap on a PhotoView, with the tap's position in the view.
 */
public interface OnViewTapListener {

	void onViewTap(View view, float x, float y);
}
