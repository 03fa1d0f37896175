/*
 * Works out keyboard state from its own bottom edge. The largest bottom seen counts as full
 * height, a smaller bottom means the keyboard is shown, and a return to the full height means it
 * is hidden. Each layout pass reports -1 on the first pass, -3 while shown and -2 when hidden, and
 * the listener also hears of every touch down.
 */
package com.jallalor.mobocart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.jallalor.mobocart.common.Logger;

/**
 * Relative Layout class.
 * When you want to react to keyboard state. You can do it.
 */
public class MyRelativeLayout extends RelativeLayout {
	private int maxBottom;
	private boolean keyboardShown;
	private KeyboardStateListener keyboardListener;
	private boolean hasLayouted;

	public MyRelativeLayout(Context context) {
		super(context);
	}

	public MyRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(ev.getAction() == MotionEvent.ACTION_DOWN){
			Logger.logDebug("shoft--->" + keyboardShown);
			if(keyboardListener != null){
				keyboardListener.onTouchDown();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (!hasLayouted) {
			hasLayouted = true;
			maxBottom = b;
			if (keyboardListener != null) {
				// first layout
				keyboardListener
						.onKeyboardStateChanged(-1);
			}
		} else {
			maxBottom = maxBottom < b ? b : maxBottom;
		}

		// Fires on every pass while the bottom is short, not only on change: max 1200 and b 700
		// report -3 each pass.
		if (hasLayouted && maxBottom > b) {
			keyboardShown = true;
			if (keyboardListener != null) {
				// keyboard shown
				keyboardListener
						.onKeyboardStateChanged(-3);
			}
		}

		// keyboardShown keeps -2 from firing on full-height passes when the keyboard was never
		// shown.
		if (hasLayouted && keyboardShown && maxBottom == b) {
			keyboardShown = false;
			if (keyboardListener != null) {
				// keyboard hidden
				keyboardListener
						.onKeyboardStateChanged(-2);
			}
		}
	}

	/**
	 * Set listener for keyboard state,when keyboard is shown or hidden, we will
	 * get the state
	 * 
	 * @param listener
	 *            it will be called when the keyboard state is changed
	 */
	public void setOnkbdStateListener(KeyboardStateListener listener) {
		keyboardListener = listener;
	}
}
