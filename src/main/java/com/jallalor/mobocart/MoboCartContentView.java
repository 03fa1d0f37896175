/*
 * Content pane that inflates its own layout, drives a tab ViewPager through ContentPagerAdapter
 * and TabPageChangeListener, and releases the home and search controllers on teardown. attach must
 * be called before the tab methods, since they use viewPager without null checks.
 */
package com.jallalor.mobocart;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jallalor.mobocart.common.Logger;
import com.jallalor.mobocart.tools.home.HomePage;
import com.jallalor.mobocart.tools.search.SearchPanel;

public class MoboCartContentView extends ContentLayout {
	ViewPager viewPager = null;
	public final int initialTab = 1;
	Activity activity;
	private View contentView = null;
	
	
	HomePage tabController;
	SearchPanel searchController;
	private ContentPagerAdapter tabAdapter;
	private TabPageChangeListener pageChangeListener;
	
	public MoboCartContentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public MoboCartContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}	

	public MoboCartContentView(Context context) {
		super(context);
	}
	
	private void initViewPager() {
		viewPager = (ViewPager)contentView.findViewById(R.id.tab_view_pager);
		
	}
	public void release() {
		if (tabController != null) {
			tabController.release();
		}
		if (searchController != null) {
			searchController.unregister();
		}
	}

	public void attach(FragmentActivity activity) {
		this.activity = activity;
		// Inflating with this as root adds the layout as a child of this view, so contentView is
		// this view itself.
		contentView = View.inflate(activity, R.layout.layout_content_view, this);
		
		initViewPager();
		tabAdapter = new ContentPagerAdapter(this);
        pageChangeListener = new TabPageChangeListener(this);
		viewPager.setAdapter(tabAdapter);
		viewPager.setOnPageChangeListener(pageChangeListener);
		
		// Always starts on tab 0.
		viewPager.setCurrentItem(0);
	}	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Past the first tab, this asks this view and its ancestors, DragLayout included, not to
		// intercept, so swipes go to the pager instead of opening the menu. It runs on every
		// event, so it is reapplied after a touch-down clears the flag.
		if (viewPager != null && viewPager.getCurrentItem() > 0)
			requestDisallowInterceptTouchEvent(true);
		
		return super.dispatchTouchEvent(ev);
	}
	
	public int getCurrentPosition(){
		return viewPager.getCurrentItem();
	}

	/**
	 * Returns true only if the pager moved back to tab 0, letting the back key consume that press.
	 */
	public boolean resetTab() {
		if (viewPager.getCurrentItem() != 0) {
			setTabPositon(0);
			return true;
		}
		return false;
	}
	
	@Override 
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
        super.onMeasure(widthMeasureSpec, heightMeasureSpec); 
        Logger.logError("MoboCartContentView onMeasure");
    } 
	
	public void setTabPositon(int mPosition) {
		// Skipping a call when the tab is already current avoids a redundant page change.
		if (mPosition != viewPager.getCurrentItem()) {
			viewPager.setCurrentItem(mPosition);
		}
	}
}
