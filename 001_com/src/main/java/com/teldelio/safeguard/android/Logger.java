/*
 * Wraps android.util.Log so that each call is dropped, returning 0 instead of Log's result, when
 * the shared static logLevel is above that call's threshold.
 */
package com.teldelio.safeguard.android;

import android.util.Log;

import com.teldelio.safeguard.SafeGuardFlags;

public class Logger {
	/* Log levels
	VERBOSE = 2;
	DEBUG = 3;
	INFO = 4;
	WARN = 5;
	ERROR = 6; 
	*/
	
	public static int logLevel = SafeGuardFlags.defaultLogLevel;
	
	public Logger() {
	}

	public static int debug(String tag, String msg) {
		int result=0;
		
		// Example: with logLevel 3 (DEBUG) the message is written; with 4 (INFO) or higher it is
		// dropped.
		if (logLevel > Log.DEBUG) {
			return result;
		}
		result =  Log.d(tag, msg);

		return result;
	}

	public static int error(String tag, String msg) {
		int result=0;
		
		if (logLevel > Log.ERROR) {
			return result;
		}
		result =  Log.e(tag, msg);

		return result;
	}

	public static int errorWithThrowable(String tag, String msg, Throwable throwable) {
		int result=0;

		if (logLevel > Log.ERROR) {
			return result;
		}
		result = Log.e(tag, msg, throwable);

		return result;
	}
	/**
	 * Logs at error priority but uses the INFO threshold. At logLevel 5 (WARN), error still writes
	 * while errorQuiet drops the message.
	 */
	public static int errorQuiet(String tag, String msg) {
		int result=0;
		
		if (logLevel > Log.INFO) {
			return result;
		}
		result =  Log.e(tag, msg);

		return result;
	}

	public static int warnWithThrowable(String tag, String msg, Throwable throwable) {
		int result=0;

		if (logLevel > Log.WARN) {
			return result;
		}
		result = Log.w(tag, msg, throwable);

		return result;
	}

	public static int warn(String tag, String msg) {
		int result=0;
		
		if (logLevel > Log.WARN) {
			return result;
		}
		result =  Log.w(tag, msg);

		return result;
	}
	
}
