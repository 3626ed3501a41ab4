// Stand-in for the Pangle ad SDK (outside code, not served): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Reports success on the main looper after the call returns. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Always reports success and ignores the config, unlike the Pangle SDK, whose init can
        // call fail.
        new Handler(Looper.getMainLooper()).post(callback::success);
    }
}
