/*
 * Keeps a process-wide list of crash reporters in registration order and picks, for a given
 * monitor object, the last-added reporter that claims it. Copy-on-write storage lets reporters be
 * added while senders iterate the list.
 */
package com.ralnevan.insight.entity;

import com.ralnevan.insight.CrashReporter;

import org.json.JSONArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReporterRegistry {
    private static final List<CrashReporter> sReporters = new CopyOnWriteArrayList<>();

    public static void add(CrashReporter reporter) {
        sReporters.add(reporter);
    }

    public static List<CrashReporter> getReporters() {
        return sReporters;
    }

    /** The newest reporter of this monitor, or null. */
    public static CrashReporter find(Object monitor) {
        // Walking from the end makes a later registration for the same monitor win.
        for (int i = sReporters.size() - 1; i >= 0; i--) {
            if (sReporters.get(i).isCurrentMonitor(monitor)) {
                return sReporters.get(i);
            }
        }
        return null;
    }

    public static JSONArray getLineNums(Object monitor, Throwable throwable, StackTraceElement[] stack) {
        CrashReporter reporter = find(monitor);
        // With no matching reporter the result is null, not an empty array.
        return reporter == null ? null : reporter.getStackLines(stack, throwable);
    }
}
