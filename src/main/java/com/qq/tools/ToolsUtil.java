/*
 * Static holder for the Application; getApplication returns null until init has been called.
 */
package com.qq.tools;

import android.app.Application;

public class ToolsUtil {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
