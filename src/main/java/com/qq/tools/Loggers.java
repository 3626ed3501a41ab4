/*
 * Writes error messages to the log under tag "QQAds".
 */
package com.qq.tools;

import android.util.Log;

public class Loggers {
    private static final String TAG = "QQAds";

    public static void LogE(String msg) {
        Log.e(TAG, msg);
    }
}
