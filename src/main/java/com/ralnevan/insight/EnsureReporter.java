/*
 * Sends assertion-style failures to the exception reporters, gated by the ensure switch in
 * InsightCore's ConfigManager. Constructing an instance calls InitGuard.markInitialized, so the
 * shared instance EnsureUtils builds at class load does this too. ensure also drops throwables
 * that EnsureFilter rejects, report passes through neither gate, and ensureWithStack reports the
 * current thread's stack instead of a throwable.
 */
package com.ralnevan.insight;

import android.content.Context;

import java.util.Map;

public class EnsureReporter {

    public EnsureReporter() {
        InitGuard.markInitialized();
    }

    public EnsureReporter(Context context) {
        this();
    }

    public boolean shouldReport(Throwable throwable) {
        return InsightCore.getConfigManager().isEnsureEnable()
                && !com.ralnevan.insight.util.EnsureFilter.isFiltered(throwable);
    }

    public void ensure(Throwable throwable, String tag) {
        if (!shouldReport(throwable)) {
            return;
        }
        ExceptionReporter.reportException(throwable, tag, true);
    }

    public void report(String tag, Throwable throwable) {
        // Unlike ensure, this forwards unconditionally, and the delegate takes the throwable
        // before the tag.
        com.ralnevan.insight.runtime.ThrowableReporter.report(throwable, tag);
    }

    public void ensureWithStack(String tag, String name, Map<String, String> extra) {
        if (!InsightCore.getConfigManager().isEnsureEnable()) {
            return;
        }
        ExceptionReporter.reportStackTrace(Thread.currentThread().getStackTrace(), 5, tag, name, extra);
    }

    public void ensureNotReachHere(String tag) {
        ensureWithStack(tag, "EnsureNotReachHere", null);
    }
}
