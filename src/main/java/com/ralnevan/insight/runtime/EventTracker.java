/*
 * Writes each event name and value to the debug log under the Insight tag.
 */
package com.ralnevan.insight.runtime;

import android.util.Log;

public class EventTracker {

    public static void trackEvent(String event, String value) {
        Log.d("Insight", "event " + event + ": " + value);
    }
}
