/*
 * Stacks the header and the subclass's view vertically and turns touch events into header
 * scrolling through a small state machine. The states are PULL_TO_REFRESH, then RELEASE_TO_REFRESH
 * while the pull exceeds the header height, then REFRESHING until onRefreshComplete.
 * onInterceptTouchEvent and onTouchEvent share the motion fields and the isBeingDragged flag, and
 * a drag only starts when the subclass reports it is ready. The header moves by scrolling this
 * whole layout. Every animated move goes through smoothScrollTo, which keeps at most one
 * SmoothScrollRunnable live on the handler.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.jallalor.mobocart.R;

/**
 * A RefreshHeaderView above a refreshable view. The header is hidden by a negative top padding of
 * its height. While the refreshable view is at its top, a downward drag scrolls the header into
 * view; a release past the header height starts a refresh, any other release scrolls back.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	/**
	 * The header moves by the drag distance divided by this.
	 */
	static final float FRICTION = 2.0f;

	static final int PULL_TO_REFRESH = 0;
	static final int RELEASE_TO_REFRESH = 1;
	static final int REFRESHING = 2;

	/**
	 * Header state 1 shows the top pull label, 2 the bottom one.
	 */
	static final int MODE_PULL_DOWN_FROM_TOP = 1;

	T refreshableView;
	RefreshHeaderView headerView;
	/**
	 * Measured once in the constructor. It is both the hidden offset and the pull distance that
	 * arms a refresh.
	 */
	private int headerHeight;

	private int state = PULL_TO_REFRESH;
	private boolean disableScrollingWhileRefreshing = true;

	/**
	 * Read and cleared by SmoothScrollRunnable: the listeners run when a flagged scroll ends.
	 */
	boolean notifyOnScrollEnd = false;
	PullStateListener refreshListener;
	PullEventListener pullEventListener;

	/**
	 * Created on the constructing thread, so scroll steps run on the looper of the thread that
	 * built the view.
	 */
	private final Handler handler = new Handler();
	private SmoothScrollRunnable currentSmoothScrollRunnable;

	/**
	 * The minimum move, in pixels, before a drag counts, taken from the platform so that small
	 * finger jitter still reaches the child.
	 */
	private final int touchSlop;
	private float initialMotionY;
	private float lastMotionY;
	private float lastMotionX;
	private boolean isBeingDragged = false;

	public PullToRefreshBase(Context context) {
		this(context, MODE_PULL_DOWN_FROM_TOP, null);
	}

	public PullToRefreshBase(Context context, int mode) {
		this(context, mode, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		this(context, MODE_PULL_DOWN_FROM_TOP, attrs);
	}

	/**
	 * All public constructors funnel here. The header is added before the refreshable view so that
	 * it sits above it in the vertical stack.
	 */
	private PullToRefreshBase(Context context, int mode, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		headerView = new RefreshHeaderView(context, mode,
				context.getString(R.string.pull_to_refresh_release_label),
				context.getString(R.string.pull_to_refresh_pull_label),
				context.getString(R.string.pull_to_refresh_refreshing_label));
		headerView.setAlarmListener(new PullRefreshRequestHandler(this));
		addView(headerView, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// The subclass factory runs during superclass construction, so the subclass's own field
		// initialisers have not run yet when it is called.
		refreshableView = createRefreshableView(context, attrs);
		// A height of 0 with weight 1 lets the refreshable view take all the space left below the
		// header.
		addView(refreshableView, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 0, 1.0f));

		// Hide the header above the top edge.
		headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// Measuring with UNSPECIFIED gives the header's natural height before any layout. For
		// example, 80 gives a top padding of -80, which puts the header just above the visible
		// area.
		headerHeight = headerView.getMeasuredHeight();
		setPadding(0, -headerHeight, 0, 0);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullDown();

	protected abstract boolean isReadyForPullUp();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setOnRefreshListener(PullStateListener listener) {
		refreshListener = listener;
	}

	/**
	 * When true (the default) every touch is swallowed while refreshing.
	 */
	public final void setDisableScrollingWhileRefreshing(boolean disable) {
		disableScrollingWhileRefreshing = disable;
	}

	/**
	 * True shows the header's countdown and alarm panel instead of the pull label.
	 */
	public final void setAlarmModel(boolean alarmModel) {
		headerView.setAlarmModel(alarmModel);
	}

	public final void setCountdownText(String hh, String mm, String ss) {
		headerView.setLabels(getContext().getString(R.string.pull_to_refresh_countdown_title),
				hh + ":" + mm + ":" + ss,
				getContext().getString(R.string.pull_to_refresh_alarm_label));
	}

	public final void setTextColor(int color) {
		headerView.setTextColor(color);
	}

	/**
	 * Ends a refresh: the header scrolls back out of view.
	 */
	public final void onRefreshComplete() {
		if (state == REFRESHING) {
			resetHeader();
		}
	}

	/**
	 * The header's alarm checkbox was toggled: the refresh completes.
	 */
	final void onAlarmChanged() {
		onRefreshComplete();
	}

	/**
	 * Called by SmoothScrollRunnable; negative values show the header.
	 */
	final void setHeaderScroll(int y) {
		scrollTo(0, y);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		// While refreshing, the event is either taken whole (the default) or left to the child,
		// and no drag logic runs.
		if (state == REFRESHING) {
			return disableScrollingWhileRefreshing;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The down point is remembered, but down is never intercepted, so the child still gets
			// the touch.
			startMotion(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if (!isBeingDragged) {
				checkStartDrag(event);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			isBeingDragged = false;
			break;
		}
		// Once a drag starts, returning true takes the rest of the gesture from the child, and
		// later events arrive in onTouchEvent.
		return isBeingDragged;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (state == REFRESHING) {
			return disableScrollingWhileRefreshing;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startMotion(event);
			// The gesture is kept only when a pull could start, so later moves reach this view
			// only in that case.
			return isReadyForPullDown();
		case MotionEvent.ACTION_MOVE:
			if (!isBeingDragged) {
				checkStartDrag(event);
			}
			if (isBeingDragged) {
				lastMotionY = event.getY();
				pullEvent();
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if (isBeingDragged) {
				isBeingDragged = false;
				onRelease();
				return true;
			}
			break;
		}
		return false;
	}

	private void startMotion(MotionEvent event) {
		lastMotionY = event.getY();
		lastMotionX = event.getX();
		isBeingDragged = false;
	}

	/**
	 * A drag starts on a mostly downward move beyond the touch slop while the view is at its top.
	 */
	private void checkStartDrag(MotionEvent event) {
		// lastMotionY is not updated until a drag starts, so dy is the distance from the down
		// point, not from the previous move.
		final float dy = event.getY() - lastMotionY;
		final float dx = Math.abs(event.getX() - lastMotionX);
		if (dy > touchSlop && dy > dx && isReadyForPullDown()) {
			isBeingDragged = true;
			// Restarting the measurement here keeps the touch-slop distance out of the header
			// offset.
			initialMotionY = event.getY();
			lastMotionY = initialMotionY;
		}
	}

	/**
	 * Moves the header with the drag and switches the label between pull and release.
	 */
	private void pullEvent() {
		// Upward movement clamps to 0, so the header never scrolls past its hidden position. A
		// 200px pull gives -100, and with an 80px header the state flips to release. Going back to
		// 80 or less flips it back.
		final int newY = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
		setHeaderScroll(newY);
		if (state == PULL_TO_REFRESH && headerHeight < Math.abs(newY)) {
			state = RELEASE_TO_REFRESH;
			headerView.showReleaseState();
		} else if (state == RELEASE_TO_REFRESH && headerHeight >= Math.abs(newY)) {
			state = PULL_TO_REFRESH;
			headerView.showPullState();
		}
	}

	/**
	 * Past the header height the refresh starts and the listener reloads in onReset.
	 */
	private void onRelease() {
		// Without a listener nothing can refresh, so even a full pull just resets.
		if (state == RELEASE_TO_REFRESH && refreshListener != null) {
			state = REFRESHING;
			headerView.showRefreshingState();
			// onRefresh follows once the header has settled.
			notifyOnScrollEnd = true;
			// Parks the header fully shown at -headerHeight for the length of the refresh.
			smoothScrollTo(-headerHeight);
			refreshListener.onReset();
		} else {
			resetHeader();
		}
	}

	/**
	 * Shared with onRefreshComplete. The labels are restored before animating to 0, which hides
	 * the header because of the negative top padding.
	 */
	private void resetHeader() {
		state = PULL_TO_REFRESH;
		isBeingDragged = false;
		headerView.resetState();
		headerView.showPullState();
		smoothScrollTo(0);
	}

	private void smoothScrollTo(int y) {
		// Stopping the old runnable first keeps two animations from driving scrollY at once.
		if (currentSmoothScrollRunnable != null) {
			currentSmoothScrollRunnable.stop();
		}
		// When the layout is already at the target, no runnable is posted.
		if (getScrollY() != y) {
			currentSmoothScrollRunnable = new SmoothScrollRunnable(this, handler, getScrollY(), y);
			handler.post(currentSmoothScrollRunnable);
		}
	}
}
