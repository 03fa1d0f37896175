/*
 * Appends guide pages 1 to 3 and notifies the adapter after each one, so the pager's count grows
 * step by step.
 */
package com.jallalor.mobocart;

class GuidePagesLoader implements Runnable {
	final GuideActivity activity;

	GuidePagesLoader(GuideActivity activity) {
		this.activity = activity;
	}

	public void run() {
		for (int i = 1; i < 4; i++) {
			activity.pageViews.add(activity.getPageView(i));
			activity.adapter.notifyDataSetChanged();
		}
	}
}
