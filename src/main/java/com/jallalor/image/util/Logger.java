/*
 * Writes to Android log under ImageLoader.TAG, gated by the global enabled flag, which defaults to
 * false so nothing is printed until it is set.
 */
package com.jallalor.image.util;

import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class Logger {

	public static boolean enabled = false;

	private static void print(int priority, Throwable t, String format, Object... args) {
		if (enabled) {
			// Formatting runs only when arguments are passed, so a message holding a bare '%' is
			// still printed as-is when args is empty.
			if (args.length > 0) format = String.format(format, args);

			String message = format;
			if (t != null) {
				// logException passes a null format, so the throwable's own message is used before
				// the stack trace is appended.
				if (format == null) {
					message = t.getMessage();
				}
				message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(t));
			}

			Log.println(priority, ImageLoader.TAG, message);
		}
	}

	public static void debug(String message, Object... params) {
		if (enabled) {
			print(Log.DEBUG, null, message, params);
		}
	}

	public static void info(String message, Object... params) {
		if (enabled) {
			print(Log.INFO, null, message, params);
		}
	}

	public static void warn(String message, Object... params) {
		if (enabled) {
			print(Log.WARN, null, message, params);
		}
	}

	public static void error(String message, Object... params) {
		if (enabled) {
			print(Log.ERROR, null, message, params);
		}
	}

	public static void logException(Throwable t) {
		if (enabled) {
			print(Log.ERROR, t, null);
		}
	}
}
