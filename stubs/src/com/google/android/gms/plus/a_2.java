/*
 * Stand-in for Google Play services, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.plus;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.c;

/**
 * The client. a() connects: with no service behind it, it just posts the connection callbacks'
 * a(Bundle) to the main thread, with no hint.
 */
public class a_2 {
	private c callbacks;

	a_2(c callbacks) {
		this.callbacks = callbacks;
	}

	public void a() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callbacks.a(null);
			}
		});
	}
}
