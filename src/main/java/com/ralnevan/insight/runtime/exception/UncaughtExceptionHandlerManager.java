/*
 * Installs a JavaCrashHandler as the default uncaught-exception handler, chained to whichever
 * handler was set before. On a crash the handler builds a JAVA report entity with shared fields,
 * crash time, an OOM flag and attached custom files, lets crash-info callbacks see the JSON,
 * writes the body into the crash directory, then notifies crash and OOM callbacks. Any failure in
 * that work is swallowed, so the exception still reaches the previous handler.
 */
package com.ralnevan.insight.runtime.exception;

import com.ralnevan.insight.CrashInfoCallback;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.IOOMCallback;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.data.DataManager;
import com.ralnevan.insight.entity.ReportEntity;
import com.ralnevan.insight.handler.CustomFileCollector;
import com.ralnevan.insight.handler.HookState;
import com.ralnevan.insight.report.ReportSender;
import com.ralnevan.insight.runtime.CallbackHolder;
import com.ralnevan.insight.runtime.ExceptionMonitorInit;
import com.ralnevan.insight.runtime.RuntimeComponents;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.LogUtils;
import com.ralnevan.insight.util.StackUtils;

import org.json.JSONObject;

import java.io.File;

/**
 * Installs the Java crash handler in front of the previous default handler.
 */
public class UncaughtExceptionHandlerManager {

    public static synchronized void prepare() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping an existing JavaCrashHandler keeps repeated prepare calls from wrapping the
        // handler in itself and reporting twice.
        if (!(previous instanceof JavaCrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new JavaCrashHandler(previous));
        }
        // Marked hooked even when the handler was already in place.
        HookState.setHooked();
    }

    /**
     * Stores the report (when Java crash reporting is on), calls the crash and OOM callbacks, then
     * always hands the exception to the previous handler.
     */
    public static class JavaCrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        public JavaCrashHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            // The try keeps a reporting failure from cutting the chain to the previous handler.
            try {
                if (ExceptionMonitorInit.isJavaCrashEnabled()) {
                    handle(thread, e);
                }
            } catch (Throwable ignore) {
            }
            // With no previous handler, nothing runs after reporting.
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }

        private void handle(Thread thread, Throwable e) throws Exception {
            long now = System.currentTimeMillis();
            // Checks the whole cause chain, so an OutOfMemoryError wrapped in another exception
            // still counts.
            boolean oom = isOOM(e);
            String stack = StackUtils.getStackTraceString(e);
            StackTraceElement[] frames = e.getStackTrace();
            // The message is the throwable's toString; false means Java crashes are never
            // de-duplicated.
            ReportEntity entity = ReportEntity.create(frames.length > 0 ? frames[0] : null, stack,
                    String.valueOf(e), thread.getName(), false, CrashType.JAVA.getName(), "java_crash");
            RuntimeComponents.EnsureProcessor.getInstance().process(CrashType.JAVA, entity);
            entity.put("crash_time", now);
            entity.put("is_oom", oom);
            entity.put("custom_files", CustomFileCollector.collect());
            JSONObject report = entity.toJson();
            CallbackHolder holder = ExceptionMonitorInit.getCallbackHolder();
            // Callbacks get the same JSONObject that buildBody wraps below, so fields they add end
            // up in the stored body.
            for (CrashInfoCallback cb : holder.getCrashInfoCallbacks()) {
                cb.onCrashInfo(CrashType.JAVA, report);
            }
            File dir = DataManager.getInstance().getCrashDir();
            // Without a crash directory the report is not stored, but the callbacks still run.
            if (dir != null) {
                String body = ReportSender.buildBody(CrashType.JAVA, stack, report);
                // The file name comes from InsightCore.buildFileName using the crash time, type
                // and OOM flag.
                FileUtils.writeFile(new File(dir, InsightCore.buildFileName(now, CrashType.JAVA, oom, false)), body);
            }
            LogUtils.log("[javaCrash] stored " + e);
            // Runs after the write, so the report is on disk before any crash callback.
            for (ICrashCallback cb : holder.getCrashCallbacks(CrashType.JAVA)) {
                cb.onCrash(CrashType.JAVA, stack, thread);
            }
            if (oom) {
                for (IOOMCallback cb : holder.getOOMCallbacks()) {
                    cb.onCrash(CrashType.JAVA, e, thread);
                }
            }
        }

        private static boolean isOOM(Throwable e) {
            // Follows getCause until null; a RuntimeException caused by an OutOfMemoryError
            // returns true.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof OutOfMemoryError) {
                    return true;
                }
            }
            return false;
        }
    }
}
