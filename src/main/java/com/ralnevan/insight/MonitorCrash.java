package com.ralnevan.insight;

import android.content.Context;

import com.ralnevan.insight.runtime.ExceptionMonitorInit;

import java.util.HashMap;
import java.util.Map;

/**
 * One monitored app or SDK: its config, tags (sent as "filters") and custom data.
 */
public class MonitorCrash {

    public final Config mConfig;
    public final Map<String, String> mTagMap = new HashMap<>();
    public AttachUserData mCustomData;

    private MonitorCrash(Config config) {
        mConfig = config;
    }

    /**
     * Makes this the app's monitor and starts the library (Java crash handler, ensure reports,
     * upload queue, launch scan of stored reports).
     */
    public static MonitorCrash init(Context context, Config config) {
        MonitorCrash monitor = new MonitorCrash(config);
        CrashReporter.init(context, monitor);
        ExceptionMonitorInit.initWithContext(context, true, true, false, false, 0L);
        return monitor;
    }

    /**
     * Returns the object passed to init, not a copy; later changes to its public fields are seen
     * through it.
     */
    public Config config() {
        return mConfig;
    }

    public static class Config {
        public String aid;
        public String token;
        /** Package prefixes whose stack lines belong to this monitor; null takes the whole stack. */
        public String[] packageNames;
        public int versionCode = -1;
        public String versionName;
        public String channel;
        public String[] soList;
        public boolean checkAsan;
        public Object uid;
        public String ssid;
        private String deviceId;

        /**
         * Null until setDeviceId is called.
         */
        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId, boolean fromUser) {
            this.deviceId = deviceId;
        }

        public Object getUID() {
            return uid;
        }

        public String getSSID() {
            return ssid;
        }
    }
}
