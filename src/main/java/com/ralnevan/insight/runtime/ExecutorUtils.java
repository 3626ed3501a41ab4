/*
 * Provides one shared executor backed by a single daemon thread named insight-init, so posted and
 * delayed tasks run one at a time and never keep the process alive.
 */
package com.ralnevan.insight.runtime;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The init thread: one background thread running posted work in order.
 */
public class ExecutorUtils {
    private static final Executor EXECUTOR = new Executor();

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    public static class Executor {
        /**
         * With one thread, a delayed task that comes due waits behind any task already running.
         */
        private final ScheduledExecutorService service = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "insight-init");
                t.setDaemon(true);
                return t;
            }
        });

        public void post(Runnable task) {
            service.execute(task);
        }

        public void postDelayed(Runnable task, long delayMillis) {
            service.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }
    }
}
