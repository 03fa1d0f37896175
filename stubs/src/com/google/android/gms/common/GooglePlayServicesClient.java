/*
 * Stand-in for Google Play services, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.common;

import android.os.Bundle;

/**
 * A client of Google Play services, with its connection callbacks.
 */
public interface GooglePlayServicesClient {
	/**
	 * onConnected(Bundle) on connect, onDisconnected() on disconnect.
	 */
	interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onDisconnected();
	}

	/**
	 * Called when a connection fails.
	 */
	interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}
}
