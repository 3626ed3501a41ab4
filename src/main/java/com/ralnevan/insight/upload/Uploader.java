/*
 * Sends two kinds of data: a custom-log message built as a small JSON event and queued under the
 * current monitor's header, and multipart form uploads of files plus text fields. Uploads run on
 * the TaskExecutor thread through InsightCore's HttpClient, and the result reaches the optional
 * callback as onSuccess for 2xx or onFail otherwise. uploadWithParams moves params into the query
 * string, while uploadWithHeaders sends its map as request headers.
 */
package com.ralnevan.insight.upload;

import com.ralnevan.applog.network.HttpResponse;
import com.ralnevan.insight.CrashReporter;
import com.ralnevan.insight.IUploadCallback;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.core.EventUploadQueue;
import com.ralnevan.insight.entity.ReporterRegistry;
import com.ralnevan.insight.network.PostResponse;
import com.ralnevan.insight.report.ReportSender;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.ralnevan.insight.util.LogUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom-log events, and multipart uploads of files (form name to path) to a caller's url.
 */
public class Uploader {

    public static void reportMessage(String message) {
        JSONObject data = new JSONObject();
        try {
            // A JSON error skips the remaining fields but the event is still queued.
            data.put("event_type", "custom_log");
            data.put("message", message);
            data.put("timestamp", System.currentTimeMillis());
            data.put("unique_id", InsightCore.getUniqueId());
        } catch (Exception ignore) {
        }
        // A null type and null lines give only the monitor's header, or a bare object when no
        // reporter matches.
        EventUploadQueue.getInstance().enqueue(ReportSender.buildBody(
                ReporterRegistry.find(CrashReporter.getCrashMonitor()), null, null, data));
    }

    public static void uploadWithHeaders(String url, Map<? extends String, ? extends String> headers,
                                         Map<String, String> reportFiles, Map<String, String> metas,
                                         IUploadCallback cb) {
        post(url, headers, reportFiles, metas, cb);
    }

    public static void uploadWithParams(String url, Map<? extends String, ? extends String> params,
                                        Map<String, String> reportFiles, IUploadCallback cb) {
        try {
            // Only the query building runs here, so an encoding failure reaches the callback at
            // once on the caller's thread.
            post(PostResponse.appendQuery(url, params), null, reportFiles, null, cb);
        } catch (IOException e) {
            if (cb != null) {
                cb.onFail(e);
            }
        }
    }

    private static void post(final String url, final Map<? extends String, ? extends String> headers,
                             final Map<String, String> files, final Map<String, String> metas,
                             final IUploadCallback cb) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The boundary comes from the nanosecond clock, which makes it differ between
                    // uploads.
                    String boundary = "insight" + Long.toHexString(System.nanoTime());
                    Map<String, String> h = new HashMap<>();
                    if (headers != null) {
                        h.putAll(headers);
                    }
                    // Set after the caller's headers, so it replaces any Content-Type they passed.
                    h.put("Content-Type", "multipart/form-data; boundary=" + boundary);
                    HttpResponse r = InsightCore.getHttpClient().post(url, multipart(boundary, files, metas), h);
                    String body = r.getBody() == null ? "" : new String(r.getBody(), StandardCharsets.UTF_8);
                    // With no callback the reply is read and then ignored.
                    if (cb == null) {
                        return;
                    }
                    if (r.getStatusCode() >= 200 && r.getStatusCode() < 300) {
                        cb.onSuccess(r.getStatusCode(), body);
                    } else {
                        // A non-2xx answer fails with the status and reply text in the message.
                        cb.onFail(new IOException("HTTP " + r.getStatusCode() + " " + body));
                    }
                } catch (Throwable e) {
                    // Any throwable, including a missing file, is logged and passed to onFail.
                    LogUtils.logError(e);
                    if (cb != null) {
                        cb.onFail(e);
                    }
                }
            }
        });
    }

    private static byte[] multipart(String boundary, Map<String, String> files, Map<String, String> metas)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Text fields go before files; each part is a boundary line, a disposition header, a blank
        // line and the value.
        if (metas != null) {
            for (Map.Entry<String, String> e : metas.entrySet()) {
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n");
            }
        }
        if (files != null) {
            for (Map.Entry<String, String> e : files.entrySet()) {
                // The map value is a path; only its last name goes into the filename field.
                File file = new File(e.getValue());
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buf = new byte[4096];
                    int n;
                    // Copies the file in 4096-byte chunks until read returns -1.
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                write(out, "\r\n");
            }
        }
        // The closing boundary ends with two dashes, so boundary insight1a2b ends the body with
        // --insight1a2b--.
        write(out, "--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        // Names, values and headers are all encoded as UTF-8.
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.write(b, 0, b.length);
    }
}
