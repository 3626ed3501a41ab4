package com.ralnevan.insight.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnevan.insight.InsightCore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The store of reports already sent, for de-duplication: a report key sent in the last day is a
 * duplicate. Kept in memory and, after init, in preferences so it holds across starts.
 */
public class DBHelper {
    /**
     * 24 h = 86,400,000 ms.
     */
    static final long WINDOW_MS = 24L * 60 * 60 * 1000;
    private static final Map<String, Long> sReported = new ConcurrentHashMap<>();
    /**
     * Null until init finds a context. Until then, keys live only in memory and are lost on
     * restart.
     */
    private static SharedPreferences sPrefs;

    public static synchronized void init() {
        Context context = InsightCore.getContext();
        // Only the first successful call loads the stored keys.
        if (sPrefs != null || context == null) {
            return;
        }
        sPrefs = context.getSharedPreferences("insight_reported", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = sPrefs.edit();
        for (Map.Entry<String, ?> e : sPrefs.getAll().entrySet()) {
            // A non-long entry counts as time 0, so it is always expired and removed.
            long time = e.getValue() instanceof Long ? (Long) e.getValue() : 0L;
            if (now - time < WINDOW_MS) {
                sReported.put(e.getKey(), time);
            } else {
                editor.remove(e.getKey());
            }
        }
        // Removals of expired keys are written asynchronously.
        editor.apply();
    }

    /** True when key was reported within the window; otherwise records it and returns false. */
    public static synchronized boolean checkDuplicate(String key) {
        long now = System.currentTimeMillis();
        Long time = sReported.get(key);
        if (time != null && now - time < WINDOW_MS) {
            return true;
        }
        // Check and record happen in one synchronized call, so two threads reporting one key
        // cannot both pass. A key older than the window is stamped again and passes.
        sReported.put(key, now);
        if (sPrefs != null) {
            sPrefs.edit().putLong(key, now).apply();
        }
        return false;
    }
}
