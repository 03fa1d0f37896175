/*
 * Tracks touches from the down point in both onInterceptTouchEvent and onTouchEvent, sharing
 * downX, downY and dragging between them. Once a move is judged a rightward drag, the view takes
 * the gesture and moves the content's translationX with the finger. On release it compares the
 * shift with a fraction of the width and animates the content either out to the right or back to
 * 0. Only the slide-out animation carries GestureSlideListener, which calls finishGesture and so
 * the GestureCallback. setContent and setMyGestureViewChanged must be called before a gesture can
 * work or finish.
 */
package com.jallalor.mobocart.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps an activity's content so that a rightward drag slides it away. Released past the
 * threshold, the content slides out and the callback is told; otherwise it slides back.
 */
public class MyGestureView extends FrameLayout {
	/**
	 * Null until setContent; while null both touch handlers return false and nothing moves.
	 */
	private View content;
	private GestureCallback callback;

	private boolean gestureEnabled = true;
	/** Cleared by SlideGestureWebView while the web view keeps the gesture. */
	private boolean intercept = true;
	private int gestureScale = 1;

	/**
	 * The system's minimum move for a drag at this density, fetched once in the constructor.
	 */
	private int touchSlop;
	private float downX, downY;
	/**
	 * Set when a move qualifies and cleared on down, on release and on cancel.
	 */
	private boolean dragging;

	public MyGestureView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMyGestureViewChanged(GestureCallback callback) {
		this.callback = callback;
	}

	/**
	 * The content fills this view and is the one that moves.
	 */
	public void setContent(View view) {
		content = view;
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * The release threshold is scale thirds of the width: 1, the default, is a third, and a larger
	 * scale needs a longer drag.
	 */
	public void setAsGestureViewScale(int scale) {
		gestureScale = scale;
	}

	public void setGestureViewEnable(boolean enabled) {
		gestureEnabled = enabled;
	}

	public void setIsIntercept(boolean intercept) {
		this.intercept = intercept;
	}

	/**
	 * A drag counts once the finger has moved right past the touch slop, more across than down.
	 */
	private boolean isRightwardDrag(MotionEvent ev) {
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		// E.g. with a slop of 16, dx 20 and dy 10 is a drag, while dx 20 and dy -25 is not, and
		// any leftward move never is.
		return dx > touchSlop && dx > Math.abs(dy);
	}

	/**
	 * Takes the gesture from the children once it is a rightward drag and interception is allowed.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!gestureEnabled || content == null) {
			return false;
		}
		// Tracking here as well records the down point even when a child goes on to handle the
		// touch.
		track(ev);
		// Returning true makes the framework cancel the child's touch and route the rest of the
		// gesture to onTouchEvent.
		return dragging;
	}

	/**
	 * A down starts over; a move becomes a drag once it is rightward and interception is allowed.
	 */
	private void track(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && intercept && isRightwardDrag(ev)) {
			dragging = true;
		}
	}

	/**
	 * Gets the gesture after an intercept, or from the down on when no child takes it. The content
	 * follows the finger, never left of its place.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!gestureEnabled || content == null) {
			return false;
		}
		track(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			if (dragging) {
				// Math.max keeps the content at 0 when the finger goes back left of the down
				// point, e.g. down at 100 and now at 80 gives 0, not -20.
				content.setTranslationX(Math.max(0, ev.getX() - downX));
			}
			break;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				dragging = false;
				// Past the threshold the content leaves to the right; short of it, it goes back.
				if (content.getTranslationX() > getWidth() * gestureScale / 3f) {
					slideTo(getWidth(), true);
				} else {
					slideTo(0, false);
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				dragging = false;
				// A cancelled gesture always slides back and never finishes.
				slideTo(0, false);
			}
			break;
		default:
			break;
		}
		// Returning true keeps the rest of the touch sequence coming here, including after a down
		// that no child took.
		return true;
	}

	/**
	 * Animates the content to x over 300 ms. Sliding out ends in onFinishGesture.
	 */
	private void slideTo(float x, boolean finish) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(content, "translationX", x);
		animator.setDuration(300);
		animator.setInterpolator(new GestureInterpolator(this));
		if (finish) {
			// Only this branch adds the end listener, so only sliding out leads to
			// onFinishGesture.
			animator.addListener(new GestureSlideListener(this));
		}
		animator.start();
	}

	/**
	 * Called by GestureSlideListener when the slide-out animation ends; it relies on a callback
	 * having been set.
	 */
	final void finishGesture() {
		callback.onFinishGesture();
	}
}
