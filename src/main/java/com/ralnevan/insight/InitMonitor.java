/*
 * Logs each init error with an "[init]" prefix and also tracks it as the event "initError".
 */
package com.ralnevan.insight;

import com.ralnevan.insight.runtime.EventTracker;
import com.ralnevan.insight.util.LogUtils;

public class InitMonitor {

    public void reportError(String message) {
        LogUtils.log("[init] " + message);
        EventTracker.trackEvent("initError", message);
    }
}
