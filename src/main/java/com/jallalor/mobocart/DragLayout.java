/*
 * Hosts a two-pane sliding menu: a MenuLayout behind a ContentLayout that slides right by up to
 * slideRange pixels. The content's left edge, contentLeft, is the state from which status, the
 * drag fraction and the scale, fade and tint effects are derived. Touches are intercepted here
 * when a horizontal swipe qualifies and passed to a ViewDragHelper, which moves the content, and
 * computeScroll keeps its settling animation running. A listener hears progress and open or close
 * transitions through dispatchDragOffset.
 */
package com.jallalor.mobocart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jallalor.mobocart.common.Logger;
import com.nineoldandroids.view.ViewHelper;

public class DragLayout extends FrameLayout{
	
	private ViewDragHelper.Callback dragCallback = new DragCallback(this);
	private ViewDragHelper dragHelper;
	
	MenuLayout menuLayout;
	ContentLayout contentLayout;
	
	int contentWidth;
	private int contentHeight;
	private int menuWidth, menuHeight;
	int contentLeft;
	
	int slideRange;
	/**
	 * Cached result of the last getStatus call; dispatchDragOffset compares it with a fresh call
	 * to detect transitions.
	 */
	private DragState status = DragState.Close;
	private MenuStateListener dragListener;

	/**
	 * Touch-down point, moved to the current point once a drag starts so later distances are
	 * measured from there.
	 */
	float downX, downY;
	boolean dragging;
	private int touchSlop;
	
	public DragLayout(Context context) {
		this(context, null);
	}

