package com.ralnevan.insight.data;

import android.content.Context;

import com.ralnevan.insight.InsightCore;

import java.io.File;

/**
 * The library's storage: files/insight/crash holds reports waiting for upload.
 */
public class DataManager {
    private static final DataManager INSTANCE = new DataManager();
    private volatile File crashDir;

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        // A null context leaves the directory unset, so getCrashDir keeps returning null.
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "insight/crash");
        // mkdirs also creates the parent "insight" folder; an existing folder is fine.
        dir.mkdirs();
        crashDir = dir;
    }

    /** Initialises from InsightCore's context on first use; null before any context is known. */
    public File getCrashDir() {
        // The unlocked check relies on volatile. If two threads race, init runs twice and sets the
        // same path.
        if (crashDir == null) {
            init(InsightCore.getContext());
        }
        return crashDir;
    }
}
