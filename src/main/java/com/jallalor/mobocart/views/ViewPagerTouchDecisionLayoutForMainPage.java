/*
 * LinearLayout that, when a ViewPager has been set and shows any page past the first, stops its
 * ancestors from intercepting each touch event before dispatching it. On the first page, or with
 * no pager set, ancestors may intercept as usual, so a swipe there can go to a parent.
 */
package com.jallalor.mobocart.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ViewPagerTouchDecisionLayoutForMainPage extends LinearLayout  {

	/* (non-Javadoc)
	 * @see android.widget.LinearLayout#LinearLayout(android.content.Context)
	 */
	public ViewPagerTouchDecisionLayoutForMainPage(Context context) {
		super(context);
	}
	
	/* (non-Javadoc)
	 * @see android.widget.LinearLayout#LinearLayout(android.content.Context, android.util.AttributeSet)
	 */
	public ViewPagerTouchDecisionLayoutForMainPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/* (non-Javadoc)
	 * @see android.widget.LinearLayout#LinearLayout(android.content.Context, android.util.AttributeSet, int)
	 */
	public ViewPagerTouchDecisionLayoutForMainPage(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	private ViewPager viewPager;
	
	public void setViewPager(ViewPager viewPager)
	{
		this.viewPager=viewPager;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Requested on every event, not only on down, because ViewGroup clears the disallow flag
		// when a new gesture starts.
		if (viewPager!=null && viewPager.getCurrentItem()>0)
		{
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		
		return super.dispatchTouchEvent(ev);
	}
}
