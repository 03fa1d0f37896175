/*
 * Keeps the guide screen's controls in step with the selected page. The start button shows only on
 * page 0, and only the dot at the selected index uses the focused drawable, e.g. position 2
 * focuses dots[2].
 */
package com.jallalor.mobocart;

import android.support.v4.view.ViewPager;

/** 滑动页面改变视图 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity activity;
	
	GuidePageChangeListener(GuideActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		if (position == 0) {
			activity.setStartButtonVisible(true);
		} else {
			activity.setStartButtonVisible(false);
		}

		for (int i = 0; i < activity.dots.length; i++) {
			activity.dots[i].setImageResource((i == position) ? R.drawable.page_indicator_focused
					: R.drawable.page_indicator);
		}
	}
}
