package com.ralnevan.insight.runtime;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The init thread.
 */
public class ExecutorUtils {
    private static Handler sHandler;

    public static synchronized Handler getExecutor() {
        if (sHandler == null) {
            HandlerThread thread = new HandlerThread("insight-init");
            thread.start();
            sHandler = new Handler(thread.getLooper());
        }
        return sHandler;
    }
}
