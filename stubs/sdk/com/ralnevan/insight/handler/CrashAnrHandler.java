// Stand-in for the crash library's ANR detection (system signals and trace files; outside code): an enabled flag only.
package com.ralnevan.insight.handler;

import android.content.Context;

public class CrashAnrHandler {
    private static CrashAnrHandler sInstance;
    private volatile boolean enabled;

    public static synchronized CrashAnrHandler getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CrashAnrHandler();
        }
        return sInstance;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
