/*
 * ListView that pauses image loading while the list scrolls or flings and whose scrolling can be
 * switched off. A scroll listener set by a caller is wrapped in a new PauseOnScrollListener, so
 * the pausing stays when a screen adds its own listener. While canScroll is false the list neither
 * intercepts nor handles touches, and they go to children and parents instead.
 */
package com.jallalor.mobocart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

public class MListView extends ListView {

	private boolean canScroll = true;
	/**
	 * Only set by callers; cleared whenever the list handles a touch.
	 */
	private boolean deleteScroll = false;
    private PauseOnScrollListener scrollListener = new PauseOnScrollListener(ImageLoader.getInstance() , true , true);

	public MListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        attachScrollListener();
	}

    private void attachScrollListener() {
        super.setOnScrollListener(scrollListener);
    }

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener l) {
		// l is wrapped, so it still receives every scroll callback.
		scrollListener = new PauseOnScrollListener(ImageLoader.getInstance(), true, true, l);
		super.setOnScrollListener(scrollListener);
	}

	public boolean getIsCanScroll() {
		return canScroll;
	}

	public boolean getIsDeleteScroll() {
		return deleteScroll;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!canScroll) {
			return false;
		} else {
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (canScroll) {
			deleteScroll = false;
			return super.onTouchEvent(ev);
		} else {
			return false;
		}
	}

	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}

	public void setDeleteScroll(boolean isDeleteScroll) {
		deleteScroll = isDeleteScroll;
	}
}
