/*
 * Stand-in for Google Analytics, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builders of the hits a Tracker sends.
 */
public class HitBuilders {
	/**
	 * Builds a screen view hit; build() gives its fields, none here.
	 */
	public static class ScreenViewBuilder {
		/**
		 * The real builder's map holds at least the hit type.
		 */
		public Map<String, String> build() {
			return new HashMap<String, String>();
		}
	}
}
