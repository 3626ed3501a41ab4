// Stand-in for the Kuaishou content SDK (outside code, not served): only the members the app calls.
package com.kwad.sdk.api.tube;

public class KSTubeData {
    private final long tubeId;
    private final String tubeName;
    private final int episodeNumber;

    public KSTubeData(long tubeId, String tubeName, int episodeNumber) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        this.episodeNumber = episodeNumber;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    /** Counts from 1. */
    public int getEpisodeNumber() {
        return episodeNumber;
    }
}
