package com.cmcc.sso.util;

import android.util.Log;

/**
 * Logs under the library's own tag.
 */
public final class LogUtil {
	/**
	 * The fixed tag lets logcat filter all of this library's errors.
	 */
	public static void error(String message) {
		Log.e("CmccSso", message);
	}
}
