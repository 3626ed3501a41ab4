package com.ralnevan.insight;

public class EnsureUtils {

    /**
     * Created when the class initializes, so the first use of EnsureUtils runs the EnsureReporter
     * constructor.
     */
    private static EnsureReporter reporter = new EnsureReporter();

    public static void ensure(Throwable throwable, String tag) {
        reporter.ensure(throwable, tag);
    }

    public static EnsureReporter getReporter() {
        return reporter;
    }
}
