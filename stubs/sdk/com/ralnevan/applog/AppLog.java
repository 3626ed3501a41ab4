// Stand-in for ByteDance AppLog device registration (outside SDK, not served): only the members the crash library calls.
package com.ralnevan.applog;

import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.runtime.DeviceIdStore;

public class AppLog {
    private static AppLog sInstance;

    /** Null until the library has a context. */
    public static synchronized AppLog getInstance(String aid) {
        if (sInstance == null && InsightCore.getContext() != null) {
            sInstance = new AppLog();
        }
        return sInstance;
    }

    public String getDid() {
        return DeviceIdStore.get(InsightCore.getContext()).getDeviceId();
    }
}
