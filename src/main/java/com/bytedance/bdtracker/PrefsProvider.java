/*
 * Opens a named preferences file through the given context, passing the mode unchanged.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsProvider {
	public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
		return context.getSharedPreferences(name, mode);
	}
}
