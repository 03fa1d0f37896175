package com.jallalor.mobocart.views.pull;

/**
 * Set on RefreshHeaderView and fired by AlarmCheckBoxListener after the reminder change.
 */
public interface RefreshRequestListener {

	/**
	 * Target listener method, called when user toggles the alarm state.
	 */
	void onRefreshRequested();
}
