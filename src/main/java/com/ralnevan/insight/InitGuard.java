/*
 * Keeps a static flag that markInitialized sets on its first call.
 */
package com.ralnevan.insight;

public class InitGuard {
    private static boolean initialized;

    public static void markInitialized() {
        if (initialized) {
            return;
        }
        initialized = true;
    }
}
