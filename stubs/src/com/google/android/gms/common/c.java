/*
 * Stand-in for Google Play services, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.common;

import android.os.Bundle;

/**
 * Connection callbacks: a(Bundle) on connect, m_() on disconnect.
 */
public interface c {
	void a(Bundle connectionHint);

	void m_();
}
