/*
 * Callback fired by SmoothScrollRunnable when a scroll that was flagged for notification ends.
 */
package com.jallalor.mobocart.views.pull;

public interface PullEventListener {

	void onPullEvent();
}
