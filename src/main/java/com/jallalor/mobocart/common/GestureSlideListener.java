/*
 * Attached by MyGestureView only to the slide-out animation, never the slide-back one, so only a
 * released drag past the threshold reaches the callback.
 */
package com.jallalor.mobocart.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the gesture view that its content has slid out.
 */
class GestureSlideListener extends AnimatorListenerAdapter {
	final MyGestureView view;

	GestureSlideListener(MyGestureView view) {
		super();
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		view.finishGesture();
	}
}
