/*
 * Three static level wrappers (d, i, e) share one guard, so in a release build each call returns
 * without writing anything.
 */
package com.valnozo;

import android.util.Log;

/**
 * Writes to android.util.Log only in debug builds (BuildConfig.DEBUG).
 */
public class MyLog {

	public static void d(String tag, String text) {
		if (BuildConfig.DEBUG) {
			Log.d(tag, text);
		}
	}

	public static void i(String tag, String text) {
		if (BuildConfig.DEBUG) {
			Log.i(tag, text);
		}
	}

	public static void e(String tag, String text) {
		if (BuildConfig.DEBUG) {
			Log.e(tag, text);
		}
	}
}
