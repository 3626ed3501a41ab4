/*
 * Wraps one single-thread executor whose daemon thread, insight-report, runs posted tasks one by
 * one in posting order; Uploader posts its multipart uploads here too.
 */
package com.ralnevan.insight.runtime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single background thread that builds caught-exception reports, in posting order.
 */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "insight-report");
        t.setDaemon(true);
        return t;
    });

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
