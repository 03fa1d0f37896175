/*
 * Adapts the gesture callback so that onFinishGesture closes the activity through
 * finishActivity().
 */
package com.jallalor.mobocart.common;

class GestureFinisher implements GestureCallback {
	final EFragmentActivity activity;

	GestureFinisher(EFragmentActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFinishGesture() {
		activity.finishActivity();
	}
}
