// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.UUID;

/** Callbacks come on the main looper after the call returns: load → ready; show → start → rewarded → end → closed. */
public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private AdInfo loaded;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String pid = request.placementId;
        post(() -> {
            WindMillError error = WindMillAd.loadError();
            if (error != null) {
                listener.onVideoAdLoadError(error, pid);
            } else {
                loaded = new AdInfo(pid);
                listener.onVideoAdLoadSuccess(pid);
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        String pid = request.placementId;
        if (loaded == null) {
            post(() -> listener.onVideoAdPlayError(new WindMillError(600100, "ad not ready"), pid));
            return;
        }
        AdInfo info = new AdInfo(loaded, options == null ? "" : options.get("scene"));
        loaded = null;
        WindMillAd.TestMode mode = WindMillAd.testMode;
        if (mode == WindMillAd.TestMode.PLAY_FAIL) {
            post(() -> listener.onVideoAdPlayError(new WindMillError(600200, "video play error"), pid));
            return;
        }
        post(() -> listener.onVideoAdPlayStart(info));
        if (mode != WindMillAd.TestMode.NO_REWARD) {
            String transId = UUID.randomUUID().toString().replace("-", "");
            post(() -> listener.onVideoRewarded(info, new WMRewardInfo(true, transId)));
        }
        post(() -> listener.onVideoAdPlayEnd(info));
        post(() -> listener.onVideoAdClosed(info));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
