/*
 * Creates one shared InitMonitor on first use; double-checked locking on the volatile field gives
 * concurrent first callers the same object.
 */
package com.ralnevan.insight;

public class InitMonitorHolder {
    private static volatile InitMonitor sMonitor;

    public static InitMonitor get() {
        if (sMonitor == null) {
            synchronized (InitMonitorHolder.class) {
                if (sMonitor == null) {
                    sMonitor = new InitMonitor();
                }
            }
        }
        return sMonitor;
    }
}
