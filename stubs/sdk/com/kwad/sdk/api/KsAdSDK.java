// Stand-in for the Kuaishou content SDK (outside code, not served): only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    /** Reports on the main looper after the call returns; fails when the catalogue can't be read. */
    public static void init(Context context, SdkConfig config) {
        boolean ok = KsStub.init(context);
        KsInitCallback cb = config.initCallback;
        if (cb != null) KsStub.post(() -> {
            if (ok) cb.onSuccess();
            else cb.onFail(-1, "catalogue missing");
        });
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /** The last resumed content page's player. */
    public static void pauseCurrentPlayer() {
        if (KsStub.current != null) KsStub.current.pausePlay(false);
    }

    public static void resumeCurrentPlayer() {
        if (KsStub.current != null) KsStub.current.resumePlay(false);
    }
}
