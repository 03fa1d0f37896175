/*
 * Wraps ViewPager's touch interception so that the exception leaves the touch with the child.
 */
package com.jallalor.mobocart.views.imagescroll;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

/**
 * ViewPager that ignores the IllegalArgumentException (a bad pointer index) its touch
 * interception can throw.
 */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// Returning false leaves the touch with the child, and the pager tries again on the
			// next event.
			return false;
		}
	}
}
