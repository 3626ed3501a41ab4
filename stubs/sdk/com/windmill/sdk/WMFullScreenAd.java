// Stand-in for the WindMill ad SDK (outside code, not served): the load and show steps its reward and interstitial ads share.
package com.windmill.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

/** Callbacks come on the main looper after the call returns: load → ready; show → the subclass's play callbacks. */
public abstract class WMFullScreenAd {
    private final String placementId;
    private AdInfo loaded;

    protected WMFullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    protected abstract void onLoadError(WindMillError error, String pid);

    protected abstract void onLoadSuccess(String pid);

    protected abstract void onPlayError(WindMillError error, String pid);

    /** Posts the callbacks of an ad that plays. */
    protected abstract void onPlay(AdInfo info, WindMillAd.TestMode mode);

    public void loadAd() {
        post(() -> {
            WindMillError error = WindMillAd.loadError();
            if (error != null) {
                onLoadError(error, placementId);
            } else {
                loaded = new AdInfo(placementId);
                onLoadSuccess(placementId);
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        if (loaded == null) {
            post(() -> onPlayError(new WindMillError(600100, "ad not ready"), placementId));
            return;
        }
        AdInfo info = new AdInfo(loaded, options == null ? "" : options.get("scene"));
        loaded = null;
        WindMillAd.TestMode mode = WindMillAd.testMode;
        if (mode == WindMillAd.TestMode.PLAY_FAIL) {
            post(() -> onPlayError(new WindMillError(600200, "ad play error"), placementId));
            return;
        }
        onPlay(info, mode);
    }

    protected static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
