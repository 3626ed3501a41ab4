package com.ralnevan.insight.core;

public class StartupTracker {
    /**
     * volatile, so the flag set by the background init is seen on other threads. It is never
     * reset.
     */
    private static volatile boolean sFinished;

    /** Marks the background part of init as done. */
    public static void finish() {
        sFinished = true;
    }

    public static boolean isFinished() {
        return sFinished;
    }
}
