package com.jallalor.mobocart;

import android.support.v4.view.ViewPager;

/** 滑动页面改变视图 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity activity;
	
	GuidePageChangeListener(GuideActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// The start button shows only while the first page is selected.
		if (arg0 == 0) {
			activity.setStartButtonVisible(true);
		} else {
			activity.setStartButtonVisible(false);
		}

		// Only the dot whose index equals the selected page gets the focused image.
		for (int i = 0; i < activity.dots.length; i++) {
			activity.dots[i].setImageResource((i == arg0) ? R.drawable.page_indicator_focused
					: R.drawable.page_indicator);
		}
	}
}
