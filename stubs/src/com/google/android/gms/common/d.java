/*
 * Stand-in for Google Play services, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.common;

/**
 * Called when a connection fails.
 */
public interface d {
	void a(a_2 result);
}
