/*
 * Singleton that starts AppsFlyer attribution: it initialises the SDK with the dev key and then
 * starts it, both with the application context.
 */
package com.qq.attribution;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics instance() {
        return INSTANCE;
    }

    /** Starts AppsFlyer attribution with the app's dev key. */
    public void initAppsFlyer(Context context, String devKey) {
        Context app = context.getApplicationContext();
        // null means no conversion listener is registered.
        AppsFlyerLib.getInstance().init(devKey, null, app);
        AppsFlyerLib.getInstance().start(app);
    }
}
