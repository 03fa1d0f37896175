/*
 * Horizontal pager for ads that turns every adapter item into a full-width child laid side by side
 * and moves between whole screens by drag, fling or timed auto-scroll. While the finger drags,
 * touch handling moves the content with scrollBy. On release it picks a target screen and animates
 * there with a Scroller, which computeScroll drives frame by frame. AutoScrollTask and
 * AutoScrollHandler share handler, currentScreen and autoScrollDelay with this view. A drag
 * cancels the pending auto-scroll, and a release reschedules it when a delay is set.
 */
package com.jallalor.mobocart.views;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

public class CustomAdView extends ViewGroup {
	/**
	 * Makes the first measure jump straight to currentScreen's offset, once.
	 */
	private boolean needsInitialScroll = true;
	private Scroller scroller;
	
	int currentScreen=0;
	/**
	 * startX is where the current drag began; the content follows the finger's distance from it.
	 */
	float startX=0, lastY=0;
	/**
	 * Pixels the content has been dragged past currentScreen's offset; scrollToScreen starts its
	 * animation from there and then resets it.
	 */
	private int scrollOffset=0;
	/**
	 * Zero means no auto-scroll; AutoScrollTask also uses it as its repost interval.
	 */
	long autoScrollDelay=0;
	int touchSlop=0;
	
	private VelocityTracker velocityTracker;
	/**
	 * Old children are held here in setAdapter between removal and re-adding, so the adapter can
	 * reuse them as convert views.
	 */
	private Queue<View> recycledViews = new LinkedList<View>();
	
	Runnable autoScrollTask = new AutoScrollTask(this);
	
	private boolean drawChildren=true;
	
