/*
 * Pair of no-argument callbacks, onRefresh and onReset, for whatever follows a pull view's refresh
 * cycle.
 */
package com.jallalor.mobocart.views.pull;

public interface PullStateListener {

	public void onRefresh();

	public void onReset();

}
