/*
 * Receives menu slide progress as a factor, plus open and close events.
 */
package com.jallalor.mobocart;

public interface MenuStateListener {
	public void onDragging(float factor);
	public void onOpened();
	public void onClosed();
}
