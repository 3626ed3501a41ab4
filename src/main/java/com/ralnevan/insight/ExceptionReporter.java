/*
 * Reports caught exceptions or caller-supplied stack traces as ReportEntity records. Public entry
 * points post work to the TaskExecutor and return at once; the task builds an entity from the top
 * frame and the stack text, attaches custom key/value pairs, runs it through EnsureProcessor as
 * CrashType.ENSURE and sends it through ReportSender. Exception reports pass through
 * reportInternal, which also adds line numbers from ReporterRegistry when a monitor is given;
 * stack reports pass through reportStack. Errors while posting are ignored and errors while
 * reporting are logged, so no public method here throws to its caller.
 */
package com.ralnevan.insight;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.entity.ReportEntity;
import com.ralnevan.insight.entity.ReporterRegistry;
import com.ralnevan.insight.report.ReportSender;
import com.ralnevan.insight.runtime.RuntimeComponents;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.ralnevan.insight.util.LogUtils;
import com.ralnevan.insight.util.StackUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 用于上报已捕获的异常信息
 */
public final class ExceptionReporter {

    /**
     * Appends frames from pos to the end, e.g. pos 2 on a five-frame stack appends frames 2, 3 and
     * 4; a pos at or past the end gives an empty string, and a null or empty stack gives null.
     */
    @Nullable
    private static String joinStackTrace(StackTraceElement[] stack, int pos) {

        if (stack != null && stack.length > 0) {

            StringBuilder builder = new StringBuilder();

            while (pos < stack.length) {
                
                StackUtils.appendFrame(stack[pos], builder);
                
                pos += 1;
            }

            return builder.toString();

        } else {

            return null;
        }
    }

    /**
     * A null map leaves the entity without "custom"; failures while copying are swallowed.
     */
    private static void attachCustomData(Map<String, String> map, ReportEntity entity) {

        try {

            JSONObject customData = new JSONObject();

            if (map != null) {

                for (String key : map.keySet()) {

                    customData.put(key, map.get(key));
                }

                entity.put("custom", customData);
            }

        } catch (Throwable ignore) {
        }
    }

    private static void reportInternal(final Object monitor, final Throwable e,
            final String title, final boolean checkDuplicate, final Map<String, String> customData, final String crashType, @NonNull final String tag) {

        if (e == null) {

            return;
        }

        try {

            StackTraceElement[] stack = e.getStackTrace();

            // An empty stack trace throws here, and the outer catch logs it, so nothing is sent.
            StackTraceElement top = stack[0];

            if (top == null) {

                return;
            }

            String crashStack = StackUtils.getStackTraceString(e);

            if (TextUtils.isEmpty(crashStack)) {

                return;
            }

            // Runs on the executor thread when reached through the public methods, so this records
            // the worker's thread name.
            ReportEntity entity = ReportEntity.create(top, crashStack, title, Thread.currentThread().getName(), checkDuplicate, crashType, tag);

            // Only reportWithObject can supply a monitor; the reportException paths pass null and
            // get no exception_line_num.
            if (monitor != null) {
                entity.put("exception_line_num", ReporterRegistry.getLineNums(monitor, e, stack));
            }

            attachCustomData(customData, entity);

            // Processed as CrashType.ENSURE whatever crash type string was passed in.
            RuntimeComponents.EnsureProcessor.getInstance().process(CrashType.ENSURE, entity);

            // Unlike reportStack, this routes through the given monitor, which may be null.
            ReportSender.sendForMonitor(monitor, entity);

            LogUtils.log("[reportException] " + title);

        } catch (Throwable more) {

            LogUtils.logError(more);
        }
    }

    /**
     * 使用默认标记在后台线程上报已捕获的异常
     */
    public static void reportException(final Throwable e, final String title, final boolean checkDuplicate) {

        reportExceptionWithTag(e, title, checkDuplicate, "core_exception_monitor");
    }

    public static void reportExceptionWithTag(final Throwable e, final String title, final boolean checkDuplicate, @NonNull final String tag) {

        reportExceptionWithMap(e, title, checkDuplicate, null, tag);
    }

    /**
     * Runs on the TaskExecutor thread, so the caller's thread name is not recorded.
     */
    public static void reportExceptionWithMap(final Throwable e, final String title, final boolean checkDuplicate, final Map<String, String> customData, @NonNull final String tag) {

        try {

            // The throwable and map are read later on the executor thread, so the map's contents
            // at run time are what get reported.
            TaskExecutor.getInstance().post(new Runnable() {

                @Override public void run() {

                    reportEnsureNotReached(null, e, title, checkDuplicate, customData, tag);

                }
            });

        } catch (Throwable ignored) {}
    }

    private static void reportEnsureNotReached(final Object monitor, final Throwable e,
                                               final String title, final boolean checkDuplicate, final Map<String, String> customData, @NonNull final String tag) {

        // Fixes the crash type to "EnsureNotReachHere" and passes no monitor.
        reportInternal(monitor, e, title, checkDuplicate, customData, "EnsureNotReachHere", tag);
    }

    private static void reportStack(final StackTraceElement[] stack, final int pos, @Nullable final String title, final String crashType,
            @NonNull final String tag, final Map<String, String> customData) {

        try {

            // Needs at least two frames from pos, e.g. pos 3 needs a length of 5 or more; shorter
            // or null stacks are dropped without logging.
            if (stack != null && stack.length > pos + 1) {

                final StackTraceElement top = stack[pos];

                if (top == null) {

                    return;
                }

                String crashStack = joinStackTrace(stack, pos);


                if (TextUtils.isEmpty(crashStack)) {
                    return;
                }

                // Stack reports always ask for duplicate checking.
                ReportEntity entity = ReportEntity.create(top, crashStack, title, Thread.currentThread().getName(), true, crashType, tag);

                attachCustomData(customData, entity);

                RuntimeComponents
                        .EnsureProcessor
                        .getInstance()
                        .process(CrashType.ENSURE, entity);

                // Sent without any monitor, unlike exception reports.
                ReportSender.send(entity);

                LogUtils.log("[report] " + title);
            }

        } catch (Throwable more) {

            LogUtils.logError(more);
        }
    }

    /**
     * @param stack 堆栈信息，调用方提供
     * @param pos   起始下标
     * @param title 捕获的标记
     */
    public static void reportStackTrace(final StackTraceElement[] stack, final int pos, @Nullable final String title, final String crashType, final Map<String, String> customData) {

        try {

            TaskExecutor.getInstance().post(new Runnable() {

                @Override public void run() {

                    reportStack(stack, pos, title, crashType, "core_exception_monitor", customData);
                }
            });

        } catch (Throwable ignored) {}
    }

    /**
     * 在后台线程上报指定monitor的异常
     */
    public static void reportWithObject(final Object monitor, final Throwable e, final String title, final boolean checkDuplicate, final Map<String, String> customData, final String crashType, @NonNull final String tag) {

        try {

            TaskExecutor.getInstance().post(new Runnable() {

                @Override public void run() {

                    // The only entry point that passes a monitor and a caller-chosen crash type.
                    reportInternal(monitor, e, title, checkDuplicate, customData, crashType, tag);
                }
            });

        } catch (Throwable ignore) {
        }
    }
}
