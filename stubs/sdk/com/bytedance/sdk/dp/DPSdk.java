// Stand-in for the drama content SDK (outside code, not served): only the members the app calls.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String errorMsg);
    }

    /**
     * Ignores settingFile and config, which set up the real SDK.
     */
    public static void init(Context context, String settingFile, DPSdkConfig config) {
        DPStub.init(context);
    }

    /** Reports on the main looper whether the catalogue could be read. */
    public static void start(StartListener listener) {
        final boolean ok = DPStub.catalogue != null;
        DPStub.post(() -> listener.onStartComplete(ok, ok ? null : "catalogue missing"));
    }

    public static IDPWidgetFactory factory() {
        return DPStub.FACTORY;
    }
}
