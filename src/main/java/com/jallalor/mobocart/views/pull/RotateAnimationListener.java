/*
 * Listener on the header label's turn from RefreshHeaderView.setRotate. When that turn ends, it
 * clears the header's animating flag so the next setRotate call can run.
 */
package com.jallalor.mobocart.views.pull;

import android.view.animation.Animation;

class RotateAnimationListener implements Animation.AnimationListener {
	final RefreshHeaderView header;

	RotateAnimationListener(RefreshHeaderView header) {
		this.header = header;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		header.animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
