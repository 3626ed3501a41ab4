/*
 * Turns report entities into JSON bodies headed by the matching crash reporter and puts them on
 * the shared upload queue, or POSTs a body at once through upload. Reports flagged for
 * de-duplication pass through DBHelper first, which also records them. The upload address is read
 * from a system property on each upload, so it can change at runtime, and an unset or empty
 * property disables direct upload.
 */
package com.ralnevan.insight.report;

import android.text.TextUtils;

import com.ralnevan.insight.CrashReporter;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.core.EventUploadQueue;
import com.ralnevan.insight.entity.ReportEntity;
import com.ralnevan.insight.entity.ReporterRegistry;
import com.ralnevan.insight.runtime.DBHelper;
import com.ralnevan.insight.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps reports with their monitor's header and sends them by HTTP POST to the upload address,
 * the system property "insight.upload.url" (e.g. http://127.0.0.1:8080/crash/upload).
 */
public class ReportSender {
    public static final String UPLOAD_URL_PROPERTY = "insight.upload.url";

    public static String getUploadUrl() {
        String url = System.getProperty(UPLOAD_URL_PROPERTY);
        // An empty value counts the same as an unset one.
        return TextUtils.isEmpty(url) ? null : url;
    }

    /** Sends one copy to every monitor whose stack filter claims the report. */
    public static void send(ReportEntity entity) {
        // The check also records the key, so a second send of the same type and stack within a day
        // is dropped.
        if (isDuplicate(entity)) {
            return;
        }
        // Each claiming reporter filters these lines itself for its own header.
        String[] lines = entity.getStack().split("\n");
        boolean sent = false;
        for (CrashReporter reporter : ReporterRegistry.getReporters()) {
            // A non-null result means the reporter claims this stack; several may claim it, giving
            // one queued copy each.
            if (reporter.filterBySoList(entity.getStack()) != null) {
                enqueue(buildBody(reporter, CrashType.ENSURE, reporter.getFilteredLines(lines), entity.toJson()));
                sent = true;
            }
        }
        // A report no reporter claims is still queued once, as a bare body holding only the data
        // array.
        if (!sent) {
            enqueue(buildBody(null, CrashType.ENSURE, null, entity.toJson()));
        }
    }

    public static void sendForMonitor(Object monitor, ReportEntity entity) {
        if (monitor == null) {
            send(entity);
            return;
        }
        if (isDuplicate(entity)) {
            return;
        }
        // Reuses line numbers already stored under exception_line_num instead of filtering the
        // stack again; null when absent.
        JSONArray lines = entity.toJson().optJSONArray("exception_line_num");
        // If no reporter matches the monitor, the body has no header.
        enqueue(buildBody(ReporterRegistry.find(monitor), CrashType.ENSURE, lines, entity.toJson()));
    }

    /** A body under the current monitor's header, its filtered lines taken from stack. */
    public static String buildBody(CrashType type, String stack, JSONObject data) {
        CrashReporter reporter = ReporterRegistry.find(CrashReporter.getCrashMonitor());
        // stack must not be null here, as it is split without a check.
        JSONArray lines = reporter == null ? null : reporter.getFilteredLines(stack.split("\n"));
        return buildBody(reporter, type, lines, data);
    }

    public static String buildBody(CrashReporter reporter, CrashType type, JSONArray lines, JSONObject data) {
        // Both the reporter header and the bare object get a one-element data array holding the
        // report.
        JSONObject body = reporter == null ? new JSONObject() : reporter.buildReport(type, lines);
        try {
            body.put("data", new JSONArray().put(data));
        } catch (Exception ignore) {
        }
        return body.toString();
    }

    /** POSTs a body now; true when the server answered 2xx. */
    public static boolean upload(String body) {
        String url = getUploadUrl();
        if (url == null) {
            return false;
        }
        Map<String, String> params = new HashMap<>();
        // The aid goes into the query string only when known.
        if (CrashReporter.getAid() != null) {
            params.put("aid", CrashReporter.getAid());
        }
        try {
            // Any thrown failure is logged and returned as false, the same as a non-2xx answer.
            return InsightCore.post(url, body, params, true).isSuccess();
        } catch (Throwable e) {
            LogUtils.logError(e);
            return false;
        }
    }

    private static boolean isDuplicate(ReportEntity entity) {
        if (entity.isCheckDuplicate() && DBHelper.checkDuplicate(entity.getDuplicateKey())) {
            LogUtils.log("[report] duplicate dropped");
            return true;
        }
        return false;
    }

    private static void enqueue(String body) {
        EventUploadQueue.getInstance().enqueue(body);
    }
}