	public DragLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DragLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		dragHelper = ViewDragHelper.create(this, dragCallback);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}
	
	/**
	 * Blend two colors together based on the ratio.
	 *
	 * @param fraction The ratio between the two colors
	 * @param startValue A color value
	 * @param endValue A second color value
	 * @return A color blended from the two parameters with the given ratio
	 */
	private Integer blendColor(float fraction, Object startValue, Integer endValue) {
		// Each channel is interpolated separately; from opaque black to transparent at fraction
		// 0.5, alpha is 255 + (int)(0.5 * -255) = 128.
		int startInt = (Integer) startValue;
		int startA = (startInt >> 24) & 0xff;
		int startR = (startInt >> 16) & 0xff;
		int startG = (startInt >> 8) & 0xff;
		int startB = startInt & 0xff;

		int endInt = endValue;
		int endA = (endInt >> 24) & 0xff;
		int endR = (endInt >> 16) & 0xff;
		int endG = (endInt >> 8) & 0xff;
		int endB = endInt & 0xff;

		return ((startA + (int) (fraction * (endA - startA))) << 24) |
				((startR + (int) (fraction * (endR - startR))) << 16) |
				((startG + (int) (fraction * (endG - startG))) << 8) |
				((startB + (int) (fraction * (endB - startB))));
	}
	
	/**
	 * At offset 0 the content is full size and the menu is half size, invisible and shifted left
	 * by width/2.3; at offset 1 the content is scaled to 0.7 and the menu is full size, opaque and
	 * unshifted.
	 */
	private void applyOffsetVisuals(float offset) { 
		// 拖动时界面菜单的控制
		
		float contentScale = 1 - 0.3f * offset;
		ViewHelper.setScaleX(contentLayout, contentScale);
		ViewHelper.setScaleY(contentLayout, contentScale);

		ViewHelper.setTranslationX(menuLayout, -menuLayout.getWidth() / 2.3f + menuLayout.getWidth() / 2.3f * offset);
		ViewHelper.setScaleX(menuLayout, 0.5f + 0.5f * offset);
		ViewHelper.setScaleY(menuLayout, 0.5f + 0.5f * offset);
		ViewHelper.setAlpha(menuLayout, offset);
		
		// The background tint fades from opaque black when closed to transparent when fully open.
		Integer backgroundEvaluator = blendColor(offset, Color.BLACK, Color.TRANSPARENT);
		getBackground().setColorFilter(backgroundEvaluator, PorterDuff.Mode.SRC_OVER);
	}

	/**
	 * Visuals and callbacks run only when a listener is set. The offset is contentLeft /
	 * slideRange, 0 when closed and 1 when open.
	 */
	void dispatchDragOffset(int contentLeft) {
		if (dragListener != null) {
			float dragOffset = (float) contentLeft / slideRange;
			applyOffsetVisuals(dragOffset);
			dragListener.onDragging(dragOffset);
			// status still holds the previous value here; the getStatus calls below recompute it,
			// so a change to Close or Open fires exactly one callback.
			DragState lastStatus = status;
			if (lastStatus != getStatus() && status == DragState.Close) {
				// close
				dragListener.onClosed();
			} else if (lastStatus != getStatus() && status == DragState.Open) {
				// open
				dragListener.onOpened();
			}
		}
	}
	
	public void open() {
		open(true);
	}

	public void open(boolean animate) {
		if (animate) {
			// smoothSlideViewTo returns true while movement remains, and each posted frame reaches
			// computeScroll to advance it.
			if (dragHelper.smoothSlideViewTo(contentLayout, slideRange, 0)) {
				ViewCompat.postInvalidateOnAnimation(DragLayout.this);
			}
		} else {
			// Without animation the content is placed directly and listeners are told at once.
			contentLeft = slideRange;
			contentLayout.layout(slideRange, 0, slideRange + contentWidth, contentHeight);
			dispatchDragOffset(slideRange);
		}
	}
	
	public void close() {
		close(true);
	}

	public void close(boolean animate) {
		if (animate) {
			if (dragHelper.smoothSlideViewTo(contentLayout, 0, 0)) {
				ViewCompat.postInvalidateOnAnimation(DragLayout.this);
			}
		} else {
			contentLeft = 0;
			contentLayout.layout(0, 0, contentWidth, contentHeight);
			dispatchDragOffset(0);
		}
	}
	
	@Override
	public void computeScroll() {
		// 为了动态移动
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(DragLayout.this);
		}
	}

	/**
	 * Derived only from contentLeft: 0 is Close, exactly slideRange is Open, anything between is
	 * Drag. Before the first size change slideRange is 0, so the state reads Close.
	 */
	public DragState getStatus() {
		if (contentLeft == 0) {
			status = DragState.Close;
		} else if (contentLeft == slideRange) {
			status = DragState.Open;
		} else {
			status = DragState.Drag;
		}
		return status;
	}
	
	public ViewGroup getVg_left() {
		return menuLayout;
	}

	public ViewGroup getVg_main() {
		return contentLayout;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child order is required: index 0 must be a MenuLayout and index 1 a ContentLayout, or
		// these casts fail.
		menuLayout = (MenuLayout) getChildAt(0);
		contentLayout = (ContentLayout) getChildAt(1);
		contentLayout.setDragLayout(this);
		menuLayout.setClickable(true);
		contentLayout.setClickable(true);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
	
		int action = ev.getAction();
		float x = ev.getX();
		float y = ev.getY();
		boolean interceptTap = false; // 判断是否允许滑动
		
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			downY = y;
			// 只有在拖动中才直接拦截
			interceptTap = getStatus() == DragState.Drag;
			dragging = interceptTap;
			break;

		case MotionEvent.ACTION_MOVE:
			// dy_pos holds the vertical distance and dx_pos the signed horizontal distance. A
			// rightward move always qualifies, while a leftward one only qualifies when the menu
			// is open.
			int dy_pos = (int) Math.abs(y - downY);
			int dx_pos = (int) (x - downX);
			if (dx_pos > 0) {
				interceptTap = true;
			} else if (getStatus() == DragState.Open) {
				dx_pos = Math.abs(dx_pos);
				interceptTap = true;
			}
			
			// The swipe must be longer than the system touch slop and more horizontal than
			// vertical; once dragging is set it stays set until the finger lifts or the gesture is
			// cancelled.
			if (interceptTap && dx_pos > touchSlop && dx_pos > dy_pos) {
				dragging = true;
				downX = x;
				downY = y;
			}
			break;
			
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			dragging = false;
			break;		
		}
		// Every event is fed to the helper so it tracks the gesture even before this view starts
		// intercepting.
		dragHelper.shouldInterceptTouchEvent(ev);
		return dragging;
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Children are placed by hand, ignoring FrameLayout layout, so the content keeps its
		// current slide position across layout passes.
		menuLayout.layout(0, 0, menuWidth, menuHeight);
		contentLayout.layout(contentLeft, 0,  contentLeft + contentWidth, contentHeight);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		Logger.logError("DragLayout onMeasure");
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// With a content width of 1000, slideRange becomes 600 and the menu width 600 + 150 = 750.
		contentWidth = contentLayout.getMeasuredWidth();
		contentHeight = contentLayout.getMeasuredHeight();
		slideRange = (int) (contentWidth  * 0.6f);
		menuWidth = (int) (slideRange + contentWidth  * 0.15f);
		menuHeight = contentHeight;
		
		LayoutParams params = (LayoutParams) menuLayout.getLayoutParams();
		params.width = menuWidth;
		params.height = menuHeight;
		menuLayout.setLayoutParams(params);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		try {
			// Returning true keeps the rest of the gesture coming here; helper exceptions are
			// dropped so one bad event doesn't crash the view.
			dragHelper.processTouchEvent(event);
		} catch (Exception e) {
			// ignore it
		}
		return true;
	}
	
	public void setDragListener(MenuStateListener dragListener) {
		this.dragListener = dragListener;
	}
}
