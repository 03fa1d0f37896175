/*
 * Event whose keyboardShown flag makes SearchPanel.onEvent show or hide the keyboard.
 */
package com.jallalor.mobocart.tools.search;

public class KeyboardStateEvent {
	public boolean keyboardShown = false;
	
	public KeyboardStateEvent(boolean keyboardShow){
		this.keyboardShown = keyboardShow;
	}
}
