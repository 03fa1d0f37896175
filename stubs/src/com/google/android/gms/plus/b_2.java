/*
 * Stand-in for Google Play services, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.c;
import com.google.android.gms.common.d;

/**
 * Builds the client: a() returns the builder, b() the client.
 */
public class b_2 {
	private c callbacks;

	public b_2(Context context, c callbacks, d failedListener) {
		this.callbacks = callbacks;
	}

	public b_2 a() {
		return this;
	}

	public a_2 b() {
		return new a_2(callbacks);
	}
}
