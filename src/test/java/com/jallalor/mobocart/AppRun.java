/*
 * Test helpers that drive the whole app inside Robolectric. A local DealsServer is started once
 * per JVM, and StartActivity is launched. The activity it starts is then built from its intent.
 * The main looper is advanced in small steps while a condition is polled. The view-reading helpers
 * walk the visible view tree by id name, so tests check what a user would see without holding view
 * references.
 */
package com.jallalor.mobocart;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.DealsServer;

/**
 * Runs the app as it joins itself: the deals stand-in on this machine, StartActivity, its splash,
 * then MoboCartActivity. Shared by the tests and the start command.
 */
public final class AppRun {
	/**
	 * Static, so every test class in the same JVM reuses one server and one port.
	 */
	private static DealsServer server;

	/** Starts the stand-in once and points the app's API setting at it. */
	public static synchronized void startServer() throws IOException {
		if (server == null) {
			// Port 0 lets the system pick a free port, which is read back through port() for the
			// API setting.
			server = DealsServer.start(0);
			System.setProperty("mobocart.api", "http://127.0.0.1:" + server.port() + "/deals/api/");
		}
	}

	/** Launches StartActivity, lets the one-second splash pass and starts what it asks for. */
	public static MoboCartActivity launch() throws Exception {
		startServer();
		// setup() takes the activity through its lifecycle until it is visible, so the splash
		// timer is already posted.
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent next = shadowOf(start).getNextStartedActivity();
		// Resolves the started component by name and casts it to a MoboCartActivity subclass; any
		// other class fails with ClassCastException. The intent is passed on so its extras reach
		// the new activity.
		Class<? extends MoboCartActivity> main = Class.forName(next.getComponent().getClassName())
				.asSubclass(MoboCartActivity.class);
		return Robolectric.buildActivity(main, next).setup().get();
	}

	/** Runs the main looper, frames included, until the condition holds while the network threads answer. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// A 15-second wall-clock limit on the whole wait.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// Both steps are needed. idleFor advances the main looper's clock so that posted work
			// and animations run, and the real sleep gives background threads time to answer.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
	}

	/**
	 * The names and prices of the home products the main screen shows, scrolling its page down
	 * as a user would, short of the bottom that loads the next page.
	 */
	public static Map<String, String> homeProducts(View root) throws Exception {
		waitFor(() -> !texts(root, "product_name").isEmpty());
		Map<String, String> products = new LinkedHashMap<>();
		ScrollView wall = (ScrollView) root.findViewById(R.id.pull_to_refresh_contentscrollview);
		// The scrollable distance. Stepping by half a page height shows each row at least once.
		// Content no taller than the page gives zero or less, and then the loop never runs.
		int bottom = wall.getChildAt(0).getHeight() - wall.getHeight();
		for (int y = 0; y < bottom; y += wall.getHeight() / 2) {
			wall.scrollTo(0, y);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			List<String> names = texts(root, "product_name");
			List<String> prices = texts(root, "product_price");
			for (int i = 0; i < names.size(); i++) {
				// Keyed by name in a LinkedHashMap, so rows seen at several offsets count once and
				// keep their first-seen order. Names and prices are paired by index.
				products.put(names.get(i), prices.get(i));
			}
		}
		return products;
	}

	/** The texts of the shown TextViews with the given id name, in view order. */
	public static List<String> texts(View root, String idName) {
		List<String> found = new ArrayList<>();
		collect(root, root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()), found);
		return found;
	}

	private static void collect(View view, int id, List<String> found) {
		// A view that is invisible or gone hides its whole subtree, so its children are skipped
		// too.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view.getId() == id && view instanceof TextView) {
			found.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), id, found);
			}
		}
	}
}
