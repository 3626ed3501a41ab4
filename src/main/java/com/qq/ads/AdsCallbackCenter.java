package com.qq.ads;

import android.util.Log;

/** The module's callback channel: every ad state message passes here and is logged. */
public class AdsCallbackCenter {
    public enum MethodName { Callback }

    public static void sendMessageComm(String method, String msg) {
        // Only logs to logcat; no receiver is called.
        Log.i("AdsCallbackCenter", method + ": " + msg);
    }
}
