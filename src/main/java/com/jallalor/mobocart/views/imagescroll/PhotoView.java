/*
 * Feeds every touch to a GestureDetector and passes completed single taps to the tap listener, if
 * one is set. It relies on the detector's single-tap-up callback.
 */
package com.jallalor.mobocart.views.imagescroll;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that reports single taps to an OnViewTapListener. It does not zoom.
 */
public class PhotoView extends ImageView {
	/**
	 * May stay null; taps are then dropped.
	 */
	private OnViewTapListener tapListener;
	private final GestureDetector tapDetector;

	public PhotoView(Context context) {
		super(context);
		tapDetector = new GestureDetector(context, new TapGestureListener());
	}

	public void setOnViewTapListener(OnViewTapListener listener) {
		tapListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		tapDetector.onTouchEvent(event);
		// Returning true keeps the whole touch sequence, up to the final up, coming to this view,
		// which the detector needs to see a tap.
		return true;
	}

	/**
	 * Passes a finished single tap on to the listener.
	 */
	private final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			// Fires on the up of a tap, without waiting to rule out a double tap.
			if (tapListener != null) {
				tapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
			}
			return true;
		}
	}
}
