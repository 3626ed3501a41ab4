// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.natives;

import java.util.Map;

public class WMNativeAdRequest {
    final String placementId;
    final int adCount;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
        this.adCount = adCount;
    }
}
