// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.reward;

public class WMRewardInfo {
    private final boolean isReward;
    private final String transId;

    WMRewardInfo(boolean isReward, String transId) {
        this.isReward = isReward;
        this.transId = transId;
    }

    public boolean isReward() {
        return isReward;
    }

    public String getTrans_id() {
        return transId;
    }
}
