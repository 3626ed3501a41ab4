// Stand-in for the WindMill ad SDK (outside code, not served): only the members the app calls.
package com.windmill.sdk.models;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/** The ad that won a load: the stand-in's mediation asks each network for a bid and keeps the highest. */
public class AdInfo {
    private static final int[] NETWORK_IDS = {9, 16, 19, 13};
    private static final String[] NETWORK_NAMES = {"sigmob", "gdt", "ks", "pangle"};
    private static final AtomicInteger LOADS = new AtomicInteger();

    private final String placementId;
    private final String loadId;
    private final int networkId;
    private final String networkName;
    private final int eCPMCents;
    private final String scene;

    public AdInfo(String placementId) {
        this.placementId = placementId;
        this.loadId = UUID.randomUUID().toString();
        int seq = LOADS.incrementAndGet();
        int best = 0;
        int bestBid = -1;
        for (int i = 0; i < NETWORK_IDS.length; i++) {
            // Each network's bid is 100 to 1999 cents, taken from the hash of the placement, the
            // load count and the network id, while the real SDK reports the eCPM of an actual
            // auction.
            int bid = 100 + Math.floorMod((placementId + "#" + seq + "#" + NETWORK_IDS[i]).hashCode(), 1900);
            if (bid > bestBid) {
                bestBid = bid;
                best = i;
            }
        }
        this.networkId = NETWORK_IDS[best];
        this.networkName = NETWORK_NAMES[best];
        this.eCPMCents = bestBid;
        this.scene = "";
    }

    /** The loaded ad as shown in a scene. */
    public AdInfo(AdInfo loaded, String scene) {
        this.placementId = loaded.placementId;
        this.loadId = loaded.loadId;
        this.networkId = loaded.networkId;
        this.networkName = loaded.networkName;
        this.eCPMCents = loaded.eCPMCents;
        this.scene = scene == null ? "" : scene;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getLoadId() {
        return loadId;
    }

    public int getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPlacementId() {
        return networkName + "_" + placementId;
    }

    public String getNetWorkOptions() {
        return "{\"adnNetworkRitId\":\"" + getNetworkPlacementId() + "\"}";
    }

    /** eCPM in cents, as text. */
    public String geteCPM() {
        return String.valueOf(eCPMCents);
    }

    public String getScene() {
        return scene;
    }

    @Override
    public String toString() {
        return "AdInfo{placementId=" + placementId + ", networkName=" + networkName + ", networkId=" + networkId
                + ", eCPM=" + eCPMCents + ", scene=" + scene + ", loadId=" + loadId + "}";
    }
}
