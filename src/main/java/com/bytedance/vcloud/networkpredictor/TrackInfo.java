/*
 * Reads a track's type, size, cost time, timestamp, load type and host from JSON with opt getters,
 * which give defaults for missing keys instead of throwing; null input is ignored.
 */
package com.bytedance.vcloud.networkpredictor;

import org.json.JSONObject;

public class TrackInfo {

    public void parseJson(JSONObject json) throws Throwable {
        if (json == null) {
            return;
        }

        int trackType = json.optInt("trackType");
        long size = json.optLong("size");
        long costTime = json.optLong("costTime");
        long timestamp = json.optLong("timestamp");
        String loadType = json.optString("loadType");
        String host = json.optString("host");
    }
}
