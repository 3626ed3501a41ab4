/*
 * Volatile holder for the StartupConfig; get returns null until set has been called.
 */
package com.ralnevan.insight.core;

public class StartupConfigHolder {
    private static volatile StartupConfig sConfig;

    public static void set(StartupConfig config) {
        sConfig = config;
    }

    public static StartupConfig get() {
        return sConfig;
    }
}
