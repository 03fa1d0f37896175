/*
 * Handler that loops by reposting message 3 after each pass, until PictureWallScrollView removes
 * that message; it ignores any other message code.
 */
package com.jallalor.mobocart.views.waterfallview;

import android.os.Handler;
import android.os.Message;
import android.widget.AbsListView;

class ScrollPollHandler extends Handler {
	final PictureWallScrollView scrollView;

	ScrollPollHandler(PictureWallScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			// polls the scroll position every 50 ms to derive the scroll state
			scrollView.currentScrollY = scrollView.getScrollY();
			// If the view has not moved since the last pass, the state becomes idle only once the
			// finger is up; with a finger still on the screen, the previous state stays.
			if (scrollView.currentScrollY == scrollView.lastScrollY) {
				if (scrollView.scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					if (!scrollView.touching) {
						scrollView.scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
						if (scrollView.scrollListener != null) {
							// Listeners are told only when the state actually changes.
							scrollView.scrollListener.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
						}
					}
				}
			} else if (scrollView.touching) {
				// Moving with a finger down counts as touch scrolling.
				if (scrollView.scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
					scrollView.scrollState = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
					if (scrollView.scrollListener != null) {
						scrollView.scrollListener.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
					}
				}
			} else {
				// Moving with no finger down means the view is coasting, reported as fling.
				// Example: readings of 100, 140, 140 with the finger up give FLING, then IDLE.
				if (scrollView.scrollState != AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
					scrollView.scrollState = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
					if (scrollView.scrollListener != null) {
						scrollView.scrollListener.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
					}
				}
			}
			// Saved for the comparison in the next pass.
			scrollView.lastScrollY = scrollView.currentScrollY;
			// Posting through the view's handler field reaches this same handler, which keeps the
			// loop going.
			scrollView.scrollHandler.sendEmptyMessageDelayed(3, 50);
		// Case 3 falls through to this no-op break.
		default:
			break;
		}
	}
}
