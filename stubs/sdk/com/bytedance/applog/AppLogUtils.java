// Stand-in for the ByteDance AppLog SDK (outside code, not served): only the members the app calls.
package com.bytedance.applog;

import android.content.Context;
import android.os.Build;

import org.json.JSONArray;

public class AppLogUtils {
    public static class DeviceUtils {
        /** No MAC address is readable here; the caller then falls back to its cached value. */
        public static String getMacAddress(AppLogInfo info, Context context) {
            return null;
        }

        public static boolean isEmpty(JSONArray array) {
            return array == null || array.length() == 0;
        }

        @SuppressWarnings("deprecation")
        public static String getSerialNumber(Context context) {
            return Build.SERIAL;
        }
    }
}
