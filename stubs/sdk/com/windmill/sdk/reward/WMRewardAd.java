// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WMFullScreenAd;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.UUID;

/** show → start → rewarded → end → closed. */
public class WMRewardAd extends WMFullScreenAd {
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        super(request.placementId);
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoadError(WindMillError error, String pid) {
        listener.onVideoAdLoadError(error, pid);
    }

    @Override
    protected void onLoadSuccess(String pid) {
        listener.onVideoAdLoadSuccess(pid);
    }

    @Override
    protected void onPlayError(WindMillError error, String pid) {
        listener.onVideoAdPlayError(error, pid);
    }

    @Override
    protected void onPlay(AdInfo info, WindMillAd.TestMode mode) {
        post(() -> listener.onVideoAdPlayStart(info));
        if (mode != WindMillAd.TestMode.NO_REWARD) {
            String transId = UUID.randomUUID().toString().replace("-", "");
            post(() -> listener.onVideoRewarded(info, new WMRewardInfo(true, transId)));
        }
        post(() -> listener.onVideoAdPlayEnd(info));
        post(() -> listener.onVideoAdClosed(info));
    }
}
