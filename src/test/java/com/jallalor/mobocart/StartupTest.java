/*
 * Tests the startup work run by AppInitializer against the local deals server: device id and uid,
 * the next-deals time, launch counting, location, the one-time home-screen shortcut, and the
 * update prompt with its three buttons. All state is read back through the AppPreferences
 * singleton. prompt() runs the ClientConnectRunnable step directly, so each prompt case can be
 * checked without a full launch.
 */
package com.jallalor.mobocart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import com.jallalor.mobocart.bean.ConfigBean;
import com.jallalor.mobocart.bean.ConfigInfo;
import com.jallalor.mobocart.common.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * A shared singleton over the app's preferences. Each test sets the values it relies on before
	 * acting.
	 */
	private final AppPreferences settings = AppPreferences.getInstance(app);

	private static Location at(double lat, double lng) {
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		return location;
	}

	/**
	 * Runs every task already due on the main looper without advancing its clock.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchStoresDeviceUidDealsTimeLocationAndShortcut() throws Exception {
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// Seeds a network fix so the app has a location before any update arrives.
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(1.5, 2.5));
		AppRun.launch();
		// Startup talks to the server on background threads, and the wait ends once a uid has been
		// stored.
		AppRun.waitFor(() -> !settings.getUid().isEmpty());

		String id = settings.getDeviceId();
		// The device id must be the device model with spaces removed, followed by 01 and thirteen
		// digits.
		assertTrue(id, id.matches(Pattern.quote(Build.MODEL.replace(" ", "")) + "01[0-9]{13}"));
		// Asks the server for the uid of the same device id and expects it to equal the stored
		// uid, so the app must have registered with the id it saved.
		try (InputStream in = new URL(System.getProperty("mobocart.api") + "get_uid?device_id=" + id).openStream()) {
			Matcher uid = Pattern.compile("\"uid\":(\\d+)").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			assertTrue(uid.find());
			assertEquals(uid.group(1), settings.getUid());
		}
		// Hour and minute come from the config response's next deals time.
		assertEquals(10, settings.getHour());
		assertEquals(30, settings.getMinute());
		assertEquals(1, settings.getCurrentLaunches());
		assertEquals(320, settings.getScreenWidth());
		assertEquals("1.5", settings.getLatitude());
		// A later location update must overwrite the stored coordinates, so the app keeps
		// listening after startup.
		shadowOf(lm).simulateLocation(at(3.5, 4.5));
		idle();
		assertEquals("3.5", settings.getLatitude());
		assertEquals("4.5", settings.getLongitude());

		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// There must be exactly one broadcast, the shortcut install, carrying the app name, an
		// intent for MoboCartActivity and the icon resource.
		assertEquals(1, sent.size());
		Intent shortcut = sent.get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals(app.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertEquals(MoboCartActivity.class.getName(),
				((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
		assertEquals(app.getResources().getResourceName(R.drawable.icon_no_product),
				((Intent.ShortcutIconResource) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)).resourceName);
		assertTrue(settings.isShortcutInstalled());
	}

	/** Runs the client creation as start() does and tells whether a prompt showed. */
	private Dialog prompt(Activity activity) {
		// Counting dialogs first keeps a prompt left from an earlier step from being mistaken for
		// a new one.
		int shown = ShadowDialog.getShownDialogs().size();
		new ClientConnectRunnable(new AppInitializer(activity)).run();
		idle();
		return ShadowDialog.getShownDialogs().size() > shown ? ShadowDialog.getLatestDialog() : null;
	}

	@Test
	public void promptShowsAtThresholdAndEachButtonActs() throws Exception {
		// Version 1 and 14 launches: the launch itself makes 15, which reaches the threshold.
		settings.setCurrentVersionCode(1);
		settings.setCurrentLaunches(14);
		settings.setGoogleUpdateEnabled(true);
		MoboCartActivity activity = AppRun.launch();
		AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
		assertEquals(15, settings.getCurrentLaunches());

		// OK opens this package's store page and resets the launch count.
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		idle();
		assertEquals("market://details?id=" + app.getPackageName(),
				shadowOf(app).getNextStartedActivity().getDataString());
		assertEquals(0, settings.getCurrentLaunches());

		settings.setCurrentLaunches(15);
		// With checkActivities(true), starting an intent no activity resolves fails, so OK must
		// show the not-found toast instead.
		shadowOf(app).checkActivities(true);
		prompt(activity).findViewById(R.id.ok).performClick();
		idle();
		assertEquals(app.getString(R.string.start_play_not_found), ShadowToast.getTextOfLatestToast());

		settings.setCurrentLaunches(15);
		Dialog again = prompt(activity);
		// The again button dismisses the dialog, keeps the switch on and restarts the count.
		again.findViewById(R.id.again).performClick();
		idle();
		assertFalse(again.isShowing());
		assertTrue(settings.isGoogleUpdateEnabled());
		assertEquals(0, settings.getCurrentLaunches());

		settings.setCurrentLaunches(15);
		// Cancel turns the switch off and also resets the count.
		prompt(activity).findViewById(R.id.cancel).performClick();
		idle();
		assertFalse(settings.isGoogleUpdateEnabled());
		assertEquals(0, settings.getCurrentLaunches());
	}

	@Test
	public void promptNeedsFifteenLaunchesOrThreeDailyAndTheSwitch() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The prompt shows only with the switch on and either daily checking with at least 3
		// launches or no daily checking with at least 15. prompt() adds no launch, so the stored
		// count is the one being tested.
		int[][] cases = { // enabled, daily, launches, shows
				{1, 0, 14, 0}, {1, 0, 15, 1}, {1, 1, 2, 0}, {1, 1, 3, 1}, {0, 0, 15, 0}, {0, 1, 3, 0}};
		for (int[] c : cases) {
			settings.setGoogleUpdateEnabled(c[0] == 1);
			// The daily flag is written straight into the preferences file that the app reads.
			app.getSharedPreferences("mobocart_settings", 0).edit().putBoolean("google_check_daily", c[1] == 1).commit();
			settings.setCurrentLaunches(c[2]);
			assertEquals(java.util.Arrays.toString(c), c[3] == 1, prompt(activity) != null);
		}
	}

	@Test
	public void newVersionRestartsLaunchesSameVersionCountsOnIdAndShortcutOnce() throws Exception {
		// start() is called here without launch(), so the server is started separately.
		AppRun.startServer();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		settings.setCurrentVersionCode(7);
		settings.setCurrentLaunches(9);
		settings.setGoogleUpdateEnabled(false);
		// The stored version 7 differs from the app's 1, so launches restart at 1 and the switch
		// is turned back on.
		new AppInitializer(activity).start();
		assertEquals(1, settings.getCurrentVersionCode());
		assertEquals(1, settings.getCurrentLaunches());
		assertTrue(settings.isGoogleUpdateEnabled());
		String id = settings.getDeviceId();
		// Same version this time: the count goes to 2, the device id is kept and no second
		// shortcut is sent.
		new AppInitializer(activity).start();
		assertEquals(2, settings.getCurrentLaunches());
		assertEquals(id, settings.getDeviceId());
		assertEquals(1, shadowOf(app).getBroadcastIntents().size());
	}

	@Test
	public void dealsTimeIsHoursAndMinutesOrTen() {
		ConfigResponseListener listener = new ConfigResponseListener(
				new AppInitializer(Robolectric.buildActivity(Activity.class).get()));
		// An empty or unparseable time gives hour 10 and minute 0, and leading zeros are dropped,
		// as in 08:05 giving 8:5.
		String[][] cases = {{"10:30", "10", "30"}, {"", "10", "0"}, {"x:y", "10", "0"}, {"08:05", "8", "5"}};
		for (String[] c : cases) {
			// Reset to 1 before each case so that a value left by the previous case cannot pass.
			settings.setNextDealsHour(1);
			settings.setNextDealsMinite(1);
			ConfigInfo info = new ConfigInfo();
			info.status = 1000;
			info.data = new ConfigBean();
			info.data.uid = 42;
			info.data.next_deals_time = c[0];
			listener.onResponse(info);
			assertEquals(c[0], c[1] + ":" + c[2], settings.getHour() + ":" + settings.getMinute());
		}
		// The numeric uid is stored as a string.
		assertEquals("42", settings.getUid());
	}
}
