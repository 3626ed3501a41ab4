// Stand-in for the Xiaomi GetApps install referrer client (outside code, not served), which AppsFlyer links: only the members AppsFlyer calls.
package com.miui.referrer.api;

public class GetAppsReferrerDetails {
    private String installReferrer, installVersion;
    private long clickTs, installBeginTs, clickServerTs, installBeginServerTs;

    public String getInstallReferrer() { return installReferrer; }

    public long getReferrerClickTimestampSeconds() { return clickTs; }

    public long getInstallBeginTimestampSeconds() { return installBeginTs; }

    public long getReferrerClickTimestampServerSeconds() { return clickServerTs; }

    public long getInstallBeginTimestampServerSeconds() { return installBeginServerTs; }

    public String getInstallVersion() { return installVersion; }
}
