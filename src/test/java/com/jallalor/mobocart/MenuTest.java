/*
 * Exercises the side menu and its DragLayout. Choosing a category reloads the home page, back
 * presses unwind the screens in order, the menu list highlights the current category, and the drag
 * callback clamps and settles the content pane. Open and close animations only advance while the
 * window is drawn, so those waits go through drawnUntil. The drag test calls DragCallback directly
 * with hand-set positions instead of touch events.
 */
package com.jallalor.mobocart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jallalor.mobocart.manager.MoboKartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** Waits with the window drawn on every step, as drawing is what drives the drag layout's slide. */
	private static void drawnUntil(View root, Callable<Boolean> condition) throws Exception {
		// The bitmap takes the root's size, so the root must already be laid out with a non-zero
		// width and height for createBitmap to succeed.
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		AppRun.waitFor(() -> {
			root.draw(canvas);
			return condition.call();
		});
	}

	private static void openMenu(MoboCartActivity activity, DragLayout drag) throws Exception {
		// The top slide button starts opening the menu. The wait ends only once the status reaches
		// Open.
		activity.findViewById(R.id.page_home_top_slide).performClick();
		drawnUntil(activity.getWindow().getDecorView(), () -> drag.getStatus() == DragState.Open);
	}

	@Test
	public void chosenCategoryFillsTheHomePage() throws Exception {
		MoboCartActivity activity = AppRun.launch();
		View root = activity.getWindow().getDecorView();
		DragLayout drag = (DragLayout) activity.findViewById(R.id.drag_layout);
		// Reading the home products first makes sure the first category's page has loaded before
		// the menu is used.
		AppRun.homeProducts(root);
		AppRun.waitFor(() -> AppRun.texts(root, "category_tab_title").size() == 4);
		openMenu(activity, drag);

		((MoboCartMenuView) activity.findViewById(R.id.menu_view)).menuList.getChildAt(1).performClick();
		drawnUntil(root, () -> drag.getStatus() == DragState.Close);
		AppRun.waitFor(() -> AppRun.texts(root, "page_home_top_title").equals(Arrays.asList("Fashion")));
		List<String> fashion = Arrays.asList("Canvas Sneakers", "Waterproof Rain Jacket", "Leather Belt",
				"Everyday Backpack", "Wool Beanie");
		// The product list is re-read on each poll because the new category's page arrives
		// asynchronously.
		AppRun.waitFor(() -> new ArrayList<>(AppRun.homeProducts(root).keySet()).equals(fashion));
		assertEquals("$9.99", AppRun.homeProducts(root).get("Wool Beanie"));
	}

	@Test
	public void backKeysEndWithEveryActivityFinishing() throws Exception {
		List<Activity> created = new ArrayList<>();
		((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Recorder(created));
		MoboCartActivity activity = AppRun.launch();
		View root = activity.getWindow().getDecorView();
		MoboCartContentView content = (MoboCartContentView) activity.findViewById(R.id.content_view);
		DragLayout drag = (DragLayout) activity.findViewById(R.id.drag_layout);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		activity.findViewById(R.id.page_home_top_search).performClick();
		// The search button moves the content to position 1. One back press must return it to 0
		// before any other back handling happens.
		AppRun.waitFor(() -> content.getCurrentPosition() == 1);
		activity.dispatchKeyEvent(back);
		assertEquals(0, content.getCurrentPosition());

		openMenu(activity, drag);
		// With the menu open, back closes it instead of leaving the screen.
		activity.dispatchKeyEvent(back);
		drawnUntil(root, () -> drag.getStatus() == DragState.Close);

		// On the home page the first back press only shows the exit-confirmation toast, and the
		// second one finishes.
		activity.dispatchKeyEvent(back);
		assertEquals(activity.getString(R.string.common_txt_confirm_exit), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(back);
		// The HashSet drops repeated entries. Two distinct activities are expected, the splash and
		// the main screen, and each must be finishing.
		assertEquals(2, new HashSet<>(created).size());
		for (Activity each : created) {
			assertTrue(each.getClass().getSimpleName(), each.isFinishing());
		}
	}

	@Test
	public void menuHighlightsTheFirstRowUntilOneIsChosen() throws Exception {
		MoboCartActivity activity = AppRun.launch();
		View root = activity.getWindow().getDecorView();
		MoboCartMenuView menu = (MoboCartMenuView) activity.findViewById(R.id.menu_view);
		AppRun.waitFor(() -> AppRun.texts(root, "category_tab_title").size() == 4);
		// The first row is highlighted before any choice, and only the last row hides its divider.
		assertEquals("[Electronics*, Fashion, Home, Garden.]", rows(menu.menuList));

		((MoboKartApplication) activity.getApplication()).categoryId = 3;
		menu.setupAdapter();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals("[Electronics, Fashion, Home*, Garden.]", rows(menu.menuList));
	}

	@Test
	public void dragSettlesByFlingElseByTheShareOfTheRange() throws Exception {
		// A bare Activity hosts the layout, so neither the network nor the app start is involved.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		host.setContentView(R.layout.activity_mobocart);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		DragLayout drag = (DragLayout) host.findViewById(R.id.drag_layout);
		DragCallback callback = new DragCallback(drag);
		View content = drag.getVg_main();
		View menu = drag.getVg_left();
		// slideRange is the content pane's full travel, from 0 when closed to range when open.
		int range = drag.slideRange;
		assertEquals(DragState.Close, drag.getStatus());
		// Without animation the pane is placed at once, its width kept.
		drag.open(false);
		assertEquals(DragState.Open, drag.getStatus());
		assertEquals(drag.contentWidth, content.getWidth());
		drag.close(false);
		assertEquals(DragState.Close, drag.getStatus());

		// The clamp keeps left within 0..range: range+10 returns range, -10 returns 0, and 15 is
		// kept.
		drag.contentLeft = range - 10;
		assertEquals(range, callback.clampViewPositionHorizontal(content, range + 10, 20));
		drag.contentLeft = 10;
		assertEquals(0, callback.clampViewPositionHorizontal(content, -10, -20));
		assertEquals(15, callback.clampViewPositionHorizontal(content, 15, 5));

		// The threshold positions are truncated to ints; for example, range 200 gives at30 = 60,
		// so a zero-speed release of the content at 60 closes and at 61 opens.
		int at30 = (int) (range * 0.3f);
		int at70 = (int) (range * 0.7f);
		// Any rightward speed opens and any leftward speed closes, whatever the position.
		assertEquals(DragState.Open, release(drag, callback, content, 10, 1));
		assertEquals(DragState.Close, release(drag, callback, content, range - 10, -1));
		assertEquals(DragState.Close, release(drag, callback, content, at30, 0));
		assertEquals(DragState.Open, release(drag, callback, content, at30 + 1, 0));
		// Releasing the menu pane instead needs the content past 70% of the range to open.
		assertEquals(DragState.Close, release(drag, callback, menu, at70, 0));
		assertEquals(DragState.Open, release(drag, callback, menu, at70 + 1, 0));
	}

	/** Puts the content pane at left, lets the pane go at the given speed and gives the settled status. */
	private static DragState release(DragLayout drag, DragCallback callback, View pane, int left, float xvel)
			throws Exception {
		View content = drag.getVg_main();
		// Shifts the pane by the difference, so its left edge lands exactly on left.
		content.offsetLeftAndRight(left - content.getLeft());
		// Reporting the move puts the layout in the Drag state, which the release then resolves.
		callback.onViewPositionChanged(content, left, 0, 0, 0);
		assertEquals(DragState.Drag, drag.getStatus());
		callback.onViewReleased(pane, xvel, 0);
		// Settling is animated, so the window is drawn until the status leaves Drag.
		drawnUntil(drag.getRootView(), () -> drag.getStatus() != DragState.Drag);
		return drag.getStatus();
	}

	/** Each row's name, * when highlighted, . when it shows no divider. */
	private static String rows(ListView list) {
		// A row counts as highlighted when its title's text color equals the active category
		// color.
		int active = list.getResources().getColor(R.color.active_category_tab);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = (TextView) list.getChildAt(i).findViewById(R.id.category_tab_title);
			View divider = list.getChildAt(i).findViewById(R.id.category_tab_divider);
			rows.add(title.getText() + (title.getCurrentTextColor() == active ? "*" : "")
					+ (divider.getVisibility() == View.VISIBLE ? "" : "."));
		}
		return rows.toString();
	}

	/**
	 * A lifecycle callback that only appends each created activity to the shared list.
	 */
	private static final class Recorder implements Application.ActivityLifecycleCallbacks {
		private final List<Activity> created;

		Recorder(List<Activity> created) {
			this.created = created;
		}

		@Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
		@Override public void onActivityStarted(Activity activity) {}
		@Override public void onActivityResumed(Activity activity) {}
		@Override public void onActivityPaused(Activity activity) {}
		@Override public void onActivityStopped(Activity activity) {}
		@Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
		@Override public void onActivityDestroyed(Activity activity) {}
	}
}
