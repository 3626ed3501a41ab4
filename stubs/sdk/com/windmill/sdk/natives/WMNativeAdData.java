// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.natives;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/** render's callbacks come on the main looper after the call returns: render success → exposed (or error). */
public class WMNativeAdData {
    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface NativeADMediaListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoError(WindMillError error);

        void onVideoCompleted();

        void onVideoLoad();
    }

    private final Context context;
    private final AdInfo adInfo;
    private NativeAdInteractionListener interactionListener;
    private boolean destroyed;

    WMNativeAdData(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** The stand-in's ads are images, so no media callback comes. */
    public void setMediaListener(NativeADMediaListener listener) {
    }

    public void render() {
        Handler main = new Handler(Looper.getMainLooper());
        if (WindMillAd.testMode == WindMillAd.TestMode.PLAY_FAIL) {
            main.post(() -> {
                if (!destroyed) interactionListener.onADError(adInfo, new WindMillError(600300, "render error"));
            });
            return;
        }
        float width = context.getResources().getDisplayMetrics().widthPixels;
        float height = width / 4;
        main.post(() -> {
            if (destroyed) return;
            TextView view = new TextView(context);
            view.setText(adInfo.getNetworkName());
            view.setBackgroundColor(Color.LTGRAY);
            view.setMinimumWidth((int) width);
            view.setMinimumHeight((int) height);
            view.setOnClickListener(v -> interactionListener.onADClicked(adInfo));
            interactionListener.onADRenderSuccess(adInfo, view, width, height);
        });
        main.post(() -> {
            if (!destroyed) interactionListener.onADExposed(adInfo);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
