/*
 * Checks the guide screen's pager: it has four pages, the indicator images follow the current
 * page, the start button shows only on page 0, and clicking the button finishes the activity.
 */
package com.jallalor.mobocart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
	/**
	 * Reads which drawable resource the guide_dot_<i> image was created from through its
	 * Robolectric shadow, so indicators are compared by resource id.
	 */
	private static int dot(GuideActivity guide, int i) {
		return shadowOf(((ImageView) guide.findViewById(guide.getResources().getIdentifier(
				"guide_dot_" + i, "id", guide.getPackageName()))).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void fourPagesDotsFollowSwipeStartButtonOnFirstPageCloses() throws Exception {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewPager);
		View start = guide.findViewById(R.id.guide_startButton);
		// Waits until the adapter reports all four pages before checking the indicators.
		AppRun.waitFor(() -> pager.getAdapter().getCount() == 4);
		// Before any page change the dots use the guide_dot images. After a change they switch to
		// the page_indicator images.
		assertEquals(R.drawable.guide_dot_pressed, dot(guide, 0));
		assertEquals(R.drawable.guide_dot, dot(guide, 1));
		assertEquals(View.VISIBLE, start.getVisibility());

		// Moving to page 2 hides the button and highlights only the third dot.
		pager.setCurrentItem(2);
		assertEquals(View.GONE, start.getVisibility());
		int[] expected = {R.drawable.page_indicator, R.drawable.page_indicator,
				R.drawable.page_indicator_focused, R.drawable.page_indicator};
		for (int i = 0; i < 4; i++) {
			assertEquals(expected[i], dot(guide, i));
		}

		// Returning to page 0 shows the button again, so its click can be tested.
		pager.setCurrentItem(0);
		assertEquals(View.VISIBLE, start.getVisibility());
		assertEquals(R.drawable.page_indicator_focused, dot(guide, 0));
		start.performClick();
		assertTrue(guide.isFinishing());
	}
}
