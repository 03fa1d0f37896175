package com.jallalor.mobocart.tools.detail;

import android.support.v4.view.ViewPager;

/**
 * Updates the page counter of the image viewer when a page is selected.
 */
class ViewerPageListener implements ViewPager.OnPageChangeListener {
	final ImageViewer viewer;

	ViewerPageListener(ImageViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// The thread stores the page in adIndex and asks the viewer's handler to redraw the counter.
		new PageSwitchThread(this, arg0).start();
	}
}
