/*
 * A single daemon thread, created once by start(), takes queued report bodies in order and uploads
 * each one through ReportSender. Bodies enqueued before start() wait in the queue. When an upload
 * fails, the body is written as an ENSURE-type file in the crash directory. When there is no
 * upload address, the body is dropped.
 */
package com.ralnevan.insight.core;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.data.DataManager;
import com.ralnevan.insight.report.ReportSender;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.LogUtils;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Report bodies waiting for upload. Held until start(); a failed upload is stored for the next
 * launch scan, and without an upload address the report is dropped.
 */
public class EventUploadQueue {
    private static final EventUploadQueue INSTANCE = new EventUploadQueue();
    /**
     * The queue is unbounded, so offer always succeeds and enqueue never blocks.
     */
    private final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
    private Thread thread;

    public static EventUploadQueue getInstance() {
        return INSTANCE;
    }

    public void enqueue(String body) {
        queue.offer(body);
    }

    public synchronized void start() {
        // Calls after the first do nothing, and synchronized stops two callers from each creating
        // a worker.
        if (thread != null) {
            return;
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        upload(queue.take());
                    } catch (InterruptedException e) {
                        // An interrupt ends the worker, but thread stays non-null, so start will
                        // not create another one.
                        return;
                    }
                }
            }
        }, "insight-upload");
        // A daemon thread, so a pending upload never keeps the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    private void upload(String body) {
        if (ReportSender.getUploadUrl() == null) {
            LogUtils.log("[upload] no upload url, report dropped");
            return;
        }
        if (ReportSender.upload(body)) {
            return;
        }
        File dir = DataManager.getInstance().getCrashDir();
        try {
            // dir is null while no context is known, and in that case the failed body is lost.
            if (dir != null) {
                String name = InsightCore.buildFileName(System.currentTimeMillis(), CrashType.ENSURE, false, false);
                FileUtils.writeFile(new File(dir, name), body);
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }
}
