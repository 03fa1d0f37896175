/*
 * Scroll view that stacks header, content and footer slots vertically and imitates list-style
 * scroll-state callbacks, which a plain ScrollView lacks. ScrollPollHandler reads the scroll
 * offset every 50 ms and compares it with the previous reading and the touching flag. From that it
 * reports TOUCH_SCROLL, FLING or IDLE to the AbsListView.OnScrollListener. Polling starts in
 * initLayout, restarts on each touch-down and stops on detach. Raw offset changes go separately to
 * an OnScrollChangedListener.
 */
package com.jallalor.mobocart.views.waterfallview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class PictureWallScrollView extends ScrollView {

	private LinearLayout headerLayout;
	private LinearLayout footerLayout;
	private LinearLayout contentLayout;

	private OnScrollChangedListener scrollChangedListener;
	/**
	 * Package-visible so ScrollPollHandler can report state changes to it.
	 */
	AbsListView.OnScrollListener scrollListener = null;

	int scrollValue = 0;
	/**
	 * Offsets from this poll and the previous one; equal values mean the view did not move during
	 * the last 50 ms.
	 */
	int currentScrollY=0;
	int lastScrollY=0;
	boolean touching=false;

	/**
	 * Last state reported, one of the AbsListView.OnScrollListener SCROLL_STATE values; it starts
	 * as idle.
	 */
	public int scrollState=AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

	/**
	 * Field initializers run before the constructor body, so the handler already exists when
	 * initLayout uses it.
	 */
	Handler scrollHandler = new ScrollPollHandler(this);

	public PictureWallScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initLayout();
	}

	public PictureWallScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initLayout();

	}

	public void addContentView(View view) {
		contentLayout.addView(view);
	}

	public void initLayout() {
		// A length of 0 turns off faded top and bottom edges.
		this.setFadingEdgeLength(0);
		final LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		// A ScrollView takes a single child, so all three slots live inside this one vertical
		// LinearLayout.
		addView(root, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		this.headerLayout = new LinearLayout(getContext());
		root.addView(headerLayout, new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		this.contentLayout = new LinearLayout(getContext());
		root.addView(contentLayout, new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		this.footerLayout = new LinearLayout(getContext());
		root.addView(footerLayout, new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		// Removing pending messages first keeps only one polling chain alive, since each handled
		// message posts the next one.
		scrollHandler.removeMessages(3);
		scrollHandler.sendEmptyMessage(3);
	}

	public void setHeaderView(View headerView) {
		// Replaces any previous header, so only one header view is kept.
		headerLayout.removeAllViewsInLayout();
		// LinearLayout converts these FrameLayout params into its own params type when the view is
		// added.
		headerLayout.addView(headerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		headerLayout.requestLayout();
		headerLayout.invalidate();
	}

	public void clearFooterView() {
		// removeAllViewsInLayout does not request a new layout by itself, so requestLayout and
		// invalidate follow to redraw the slot.
		footerLayout.removeAllViewsInLayout();
		footerLayout.requestLayout();
		footerLayout.invalidate();
	}

	public void setFooterView(View footerView) {
		footerLayout.removeAllViewsInLayout();
		footerLayout.addView(footerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		footerLayout.requestLayout();
		footerLayout.invalidate();
	}

	@Override
	public boolean dispatchTouchEvent(final MotionEvent ev) {
		// Each touch-down restarts polling, so a chain stopped by detach resumes on the next
		// touch.
		if (ev.getAction()==MotionEvent.ACTION_DOWN) {
			scrollHandler.removeMessages(3);
			scrollHandler.sendEmptyMessage(3);
		}
		return super.dispatchTouchEvent(ev);
	}

	public View getContentView() {
		return contentLayout;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the polling chain; only a later touch-down starts it again.
		scrollHandler.removeMessages(3);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (this.scrollChangedListener != null) {
			this.scrollChangedListener.onScrolled(l, t, oldl, oldt);
		}
	}

	public void setOnScrollChangedListener(
			OnScrollChangedListener scrollChangedListener) {
		this.scrollChangedListener = scrollChangedListener;
	}
	/**
	 * ScrollView itself never calls this listener; it hears states only from ScrollPollHandler,
	 * which passes a null view.
	 */
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		this.scrollListener = listener;
	}
}
