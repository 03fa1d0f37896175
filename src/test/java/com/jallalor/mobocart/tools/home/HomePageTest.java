/*
 * Runs the launched home screen under Robolectric and checks the product wall, paging, the deal
 * countdown and reminder alarm, the cached first page and getTopCount. The HomePage is read out of
 * the content view by reflection. Several tests wait for homeBean.total to reach 3 before changing
 * state, so the first load cannot overwrite their changes.
 */
package com.jallalor.mobocart.tools.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallalor.mobocart.AppRun;
import com.jallalor.mobocart.MoboCartActivity;
import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.HomeListBean;
import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.common.AppPreferences;
import com.jallalor.mobocart.db.ApiClient;
import com.jallalor.mobocart.event.Placeholder;
import com.jallalor.mobocart.manager.MoboKartApplication;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
	/** The home page the launched activity built. */
	private static HomePage page(MoboCartActivity activity) throws Exception {
		// tabController is private to MoboCartContentView, so reflection opens it on the view with
		// id content_view.
		java.lang.reflect.Field f = Class.forName("com.jallalor.mobocart.MoboCartContentView").getDeclaredField("tabController");
		f.setAccessible(true);
		return (HomePage) f.get(activity.findViewById(R.id.content_view));
	}

	@Test
	public void firstPageShowsHeaderGridAndCategoryTitle() throws Exception {
		MoboCartActivity activity = AppRun.launch();
		View root = activity.getWindow().getDecorView();
		HomePage page = page(activity);
		AppRun.homeProducts(root);
		assertEquals(Arrays.asList("Smart Fitness Watch", "Canvas Sneakers"), AppRun.texts(page.wallView.getChildAt(0), "product_name").subList(0, 2));
		// The wall's header row starts with the first two products, and the picture wall adapter
		// holds four items.
		assertEquals(4, page.wallView.getInternalPictureWall().getAdapter().getCount());

		((MoboKartApplication) activity.getApplication()).categoryId = 1;
		// With the category set, posting a Placeholder reloads the page. The title then names the
		// category, and one top product leads.
		EventBus.getDefault().post(new Placeholder());
		AppRun.waitFor(() -> "Electronics".equals(page.titleView.getText().toString()));
		assertEquals(1, page.getTopCount());
		root.findViewById(R.id.index_grid_item).performClick();
		// The lone grid item opens product 103.
		assertEquals("103", shadowOf(activity).getNextStartedActivity().getStringExtra("product_id"));
	}

	@Test
	public void bottomLoadsNextPagesAndFooterGoesAtLastPage() throws Exception {
		MoboCartActivity activity = AppRun.launch();
		HomePage page = page(activity);
		AppRun.waitFor(() -> page.homeBean.total == 3);
		// The footer is the third child of the wall's first child, and it holds one view while
		// more pages remain.
		ViewGroup footer = (ViewGroup) ((ViewGroup) page.wallView.getChildAt(0)).getChildAt(2);
		for (int next = 2; next <= 3; next++) {
			assertEquals(1, footer.getChildCount());
			final int p = next;
			// Each poll scrolls down by a full screen height again, until homeBean.page reaches p.
			AppRun.waitFor(() -> {
				page.wallView.scrollBy(0, page.wallView.getHeight());
				return page.homeBean.page == p;
			});
		}
		// Three pages give 18 products, the last one coming from page 3. The footer empties once
		// page 3 is in.
		assertEquals(18, page.homeBean.data.products.size());
		assertEquals("Wireless Video Doorbell", page.homeBean.data.products.get(17).name);
		assertEquals(0, footer.getChildCount());
	}

	@Test
	public void countdownShownAndCheckboxSetsAndCancelsReminder() throws Exception {
		MoboCartActivity activity = AppRun.launch();
		HomePage page = page(activity);
		TextView countdown = (TextView) page.refreshView.findViewById(R.id.pull_to_refresh_head_subtitle_text);
		// The countdown in the pull header shows as hh:mm:ss.
		AppRun.waitFor(() -> countdown.isShown() && countdown.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

		AlarmManager alarms = activity.getSystemService(AlarmManager.class);
		View checkBox = page.refreshView.findViewById(R.id.pull_to_refresh_head_checkbox);
		// Checking the box schedules a daily repeating alarm at 10:30 local time, later than now,
		// whose pending intent starts StartActivity.
		checkBox.performClick();
		ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(10 * 60 + 30, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
		assertEquals("com.jallalor.mobocart.StartActivity",
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// Unchecking the box cancels the alarm and clears the stored flag.
		checkBox.performClick();
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
		assertFalse(AppPreferences.getInstance(activity).isAlarmEnabled());
	}

	@Test
	public void cachedPageShowsFirstAndStaysWhenNetworkFails() throws Exception {
		HomeListBean cached = new HomeListBean();
		cached.status = 1000;
		cached.page = 1;
		cached.total = 1;
		ProductBean product = new ProductBean();
		product.name = "Cached Kettle";
		cached.data.products.add(product);
		// A one-product page is written into the cache before launch, under the key the home page
		// reads first.
		ApiClient.putCache(RuntimeEnvironment.getApplication(), "HomeFragmentCACHE&0", new Gson().toJson(cached));
		AppRun.startServer();
		String api = System.getProperty("mobocart.api");
		// Binding port 0 reserves a free port, and closing it leaves an API address that refuses
		// connections.
		java.net.ServerSocket closed = new java.net.ServerSocket(0);
		System.setProperty("mobocart.api", "http://127.0.0.1:" + closed.getLocalPort() + "/deals/api/");
		closed.close();
		try {
			MoboCartActivity activity = AppRun.launch();
			HomePage page = page(activity);
			AppRun.waitFor(() -> AppRun.texts(page.wallView, "product_name").contains("Cached Kettle"));
			// The failed request ends in ErrorHandler's toast.
			String failed = activity.getString(R.string.network_failed);
			AppRun.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
			// An extra 100 ms lets any late callback run before checking that the cached product
			// is still the only one and that no message shows.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			assertEquals(Arrays.asList("Cached Kettle"), AppRun.texts(page.wallView, "product_name"));
			assertFalse(page.messageView.isShown());
		} finally {
			// The API property is restored so that later tests reach the server again.
			System.setProperty("mobocart.api", api);
		}
	}

	@Test
	public void topCountIsLeadingTopPicksOrAllOfASmallPage() throws Exception {
		HomePage page = page(AppRun.launch());
		AppRun.waitFor(() -> page.homeBean.total == 3);
		// Cases and answers: empty gives 0, three non-top give 3, four tops give 4, two tops then
		// a gap give 2 even with a later top, and five starting with a non-top give 1.
		int[][] cases = {{}, {0, 0, 0}, {1, 1, 1, 1}, {1, 1, 0, 1, 0, 0}, {0, 1, 1, 0, 0}};
		int[] expected = {0, 3, 4, 2, 1};
		for (int i = 0; i < cases.length; i++) {
			page.homeBean.data.products.clear();
			for (int top : cases[i]) {
				ProductBean product = new ProductBean();
				product.is_top = top;
				page.homeBean.data.products.add(product);
			}
			assertEquals(expected[i], page.getTopCount());
		}
	}

	@Test
	public void countdownRunsToTodaysTimeOrTomorrowsOnceItHasPassed() throws Exception {
		HomePage page = page(AppRun.launch());
		AppRun.waitFor(() -> page.homeBean.total == 3);
		AppPreferences prefs = AppPreferences.getInstance(page.activity);
		TextView countdown = (TextView) page.refreshView.findViewById(R.id.pull_to_refresh_head_subtitle_text);
		// Minutes from now to the target, and the seconds left expected from the start of this minute.
		int[][] cases = {{62, 62 * 60}, {-30, (24 * 60 - 30) * 60}, {0, 24 * 3600}, {1, 60}};
		for (int[] c : cases) {
			Calendar now = Calendar.getInstance();
			Calendar target = (Calendar) now.clone();
			target.add(Calendar.MINUTE, c[0]);
			// Only the hour and minute are stored, so the target is the start of that minute.
			prefs.setNextDealsHour(target.get(Calendar.HOUR_OF_DAY));
			prefs.setNextDealsMinite(target.get(Calendar.MINUTE));
			page.updateCountdown();
			String[] hms = countdown.getText().toString().split(":");
			assertTrue(countdown.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
			int left = Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
			// The count is measured from the start of the current minute, so the seconds already
			// past, plus one, are taken off. For example, 62 minutes ahead at second 20 expects
			// 3720 − 20 − 1 = 3699.
			int expected = c[1] - now.get(Calendar.SECOND) - 1;
			// Two seconds of drift are allowed, as is an answer exactly one day short.
			assertTrue(countdown.getText() + " for " + c[0], Math.abs(left - expected) <= 2 || Math.abs(left + 86400 - expected) <= 2);
		}
	}
}
