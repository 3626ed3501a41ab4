/*
 * Parses a JSON string once at construction into a media share URL, a cover URL and a video
 * description, then exposes the three values read-only.
 */
package com.dorvaria.quan.videowzproject.bean;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class KsShareData {

    private String mediaShareUrl;
    private String coverUrl;
    private String videoDesc;

    public KsShareData(String data) {

        // Invalid JSON is swallowed here, so all three getters then return null. A key missing
        // from otherwise valid JSON gives an empty string from optString instead.
        try{
            parseJson(new JSONObject(data));
        } catch (JSONException e){

        }
    }

    private void parseJson(@Nullable JSONObject json) {

        mediaShareUrl = json.optString("mediaShareUrl");
        coverUrl = json.optString("coverUrl");
        videoDesc = json.optString("videoDesc");
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getMediaShareUrl() {
        return mediaShareUrl;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

}
