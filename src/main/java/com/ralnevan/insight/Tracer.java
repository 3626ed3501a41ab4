/*
 * Wraps system trace sections; each begin must be paired with an end on the same thread.
 */
package com.ralnevan.insight;

import android.os.Trace;

public class Tracer {

    public static void begin(String name) {
        Trace.beginSection(name);
    }

    public static void end() {
        Trace.endSection();
    }
}
