package com.ralnevan.insight;

import com.ralnevan.insight.runtime.ExceptionMonitorInit;

/**
 * Turns on report writing in the Java handler that UncaughtExceptionHandlerManager installed.
 */
public class ExceptionMonitor {

    public static void start() {
        ExceptionMonitorInit.enableJavaCrashReport();
    }
}
