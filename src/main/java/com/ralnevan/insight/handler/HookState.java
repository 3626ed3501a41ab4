package com.ralnevan.insight.handler;

public class HookState {
    /**
     * Volatile so every thread sees the flag. Nothing ever clears it.
     */
    private static volatile boolean sHooked;

    /** True once the Java crash handler is installed. */
    public static boolean isHooked() {
        return sHooked;
    }

    public static void setHooked() {
        sHooked = true;
    }
}
