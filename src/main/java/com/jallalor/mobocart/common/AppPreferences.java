/*
 * Reads and writes the app's settings through one private SharedPreferences file, shared by a
 * single instance over the application context. Each setter opens its own editor and applies it,
 * so the new value is seen by the next getter at once while the file is written in the background.
 * Every getter gives a fixed default when nothing has been saved, so callers never need to check
 * whether a key exists.
 */
package com.jallalor.mobocart.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in one SharedPreferences file. Every setter writes at once with apply().
 */
public class AppPreferences {
	/**
	 * Saved settings live under this file name; a new name would start from the defaults again.
	 */
	private static final String PREFS_NAME = "mobocart_settings";

	private static AppPreferences instance;

	private final Context appContext;

	/**
	 * Opened once in the constructor and reused by every getter and setter.
	 */
	private final SharedPreferences prefs;

	private AppPreferences(Context appContext) {
		this.appContext = appContext;
		prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * One instance for the app, made over the application context on the first call. A new
	 * application, as a test host makes for each run, gets a new instance.
	 */
	public static synchronized AppPreferences getInstance(Context context) {
		// Holding the application context keeps an activity passed in from being kept alive by the
		// singleton.
		Context appContext = context.getApplicationContext();
		if (instance == null || instance.appContext != appContext) {
			instance = new AppPreferences(appContext);
		}
		return instance;
	}

	/**
	 * Screen size in pixels and the display density, saved at startup. 0, 0 and 1 before that.
	 */
	public void setScreenSize(int width, int height, float density) {
		// The three values go in one editor, so they are saved together.
		prefs.edit().putInt("screen_width", width).putInt("screen_height", height)
				.putFloat("density", density).apply();
	}

	public int getScreenWidth() {
		return prefs.getInt("screen_width", 0);
	}

	public int getScreenHeight() {
		return prefs.getInt("screen_height", 0);
	}

	public float getDensity() {
		return prefs.getFloat("density", 1.0f);
	}

	public String getDeviceId() {
		// An empty string stands for no id yet, and AppUtils.appendUserInfo then sends an empty
		// device_id.
		return prefs.getString("device_id", "");
	}

	public void setDeviceId(String deviceId) {
		prefs.edit().putString("device_id", deviceId).apply();
	}

	/**
	 * The uid the server gave, kept as text for the request parameters. "" before any.
	 */
	public String getUid() {
		return prefs.getString("uid", "");
	}

	public void setUid(long uid) {
		// Stored as text, e.g. 42 is kept as "42", so getUid can hand it straight to the query
		// string.
		prefs.edit().putString("uid", String.valueOf(uid)).apply();
	}

	/**
	 * The last location fix as text. Both are "" before any.
	 */
	public void saveLocation(String latitude, String longitude) {
		// The strings are stored as given, so whatever form the caller used is what appendUserInfo
		// sends as lat and lng.
		prefs.edit().putString("latitude", latitude).putString("longitude", longitude).apply();
	}

	public String getLatitude() {
		return prefs.getString("latitude", "");
	}

	public String getLongitude() {
		return prefs.getString("longitude", "");
	}

	/**
	 * -1 before any is saved, so the first start counts as a new version.
	 */
	public int getCurrentVersionCode() {
		return prefs.getInt("current_version_code", -1);
	}

	public void setCurrentVersionCode(int versionCode) {
		// Paired with getCurrentVersionCode: a caller compares the saved code with the running one
		// and saves the new one here.
		prefs.edit().putInt("current_version_code", versionCode).apply();
	}

	public int getCurrentLaunches() {
		return prefs.getInt("current_launches", 0);
	}

	public void setCurrentLaunches(int launches) {
		// The count is only what callers store; nothing here increments it.
		prefs.edit().putInt("current_launches", launches).apply();
	}

	public void setFirstCrashCheck(boolean check) {
		prefs.edit().putBoolean("first_crash_check", check).apply();
	}

	public boolean isGoogleUpdateEnabled() {
		// Off until setGoogleUpdateEnabled(true) is called.
		return prefs.getBoolean("google_update_enabled", false);
	}

	public void setGoogleUpdateEnabled(boolean enabled) {
		prefs.edit().putBoolean("google_update_enabled", enabled).apply();
	}

	/**
	 * Nothing sets it, so it stays false.
	 */
	public boolean isGoogleCheckDaily() {
		return prefs.getBoolean("google_check_daily", false);
	}

	public boolean isShortcutInstalled() {
		// False until setShortcutInstalled(true) is saved, so a caller can check it before adding
		// the shortcut again.
		return prefs.getBoolean("shortcut_installed", false);
	}

	public void setShortcutInstalled(boolean installed) {
		prefs.edit().putBoolean("shortcut_installed", installed).apply();
	}

	/**
	 * Next deals time; 10:00 until the server sends one.
	 */
	public void setNextDealsHour(int hour) {
		prefs.edit().putInt("next_deals_hour", hour).apply();
	}

	/**
	 * Writes the key getMinute reads; together with getHour it makes the time
	 * ReminderScheduler.setAlarm uses.
	 */
	public void setNextDealsMinite(int minute) {
		prefs.edit().putInt("next_deals_minute", minute).apply();
	}

	public int getHour() {
		// ReminderScheduler reads this with getMinute, e.g. the defaults 10 and 0 give a 10:00
		// alarm.
		return prefs.getInt("next_deals_hour", 10);
	}

	public int getMinute() {
		return prefs.getInt("next_deals_minute", 0);
	}

	/**
	 * Whether the daily deals reminder is on. Off before any.
	 */
	public boolean isAlarmEnabled() {
		// ReminderScheduler.restoreReminder sets the alarm again only when this is true.
		return prefs.getBoolean("alarm_enabled", false);
	}

	public void setAlarmEnabled(boolean enabled) {
		prefs.edit().putBoolean("alarm_enabled", enabled).apply();
	}
}
