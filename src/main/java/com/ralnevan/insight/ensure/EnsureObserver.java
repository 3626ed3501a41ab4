/*
 * Turns a reported throwable into one stack-trace string and hands it, with the calling thread, to
 * each crash callback the shared callback holder returns for ENSURE, including those registered
 * for ALL.
 */
package com.ralnevan.insight.ensure;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.runtime.ExceptionMonitorInit;
import com.ralnevan.insight.util.StackUtils;

/**
 * Passes reported errors to the crash callbacks registered for CrashType.ENSURE.
 */
public class EnsureObserver {
    private final Context context;

    public EnsureObserver(Context context) {
        this.context = context;
    }

    public void onReport(String tag, Throwable throwable) {
        String stack = StackUtils.getStackTraceString(throwable);
        // The list is a fresh copy, so a callback may add or remove callbacks while this loop
        // runs.
        for (ICrashCallback cb : ExceptionMonitorInit.getCallbackHolder().getCrashCallbacks(CrashType.ENSURE)) {
            cb.onCrash(CrashType.ENSURE, stack, Thread.currentThread());
        }
    }
}
