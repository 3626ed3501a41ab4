package com.ralnevan.insight.runtime;

import com.ralnevan.insight.ExceptionReporter;

public class ThrowableReporter {

    /** An unfiltered report, not de-duplicated. */
    public static void report(Throwable throwable, String tag) {
        // Passes the tag both as the tag and as the last argument.
        ExceptionReporter.reportExceptionWithTag(throwable, tag, false, tag);
    }
}
