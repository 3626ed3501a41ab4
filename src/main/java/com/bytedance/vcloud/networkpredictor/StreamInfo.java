/*
 * Parses a stream's JSON into a list of TrackInfo entries, one per downinfo object, and leaves the
 * per-track fields to TrackInfo.parseJson.
 */
package com.bytedance.vcloud.networkpredictor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StreamInfo {

    private ArrayList<TrackInfo> downInfos;

    public void parseJson(JSONObject json) throws Throwable {

        if (json == null) {
            return ;
        }

        String streamId = json.optString("stream_id");

        JSONArray arrayInfo = json.optJSONArray("downinfo");
        // downInfos is replaced only for a non-empty array; a missing or empty array keeps the
        // previous value, which is null at first.
        if (null != arrayInfo && arrayInfo.length() > 0) {
            downInfos = new ArrayList<TrackInfo>();
            for (int i = 0; i < arrayInfo.length(); i++) {
                try {
                    JSONObject info = arrayInfo.getJSONObject(i);
                    TrackInfo trackInfo = new TrackInfo();
                    trackInfo.parseJson(info);
                    downInfos.add(trackInfo);
                } catch (Exception e) {
                    throw e;
                }
            }
        }
    }
}
