// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

/** loadAd's callback comes on the main looper after the call returns. */
public class WMNativeAd {
    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    private final Context context;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> dataList = new ArrayList<>();

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        String pid = request.placementId;
        new Handler(Looper.getMainLooper()).post(() -> {
            WindMillError error = WindMillAd.loadError();
            if (error != null) {
                listener.onError(error, pid);
                return;
            }
            dataList.clear();
            for (int i = 0; i < Math.max(1, request.adCount); i++) {
                dataList.add(new WMNativeAdData(context, new AdInfo(pid)));
            }
            listener.onFeedAdLoad(pid);
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return dataList;
    }
}
