// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/** Callbacks come on the main looper after the call returns: loadAdOnly → loaded; showAd → present, closed after the 5 s countdown. */
public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private AdInfo loaded;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        String pid = request.placementId;
        post(() -> {
            WindMillError error = WindMillAd.loadError();
            if (error != null) {
                listener.onSplashAdFailToLoad(error, pid);
            } else {
                loaded = new AdInfo(pid);
                listener.onSplashAdSuccessLoad(pid);
            }
        });
    }

    /** Puts the ad view into the container; nothing happens when no ad is loaded. */
    public void showAd(ViewGroup container) {
        if (loaded == null || container == null) return;
        AdInfo info = loaded;
        loaded = null;
        TextView view = new TextView(activity);
        view.setText(info.getNetworkName());
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> listener.onSplashAdClicked(info));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(() -> listener.onSplashAdSuccessPresent(info));
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSplashClosed(info, null), 5000);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
