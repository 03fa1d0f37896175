/*
 * Robolectric test of the pull-to-refresh arrow on the search results list. It drives the list
 * with made-up touch events and advances the paused main looper between redraws, checking that a
 * pull moved back toward its start before release replaces the arrow's animation.
 */
package com.jallalor.mobocart.views.pull;

import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.jallalor.mobocart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
	private static void move(View v, int action, float y) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are the same, and x stays at 10, so only y changes between
		// events.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, y, 0));
	}

	/** Draws the window for the given time, as frames drive the header's animations. */
	private static void frames(View root, int ms) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		for (int t = 0; t < ms; t += 20) {
			// Each 20 ms step idles the main looper by that much and then redraws, so 400 ms gives
			// 20 draws.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			root.draw(canvas);
		}
	}

	@Test
	public void arrowTurnsBackWhenAPullReturnsBeforeRelease() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		host.setContentView(R.layout.activity_search_result);
		PullToRefreshListView list = (PullToRefreshListView) host.findViewById(R.id.search_list);
		View root = host.getWindow().getDecorView();
		frames(root, 100);
		View arrow = list.findViewById(R.id.pull_to_refresh_image);
		int far = list.getHeight() / 2;
		move(list, MotionEvent.ACTION_DOWN, 10);
		// The pull moves in 20 px steps, from 20 down to half the list's height.
		for (int y = 20; y <= far; y += 20) {
			move(list, MotionEvent.ACTION_MOVE, y);
		}
		Animation toRelease = arrow.getAnimation();
		frames(root, 400);
		// Going back to y 40, near where the pull began, must make the arrow get an animation
		// object other than the one it had at the end of the pull.
		move(list, MotionEvent.ACTION_MOVE, 40);
		assertNotSame(toRelease, arrow.getAnimation());
	}
}
