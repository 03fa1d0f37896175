/*
 * Stand-in for Google Play services, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

/**
 * The client. connect(): with no service behind it, it just posts the connection callbacks'
 * onConnected(Bundle) to the main thread, with no hint.
 */
public class PlusClient {
	private GooglePlayServicesClient.ConnectionCallbacks callbacks;

	PlusClient(GooglePlayServicesClient.ConnectionCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * Always reports success, with a null hint, on the main thread. The real client binds to
	 * Google Play services and can instead report failure to the OnConnectionFailedListener.
	 */
	public void connect() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callbacks.onConnected(null);
			}
		});
	}

	/**
	 * Builds the client: clearScopes() returns the builder, build() the client.
	 */
	public static class Builder {
		private GooglePlayServicesClient.ConnectionCallbacks callbacks;

		/**
		 * The context and the failure listener are ignored, so onConnectionFailed is never called.
		 */
		public Builder(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
				GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
			this.callbacks = callbacks;
		}

		public Builder clearScopes() {
			return this;
		}

		public PlusClient build() {
			return new PlusClient(callbacks);
		}
	}
}
