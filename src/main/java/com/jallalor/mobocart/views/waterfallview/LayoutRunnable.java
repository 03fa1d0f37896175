/*
 * Runnable that refreshes the visible window of a WaterfallView and then attaches or recycles its
 * child views for it.
 */
package com.jallalor.mobocart.views.waterfallview;

class LayoutRunnable implements Runnable {
	final WaterfallView owner;

	LayoutRunnable(WaterfallView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.updateVisibleRect();
		owner.layoutVisibleItems();
	}
}
