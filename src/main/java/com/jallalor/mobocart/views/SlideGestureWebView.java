/*
 * Handoff state lives for one gesture. A touch down resets the counters and keeps the gesture view
 * from intercepting. An over-scroll within a gesture that has not scrolled the content sets
 * gestureIntercepted, and later single-finger moves then let the gesture view intercept. Lifting
 * the finger always turns the gesture view's interception back on. With no gesture view set,
 * touches go straight to the WebView.
 */
package com.jallalor.mobocart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jallalor.mobocart.common.MyGestureView;

/*
 * Web view that hands the gesture over to its MyGestureView
 * once it has over-scrolled without scrolling its own content.
 */
public class SlideGestureWebView extends BaseWebView {
	public SlideGestureWebView(Context context) {
		super(context);
	}
	
	public SlideGestureWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SlideGestureWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	boolean gestureIntercepted=false;
	int overScrollCount=0;
	boolean scrolled=false;
	
	@Override
	protected void onOverScrolled(int scrollX, int scrollY,
			boolean clampedX, boolean clampedY) {
		if (gestureView!=null)
		{
			overScrollCount++;
			// The second over-scroll call is the first to count, and any content scroll since the
			// down blocks the handoff for the whole gesture.
			if (overScrollCount >= 2 && !scrolled)
			{
				gestureIntercepted=true;
				gestureView.setIsIntercept(true);
			}
		}
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		scrolled=true;
		super.onScrollChanged(l, t, oldl, oldt);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (gestureView != null)
		{
			if(ev.getAction() == MotionEvent.ACTION_DOWN)
			{
				overScrollCount=0;
				gestureIntercepted=false;
				// Requested on the gesture view itself, so it and its ancestors stop intercepting.
				gestureView.requestDisallowInterceptTouchEvent(true);
				gestureView.setIsIntercept(false);
				scrolled=false;
			}
			else if(ev.getAction() == MotionEvent.ACTION_MOVE)
			{
				if (!gestureIntercepted)
				{
					gestureView.requestDisallowInterceptTouchEvent(true);
					gestureView.setIsIntercept(false);
				}
				else
				{
					//Only a single finger hands the gesture over
					boolean multiTouch=ev.getPointerCount()>1;
					
					if (!multiTouch)
					{
						gestureView.requestDisallowInterceptTouchEvent(false);
						gestureView.setIsIntercept(true);				
					}
				}
			}else if(ev.getAction() == MotionEvent.ACTION_UP)
			{
				gestureView.setIsIntercept(true);
			}
		}
		
		return super.onTouchEvent(ev);
	}
	
	private MyGestureView gestureView;
	
	public void setMyGestureView(MyGestureView view)
	{
		gestureView=view;
	}
}
