/*
 * Task posted 50 ms after re-attach that asks the container to sync the wall's scroll position.
 */
package com.jallalor.mobocart.views.waterfallview;

class ScrollAdjustRunnable implements Runnable {
	final PictureWallContainerScrollView scrollView;

	ScrollAdjustRunnable(PictureWallContainerScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public void run() {
		scrollView.syncWallScrollY();
	}
}
