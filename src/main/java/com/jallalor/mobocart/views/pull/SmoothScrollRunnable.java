/*
 * Eases a pull view's header scroll from fromY to toY over about 190 ms with a decelerating curve,
 * reposting itself on a Handler every 16 ms. The first run only records the start time. When toY
 * is reached or stop was called, it clears notifyOnScrollEnd, and if that flag was set it fires
 * onRefresh and onPullEvent.
 */
package com.jallalor.mobocart.views.pull;

import android.os.Handler;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

final class SmoothScrollRunnable implements Runnable {
	/**
	 * Integer division gives 16, used as the delay in milliseconds between frames.
	 */
	static final int ANIMATION_FPS = 1000 / 60;

	private final Interpolator interpolator;
	private final int fromY;
	private final int toY;

	private boolean continueScroll;
	private long startTime;
	private int currentY;
	private final Handler handler;
	final PullToRefreshBase target;

	public SmoothScrollRunnable(PullToRefreshBase parent, Handler handler,
			int fromY, int toY) {
		target = parent;
		continueScroll = true;
		startTime = -1L;
		currentY = -1;
		this.handler = handler;
		this.fromY = fromY;
		this.toY = toY;
		interpolator = new DecelerateInterpolator();
	}

	public void stop() {
		continueScroll = false;
		handler.removeCallbacks(this);
	}

	public void run() {
		if (this.startTime == -1L) {
			this.startTime = System.currentTimeMillis();
		} else {
			// Maps elapsed time onto 0..1000 over 190 ms and is clamped at 1000. Example: 95 ms
			// gives 500, and the curve then yields about three quarters of the distance.
			long normalizedTime = ((System.currentTimeMillis() - this.startTime) * 1000L / 190L);
			normalizedTime = Math.max(
					Math.min(normalizedTime, 1000L), 0L);

			int deltaY = Math
					.round((this.fromY - this.toY)
							* interpolator.getInterpolation((float) normalizedTime / 1000f));
			currentY = (this.fromY - deltaY);
			target.setHeaderScroll(currentY);
		}

		if ((this.continueScroll) && (this.toY != this.currentY)) {
			handler.postDelayed(this, ANIMATION_FPS);
		} else {
			if (target.notifyOnScrollEnd) {
				target.notifyOnScrollEnd = false;
				if (target.refreshListener != null) {
					target.refreshListener.onRefresh();
				}
				if (target.pullEventListener != null) {
					target.pullEventListener.onPullEvent();
				}
			}
		}
	}
}
