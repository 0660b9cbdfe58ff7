package com.teldelio.safeguard;

import android.util.Log;

import com.teldelio.safeguard.android.Logger;

/**
 * Log calls of the library packages. Each call logs only when Logger.logLevel is at or below its
 * Log priority, as in {@link Logger}.
 */
public final class AppLogger {

	private AppLogger() {
	}

	private static boolean on(int level) {
		return Logger.logLevel <= level;
	}

	public static void log(String tag, String msg) {
		if (on(Log.VERBOSE)) Log.v(tag, msg);
	}

	public static void debug(String tag, String msg) {
		if (on(Log.DEBUG)) Log.d(tag, msg);
	}

	public static void d(String tag, String msg) {
		debug(tag, msg);
	}

	public static void debugException(String tag, String msg, Throwable t) {
		if (on(Log.DEBUG)) Log.d(tag, msg, t);
	}

	public static void info(String tag, String msg) {
		if (on(Log.INFO)) Log.i(tag, msg);
	}

	public static void warn(String tag, String msg) {
		if (on(Log.WARN)) Log.w(tag, msg);
	}

	public static void warn(String tag, String msg, Throwable t) {
		if (on(Log.WARN)) Log.w(tag, msg, t);
	}

	public static void warnWithThrowable(String tag, String msg, Throwable t) {
		warn(tag, msg, t);
	}

	public static void error(String tag, String msg) {
		if (on(Log.ERROR)) Log.e(tag, msg);
	}

	public static void error(String tag, String msg, Throwable t) {
		if (on(Log.ERROR)) Log.e(tag, msg, t);
	}

	public static void e(String tag, String msg) {
		error(tag, msg);
	}

	public static void e(String tag, String msg, Throwable t) {
		error(tag, msg, t);
	}

	public static void logException(String tag, String msg, Throwable t) {
		error(tag, msg, t);
	}
}
