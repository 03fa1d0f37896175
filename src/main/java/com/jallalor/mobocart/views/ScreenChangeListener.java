/*
 * Receives CustomAdView's new screen index, posted through its handler after each screen change.
 */
package com.jallalor.mobocart.views;

public interface ScreenChangeListener {
	public void onScreenChanged(int whichScreen);
}
