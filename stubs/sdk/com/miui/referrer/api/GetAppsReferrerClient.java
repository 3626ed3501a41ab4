// Stand-in for the Xiaomi GetApps install referrer client (outside code, not served), which AppsFlyer links: only the members AppsFlyer calls.
package com.miui.referrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** No Xiaomi store on this host: startConnection answers FEATURE_NOT_SUPPORTED (2) on the main looper after the call returns. */
public class GetAppsReferrerClient {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetAppsReferrerSetupFinished(2));
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected");
    }

    public void endConnection() {
    }
}
