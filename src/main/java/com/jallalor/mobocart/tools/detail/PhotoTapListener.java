/*
 * Closes the photo viewer when a photo is tapped anywhere, ignoring the tap coordinates;
 * createPage gives each page's PhotoView its own instance.
 */
package com.jallalor.mobocart.tools.detail;

import android.view.View;

import com.jallalor.mobocart.views.imagescroll.OnViewTapListener;

class PhotoTapListener implements OnViewTapListener {
	final PhotoPagerAdapter adapter;

	PhotoTapListener(final PhotoPagerAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onViewTap(final View view, final float x, final float y) {
		adapter.viewer.finish();
	}
}
