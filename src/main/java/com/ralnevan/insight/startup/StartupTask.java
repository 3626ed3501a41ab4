/*
 * Stores the current process id in InsightCore when the recorded pid is still zero; later calls
 * keep the first value.
 */
package com.ralnevan.insight.startup;

import android.os.Process;

import com.ralnevan.insight.InsightCore;

public class StartupTask {

    /** Records this process's pid once. */
    public static void execute() {
        if (InsightCore.getPid() == 0) {
            InsightCore.setPid(Process.myPid());
        }
    }
}
