/*
 * Stand-in for AppsFlyer, which is not rebuilt. It only lets the app run.
 */
package com.appsflyer;

import android.content.Context;

/**
 * Launch tracking is dropped.
 */
public class AppsFlyerLib {
	/**
	 * Empty body, so no launch is ever reported; the real library sends it to AppsFlyer.
	 */
	public static void sendTracking(Context context) {
	}
}
