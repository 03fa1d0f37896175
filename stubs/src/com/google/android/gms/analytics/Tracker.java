/*
 * Stand-in for Google Analytics, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Tracker: setScreenName(String) sets the screen name, send(Map) sends a hit. Both do nothing here.
 */
public class Tracker {
	public void setScreenName(String screenName) {
	}

	/**
	 * The real send queues the hit for Google Analytics.
	 */
	public void send(Map<String, String> hit) {
	}
}
