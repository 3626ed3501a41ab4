// Stand-in for the device-registration id source of the crash library (outside service): a random id kept in preferences.
package com.ralnevan.insight.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceIdStore {
    private static DeviceIdStore sInstance;
    private final Context context;
    private String id;

    private DeviceIdStore(Context context) {
        this.context = context;
    }

    public static synchronized DeviceIdStore get(Context context) {
        if (sInstance == null || sInstance.context == null) {
            sInstance = new DeviceIdStore(context == null ? null : context.getApplicationContext());
        }
        return sInstance;
    }

    /** Stable per install; null without a context. */
    public synchronized String getDeviceId() {
        if (id == null && context != null) {
            SharedPreferences prefs = context.getSharedPreferences("insight_device", Context.MODE_PRIVATE);
            id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("device_id", id).apply();
            }
        }
        return id;
    }
}
