/*
 * The single call runs on the UI thread once the slide-out animation has ended.
 */
package com.jallalor.mobocart.common;

/**
 * Told by MyGestureView when a finishing gesture has slid the content out.
 */
public interface GestureCallback {
	void onFinishGesture();
}
