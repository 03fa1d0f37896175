/*
 * Stand-in for Umeng analytics, which is not rebuilt. It only lets the app run.
 */
package com.umeng.analytics;

import android.content.Context;

/**
 * Events and page times are dropped.
 */
public class MobclickAgent {
	public static void onEvent(Context context, String eventId) {
	}

	public static void onEvent(Context context, String eventId, String label) {
	}

	/**
	 * The real onResume and onPause pair times the page session; here nothing is recorded.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
