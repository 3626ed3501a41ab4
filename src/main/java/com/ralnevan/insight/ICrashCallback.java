/*
 * Callback told about a crash with its type, stack text and thread.
 */
package com.ralnevan.insight;

public interface ICrashCallback {
    void onCrash(CrashType type, String stack, Thread thread);
}
