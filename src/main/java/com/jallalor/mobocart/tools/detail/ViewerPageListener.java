/*
 * Listens to the image viewer's pager and hands each newly selected position to a new
 * PageSwitchThread; scroll events are ignored.
 */
package com.jallalor.mobocart.tools.detail;

import android.support.v4.view.ViewPager;

/**
 * Updates the page counter of the image viewer when a page is selected.
 */
class ViewerPageListener implements ViewPager.OnPageChangeListener {
	final ImageViewer viewer;

	/**
	 * Holds the viewer so the thread it starts can reach it.
	 */
	ViewerPageListener(ImageViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The thread stores the page in adIndex and asks the viewer's handler to redraw the counter.
		new PageSwitchThread(this, position).start();
	}
}
