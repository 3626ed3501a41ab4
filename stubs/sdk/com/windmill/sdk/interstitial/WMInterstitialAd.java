// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

/** Callbacks come on the main looper after the call returns: load → ready; show → start → end → closed. */
public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private AdInfo loaded;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String pid = request.placementId;
        post(() -> {
            WindMillError error = WindMillAd.loadError();
            if (error != null) {
                listener.onInterstitialAdLoadError(error, pid);
            } else {
                loaded = new AdInfo(pid);
                listener.onInterstitialAdLoadSuccess(pid);
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        String pid = request.placementId;
        if (loaded == null) {
            post(() -> listener.onInterstitialAdPlayError(new WindMillError(600100, "ad not ready"), pid));
            return;
        }
        AdInfo info = new AdInfo(loaded, options == null ? "" : options.get("scene"));
        loaded = null;
        if (WindMillAd.testMode == WindMillAd.TestMode.PLAY_FAIL) {
            post(() -> listener.onInterstitialAdPlayError(new WindMillError(600200, "ad play error"), pid));
            return;
        }
        post(() -> listener.onInterstitialAdPlayStart(info));
        post(() -> listener.onInterstitialAdPlayEnd(info));
        post(() -> listener.onInterstitialAdClosed(info));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
