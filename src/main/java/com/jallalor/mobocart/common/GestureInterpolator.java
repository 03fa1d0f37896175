/*
 * Eases an animation out with a quadratic curve: 0 maps to 0, 0.5 to 0.75, and 1 to 1.
 */
package com.jallalor.mobocart.common;

import android.view.animation.Interpolator;

class GestureInterpolator implements Interpolator{
	final MyGestureView view;

	GestureInterpolator(MyGestureView view) {
		super();
		this.view = view;
	}

	@Override
	public float getInterpolation(float input) {
		return -input * (input - 2);
	}
}
