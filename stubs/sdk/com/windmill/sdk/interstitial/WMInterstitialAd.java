// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WMFullScreenAd;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/** show → start → end → closed. */
public class WMInterstitialAd extends WMFullScreenAd {
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        super(request.placementId);
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoadError(WindMillError error, String pid) {
        listener.onInterstitialAdLoadError(error, pid);
    }

    @Override
    protected void onLoadSuccess(String pid) {
        listener.onInterstitialAdLoadSuccess(pid);
    }

    @Override
    protected void onPlayError(WindMillError error, String pid) {
        listener.onInterstitialAdPlayError(error, pid);
    }

    @Override
    protected void onPlay(AdInfo info, WindMillAd.TestMode mode) {
        // All three callbacks are posted at once, so nothing is shown and the ad reports closed on
        // its own, while a real interstitial reports closed only after the user dismisses it.
        post(() -> listener.onInterstitialAdPlayStart(info));
        post(() -> listener.onInterstitialAdPlayEnd(info));
        post(() -> listener.onInterstitialAdClosed(info));
    }
}
