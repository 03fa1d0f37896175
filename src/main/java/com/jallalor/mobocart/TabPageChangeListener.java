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

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Tab 0 is the home page; SearchPanel hides the keyboard on a false event.
		if (arg0 == 0) {
			EventBus.getDefault().post(new KeyboardStateEvent(false));
		}
	}
}
