package com.ralnevan.insight.report;

import com.ralnevan.insight.core.EventUploadQueue;
import com.ralnevan.insight.runtime.TaskExecutor;

public class ReportSetup {

    /** Creates the report thread and upload queue before the first report. */
    public static void prepare() {
        // getInstance forces class initialisation, which creates each singleton and its thread
        // before a crash happens.
        TaskExecutor.getInstance();
        EventUploadQueue.getInstance();
    }
}
