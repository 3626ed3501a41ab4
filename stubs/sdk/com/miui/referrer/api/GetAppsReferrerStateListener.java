// Stand-in for the Xiaomi GetApps install referrer client (outside code, not served), which AppsFlyer links: only the members AppsFlyer calls.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
