/*
 * Process-wide registry that sends each reported error to every registered reporter and then to
 * every observer, in the order they were added, on the caller's thread.
 */
package com.ralnevan.insight.ensure;

import com.ralnevan.insight.EnsureReporter;
import com.ralnevan.insight.InsightCore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners send reported errors; observers hear about them.
 */
public class EnsureManager {
    private static final EnsureManager INSTANCE = new EnsureManager();
    /**
     * Copy-on-write lists let add run while a dispatch is iterating; the loop that is running
     * keeps its own snapshot.
     */
    private final List<EnsureReporter> listeners = new CopyOnWriteArrayList<>();
    private final List<EnsureObserver> observers = new CopyOnWriteArrayList<>();

    public static EnsureManager getInstance() {
        return INSTANCE;
    }

    public void addListener(EnsureReporter listener) {
        listeners.add(listener);
    }

    public void addObserver(EnsureObserver observer) {
        observers.add(observer);
    }

    public static boolean isReady() {
        // Ready once at least one reporter is registered; observers alone do not count.
        return !INSTANCE.listeners.isEmpty();
    }

    public static boolean isEnabled() {
        return isReady() && InsightCore.getConfigManager().isEnsureEnable();
    }

    public static void reportError(String message) {
        // The message is wrapped in a new Throwable, so its stack trace is captured at this call.
        dispatch("error_message", new Throwable(message));
    }

    public static void reportThrowable(Throwable throwable) {
        dispatch("throwable", throwable);
    }

    /**
     * If a reporter throws, the loop stops, so the reporters after it and every observer miss this
     * report.
     */
    private static void dispatch(String tag, Throwable throwable) {
        for (EnsureReporter listener : INSTANCE.listeners) {
            listener.report(tag, throwable);
        }
        for (EnsureObserver observer : INSTANCE.observers) {
            observer.onReport(tag, throwable);
        }
    }
}
