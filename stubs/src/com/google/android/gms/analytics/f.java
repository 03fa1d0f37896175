/*
 * Stand-in for Google Analytics, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Tracker: a(String) sets the screen name, a(Map) sends a hit. Both do nothing here.
 */
public class f {
	public void a(String screenName) {
	}

	public void a(Map<String, String> hit) {
	}
}