	public CustomAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initialize();
	}
	
	private void initialize() {
		scroller = new Scroller(this.getContext());
		ViewConfiguration vc = ViewConfiguration.get(this.getContext()); 
		touchSlop = vc.getScaledTouchSlop(); 
		
		recycledViews.clear();
	}

	BaseAdapter adapter;
	
	/**
	 * Codes that AutoScrollHandler switches on; they only need to differ from each other.
	 */
	static final int autoScrollMessage = 1620;
	static final int screenChangeMessage = 291;
	
	Handler handler = new AutoScrollHandler(this);
	
	/**
	 * Clamps the target to the existing children and animates from the current position to
	 * target*width at 1 ms per pixel. Example: width 480, currentScreen 1, scrollOffset 100,
	 * target 2: start 580, delta 960-580 = 380, a 380 ms animation.
	 */
	public void scrollToScreen(int whichScreen) {
		int newScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		int delta = newScreen * getWidth() - (currentScreen * getWidth() + scrollOffset);
	    
		scroller.startScroll(currentScreen * getWidth() + scrollOffset, 0, delta, 0, Math.abs(delta) * 1);
	    
	    // The listener hears only of real changes, and later through the handler, not within this
	    // call.
	    if (currentScreen != newScreen)
	    {
	    	currentScreen = newScreen;
	    	
	    	Message msg = handler.obtainMessage();
	    	msg.what = screenChangeMessage;
	    	msg.arg2 = currentScreen;
	    	handler.sendMessage(msg);
	    }
	    // The scroller now owns the position, so the next drag measures from zero.
	    scrollOffset=0;
	    invalidate(); 
	}
	
	/**
	 * Down position in the intercept pass, used to tell a horizontal swipe from a vertical one.
	 */
	float interceptStartX=0, interceptStartY=0;
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();
		final float x = ev.getX();
		final float y = ev.getY();

		boolean consume=false;
		
		switch (action) {
			case MotionEvent.ACTION_DOWN:
			interceptStartX=x;
			interceptStartY=y;
			break;
			case MotionEvent.ACTION_MOVE:
			
				final int xDiff = (int) Math.abs(x - interceptStartX);
				final int yDiff = (int) Math.abs(y - interceptStartY);
				
				// Horizontal only past the touch slop and beyond the vertical distance: dx 20, dy
				// 5, slop 8 intercepts and takes the gesture from the children.
				boolean xMoved = xDiff > touchSlop && xDiff > yDiff;
				boolean yMoved = yDiff > touchSlop && yDiff > xDiff;
				
				if (xMoved) {
					startDrag(x,y);
					consume=true;
				}
				
				if (yMoved)
				{
				    // Lets the parent intercept again, so a vertical scroller above can take the
				    // gesture.
				    getParent().requestDisallowInterceptTouchEvent(false); 
				}
			default:
			break;
		}
		
		return consume;
	}
	
	/**
	 * Stops a running animation so the content stays where the finger caught it, records the drag
	 * origin and cancels the pending auto-scroll. Dragging is left off until the move passes the
	 * slop.
	 */
	private void startDrag(float x, float y)
	{
	   isDragging=false;
	   
	   if (!scroller.isFinished()){
           scroller.abortAnimation();
       }
	   
	   startX = x;
	   
	   handler.removeCallbacks(autoScrollTask);
	   touchStartX=x;
	   touchStartY=y;
    }
	
	float touchStartX=0, touchStartY=0;
	boolean isDragging=false;

	public int getCurrentScreen()
	{
		return currentScreen;
	}
	
	public void setScreenChangeListenner(ScreenChangeListener listener)
	{
		screenChangeListener = listener;
	}
	
	ScreenChangeListener screenChangeListener;
	
	/**
	 * Returns true for every event so this view keeps receiving the whole gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null){
		     velocityTracker = VelocityTracker.obtain();
	    }
		velocityTracker.addMovement(ev);

		int action = ev.getAction();
	    float x = ev.getX();
		
	    switch (action) {
	        case MotionEvent.ACTION_DOWN:
	        	
	            startDrag(ev.getX(),ev.getY());
	            break;
	            
	        case MotionEvent.ACTION_MOVE:
				
	        	float moveX = ev.getX(); 
				final float moveY = ev.getY(); 

				final int xDiff = (int) Math.abs(moveX - touchStartX);
				final int yDiff = (int) Math.abs(moveY - touchStartY);

				// Once the move from the down point passes the slop horizontally, dragging stays
				// on until the next startDrag.
				boolean xMoved = xDiff > touchSlop && xDiff > yDiff;
				
				if (xMoved)
				{
					isDragging=true;
				}
					
				if (isDragging){
					   // Scroll to follow the motion event
				    int deltaX = (int) (startX -x); 
			        scrollBy(deltaX-scrollOffset, 0);
			        scrollOffset=deltaX;
				}
				
	            break;
	        case MotionEvent.ACTION_UP:
	        	// Pixels per second, capped at the system's maximum fling speed.
	        	velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity()); 
				int velocityX = (int) velocityTracker.getXVelocity();
				
				if (velocityTracker !=null) {
					velocityTracker.recycle(); 
					velocityTracker=null;
	        	}
				
				int newScreen;
				
				// A fast fling wins over distance, and positive velocity (finger moving right)
				// goes back a screen. Otherwise a drag past a third of the width moves on: width
				// 480, screen 1, scrollX above 640 goes to screen 2.
				if (velocityX > 1000) { 
					newScreen = currentScreen - 1;
        		} else if (velocityX < -1000) { 
        			newScreen = currentScreen + 1;
        		} else if (getScrollX() > currentScreen * getWidth() + getWidth() / 3) {
        			newScreen = currentScreen + 1;
        		} else if (getScrollX() < currentScreen * getWidth() - getWidth() / 3) {
        			newScreen = currentScreen - 1;
        		} else {
        			newScreen=currentScreen;
        		}
				
				scrollToScreen(newScreen);
				if (autoScrollDelay != 0)
				{
					handler.removeCallbacks(autoScrollTask);
					handler.postDelayed(autoScrollTask, autoScrollDelay);
				}
	            break;
	    }
		return true;
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		// When false the children are not drawn, but they are still laid out and still get
		// touches.
		if (drawChildren)
		{
			super.dispatchDraw(canvas);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Each child gets this view's own specs, so under an exact width spec each one is as wide
		// as the pager.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		
		for (int i = 0, count = getChildCount(); i < count; ++i) {
			final View child = getChildAt(i);
			child.measure(widthMeasureSpec, heightMeasureSpec);
		}
		
		if (needsInitialScroll) {
			// Width comes from the spec because getWidth is still zero before the first layout.
			scrollTo(currentScreen * width, 0);
			needsInitialScroll=false;
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int count = getChildCount();
		int w = 0;
		
		for (int i = 0; i < count; ++i) {
			final View child = getChildAt(i);
			
			// GONE children take no slot, so the next child moves left into their place.
			if (child.getVisibility() != View.GONE) {
				final int childWidth = child.getMeasuredWidth();
				child.layout(w, 0, w + childWidth, child.getMeasuredHeight());
				w += childWidth;
			}
		}
	}
	
	@Override
	public void computeScroll() {
	    // Moves the animation one frame and asks for another draw until the scroller finishes.
	    if (scroller.computeScrollOffset()) {
	        scrollTo(scroller.getCurrX(), 0);
	        postInvalidate();
	    }
	}
	
	/**
	 * Rebuilds all children from the adapter, giving old children back in order as convert views,
	 * then restarts or stops auto-scroll according to the delay.
	 */
	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            recycledViews.add(child);
        }
        // removeAllViewsInLayout skips the layout request; the addView calls below request one.
        removeAllViewsInLayout();

        for (int i = 0; i < adapter.getCount(); ++i) {
            addView(adapter.getView(i, recycledViews.poll(), null));
        }
        
        // Old children beyond the new item count are dropped here.
        recycledViews.clear();
	    
	    if (autoScrollDelay != 0)
        {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, autoScrollDelay);
        }
        else
        {
            handler.removeCallbacks(autoScrollTask);
        }
	}
	
	/**
	 * Restarts the timer, so the first advance comes one full delay after this call.
	 */
	public void setAutoScroll(long delay)
	{
		autoScrollDelay = delay;
		
		handler.removeCallbacks(autoScrollTask);
		handler.postDelayed(autoScrollTask, autoScrollDelay);
	}
	
	public void setIsDrawChild(boolean draw)
	{
		drawChildren=draw;
	}
	
	public boolean getIsDrawChild()
	{
		return drawChildren;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			getParent().requestDisallowInterceptTouchEvent(true);
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			getParent().requestDisallowInterceptTouchEvent(true);
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			getParent().requestDisallowInterceptTouchEvent(false);
		} else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
			getParent().requestDisallowInterceptTouchEvent(false);
		}
		
		return super.dispatchTouchEvent(ev);
	}
}
