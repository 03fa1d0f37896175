/*
 * Stand-in for Google Analytics, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a screen view hit; a() gives its fields, none here.
 */
public class c {
	public Map<String, String> a() {
		return new HashMap<String, String>();
	}
}
