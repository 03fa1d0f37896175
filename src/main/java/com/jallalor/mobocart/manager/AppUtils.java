/*
 * Holds static helpers for the app's screens and requests: pixel sizes, reading intent extras that
 * are stored as text, keyboard show and hide, toasts, and building query strings. appendUserInfo
 * pulls the device id, uid and location from AppPreferences, and encode is shared with
 * RequestHelper for every query value.
 */
package com.jallalor.mobocart.manager;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jallalor.mobocart.common.AppPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AppUtils {

	/**
	 * dp to whole pixels at the screen density, e.g. 12dp at density 3 gives 36.
	 */
	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the cast rounds instead of truncating, e.g. 10.5dp at density 1.5 is
		// 15.75 and becomes 16, not 15.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	/**
	 * The height for that width keeping the image's aspect. With no image size the height is
	 * ratio × width, e.g. 0.75 × 1000 = 750.
	 */
	public static int clampScale(int imgHeight, int imgWidth, int width, double ratio) {
		// A missing or bad image size falls back to the fixed ratio.
		if (imgHeight <= 0 || imgWidth <= 0) {
			return (int) (width * ratio);
		}
		// The multiply is done in long so that large sizes cannot overflow, e.g. 1080 × 2,000,000
		// would pass the int limit.
		return (int) ((long) width * imgHeight / imgWidth);
	}

	/**
	 * The extras are put as text; a missing one gives def.
	 */
	public static String getStringExtra(Intent intent, String key, String def) {
		String value = intent.getStringExtra(key);
		return value == null ? def : value;
	}

	/**
	 * def when the extra is missing or not a number, as for long and double below.
	 */
	public static int getIntExtra(Intent intent, String key, int def) {
		try {
			// Integer.parseInt(null) throws NumberFormatException, so a missing extra also gives
			// def.
			return Integer.parseInt(intent.getStringExtra(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static long getLongExtra(Intent intent, String key, long def) {
		try {
			// Long.parseLong(null) likewise throws NumberFormatException, so one catch covers a
			// missing extra too.
			return Long.parseLong(intent.getStringExtra(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static double getDoubleExtra(Intent intent, String key, double def) {
		try {
			return Double.parseDouble(intent.getStringExtra(key));
		} catch (NumberFormatException | NullPointerException e) {
			return def;
		}
	}

	public static void showToastRes(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showKeyboard(Context context, View view) {
		// The view takes focus first, because showSoftInput works on the view that has focus.
		view.requestFocus();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

	public static void hideKeyboard(Context context, IBinder windowToken) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The flags are 0, so the keyboard hides however it was shown.
		imm.hideSoftInputFromWindow(windowToken, 0);
	}

	/**
	 * Adds device_id, uid, lat and lng from the settings as query parameters, e.g.
	 * "http://h/a?" gives "http://h/a?device_id=X&uid=1&lat=&lng=" and "http://h/a?b=1" gives
	 * "http://h/a?b=1&device_id=X...".
	 */
	public static String appendUserInfo(Context context, String url) {
		AppPreferences settings = AppPreferences.getInstance(context);
		StringBuilder sb = new StringBuilder(url);
		// With no '?' one is added; a URL already ending in '?' or '&' gets no extra separator.
		if (url.indexOf('?') < 0) {
			sb.append('?');
		} else if (!url.endsWith("?") && !url.endsWith("&")) {
			sb.append('&');
		}
		sb.append("device_id=").append(encode(settings.getDeviceId()));
		sb.append("&uid=").append(encode(settings.getUid()));
		sb.append("&lat=").append(encode(settings.getLatitude()));
		sb.append("&lng=").append(encode(settings.getLongitude()));
		return sb.toString();
	}

	/**
	 * URL-encodes one query value as UTF-8.
	 */
	static String encode(String value) {
		try {
			// Spaces become "+" and other reserved characters become %XX escapes.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported on Java, so in practice this branch does not run.
			return value;
		}
	}
}
