/*
 * Crash callback that receives the Throwable itself instead of stack text.
 */
package com.ralnevan.insight;

public interface IOOMCallback {
    void onCrash(CrashType type, Throwable throwable, Thread thread);
}
