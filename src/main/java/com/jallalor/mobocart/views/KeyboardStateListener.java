/*
 * Callback for MyRelativeLayout: touch downs and keyboard state changes as integer codes.
 */
package com.jallalor.mobocart.views;

public interface KeyboardStateListener {
	void onTouchDown();
	void onKeyboardStateChanged(int state);
}
