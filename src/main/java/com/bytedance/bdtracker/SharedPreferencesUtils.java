/*
 * Writes one string with apply, so the disk write happens asynchronously.
 */
package com.bytedance.bdtracker;

import android.content.SharedPreferences;

public class SharedPreferencesUtils {
	public static void putString(SharedPreferences sp, String key, String value) {
		sp.edit().putString(key, value).apply();
	}
}
