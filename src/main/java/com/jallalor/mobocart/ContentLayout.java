/*
 * Stops touches reaching the content's children while the menu is open or mid-drag, and closes the
 * menu when the finger lifts.
 */
package com.jallalor.mobocart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ContentLayout extends RelativeLayout {
	
	/**
	 * Must be set before the first touch event, or the status checks throw;
	 * DragLayout.onFinishInflate sets it.
	 */
	private DragLayout dragLayout;

	public ContentLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ContentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ContentLayout(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (dragLayout.getStatus() != DragState.Close) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = true;
		if (dragLayout.getStatus() != DragState.Close) {
			// Only the lift closes the menu, so a tap or a drag ending anywhere on the content
			// closes it once.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				dragLayout.close();
			}
		} else {
			result = super.onTouchEvent(event);
		}		
		return result;
	}	
	
	public void setDragLayout(DragLayout dragLayout) {
		this.dragLayout = dragLayout;
	}
}
