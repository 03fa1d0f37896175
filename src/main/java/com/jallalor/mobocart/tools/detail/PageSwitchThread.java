/*
 * Records a newly selected page on the viewer from a background thread and posts message 5, so the
 * viewer's handler redraws the page counter.
 */
package com.jallalor.mobocart.tools.detail;

class PageSwitchThread extends Thread {
	final ViewerPageListener owner;

	final int page;

	PageSwitchThread(final ViewerPageListener owner, final int page) {
		super();
		this.owner = owner;
		this.page = page;
	}

	@Override
	public void run() {
		owner.viewer.adIndex = page;
		owner.viewer.slideHandler.sendEmptyMessage(5);

		super.run();
	}
}
