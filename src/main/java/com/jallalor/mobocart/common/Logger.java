package com.jallalor.mobocart.common;

// Logging is switched off: every method here does nothing.
public class Logger {
	/**
	 * Callers still build their argument strings, so the cost of concatenation remains.
	 */
	public static void logDebug(final String message) {
	}

	public static void logDebugValues(final Object... values) {
	}

	public static void logVerbose(final String message) {
	}

	public static void logVerboseValues(final Object... values) {
	}

	public static void logError(final String message) {
	}
}
