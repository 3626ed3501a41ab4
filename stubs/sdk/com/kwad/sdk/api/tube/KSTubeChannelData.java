// Stand-in for the Kuaishou content SDK (outside code, not served): only the members the app calls.
package com.kwad.sdk.api.tube;

import java.io.Serializable;

public class KSTubeChannelData implements Serializable {
    private final long tubeId;
    private final String tubeName;
    private final int totalEpisodeNum;
    private int watchEpisodeNum;

    public KSTubeChannelData(long tubeId, String tubeName, int totalEpisodeNum, int watchEpisodeNum) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        this.totalEpisodeNum = totalEpisodeNum;
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public int getTotalEpisodeNum() {
        return totalEpisodeNum;
    }

    /** The episode (from 1) the content page starts at. */
    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int num) {
        watchEpisodeNum = num;
    }
}
