/*
 * Writes debug messages and warning-level throwables to logcat under one shared tag.
 */
package com.ralnevan.insight.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "Insight";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
