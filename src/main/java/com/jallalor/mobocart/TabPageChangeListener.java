/*
 * Listens to the main content pager and reacts only when a page becomes selected, posting a
 * KeyboardStateEvent on the default EventBus for the first page; the scroll callbacks are left
 * empty.
 */
package com.jallalor.mobocart;

import android.support.v4.view.ViewPager;

import com.jallalor.mobocart.tools.search.KeyboardStateEvent;

import de.greenrobot.event.EventBus;

/**
 * Listener of the content pager. Going back to the home tab hides the search keyboard.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final MoboCartContentView contentView;

	TabPageChangeListener(MoboCartContentView contentView) {
		this.contentView = contentView;
	}

	/**
	 * Scroll state and scroll offsets play no part; only the selected position matters here.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Tab 0 is the home page; SearchPanel hides the keyboard on a false event.
		if (position == 0) {
			EventBus.getDefault().post(new KeyboardStateEvent(false));
		}
	}
}
