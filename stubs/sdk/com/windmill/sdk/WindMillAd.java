// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk;

import android.content.Context;
import android.text.TextUtils;

public class WindMillAd {
    /** How the stand-in ends loads and shows; only tests set it (reset it to NORMAL after use). */
    public enum TestMode { NORMAL, LOAD_FAIL, PLAY_FAIL, NO_REWARD }

    public static volatile TestMode testMode = TestMode.NORMAL;

    private static final WindMillAd INSTANCE = new WindMillAd();
    private volatile String appId;

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    /** Starts the SDK once; false when no app id is given. Loads before a start fail. */
    public synchronized boolean startWithAppId(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) return false;
        if (this.appId == null) this.appId = appId;
        return true;
    }

    /** Stand-in helper: the error a load ends with now, or null when it succeeds. */
    public static WindMillError loadError() {
        if (INSTANCE.appId == null) return new WindMillError(600000, "sdk not init");
        if (testMode == TestMode.LOAD_FAIL) return new WindMillError(204, "no ad fill");
        return null;
    }
}
