/*
 * Exposes one EnsureReporter, created when the class loads, through static methods, and decides
 * whether the current process may collect custom files by matching its running-process name
 * against the package name.
 */
package com.ralnevan.insight;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class EnsureUtils {

    private static EnsureReporter reporter = new EnsureReporter();

    public static void ensure(Throwable throwable, String tag) {
        reporter.ensure(throwable, tag);
    }

    public static EnsureReporter getReporter() {
        return reporter;
    }

    /**
     * Custom files are collected in the main process only (a process not listed counts as main).
     */
    public static boolean shouldCollect(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null service or process list skips the search; e.g. a process named "com.example:push"
        // checked against package "com.example" gives false.
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        return true;
    }
}
