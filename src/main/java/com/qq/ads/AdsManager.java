/*
 * Process-wide front for ads. It holds the user id and the ad network app ids, passes native ad
 * loading and hiding to NativeManager, and turns one ad's revenue into an analytics event. Hiding
 * also sends "NATIVE_CLOSE" with an empty message through AdsControl's state listener, so that
 * listener must be set before hideNative is called.
 */
package com.qq.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.analytics.ThinkingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsManager {
    public interface AdsStateChangeListener {
        void onAdsStateChange(String state, String msg);
    }

    /**
     * Built eagerly, and instance() always returns this one object, so the ids below are shared by
     * every caller.
     */
    private static final AdsManager INSTANCE = new AdsManager();

    private String wxOpenId = "";
    private String adnMediaId = "";
    private String csjAppId = "";
    private String gdtAppId = "";
    private String ksAppId = "";

    public static AdsManager instance() {
        return INSTANCE;
    }

    /** The user's id handed to the ad requests. */
    public void setWXOpenId(String openId) {
        // A null id is stored as "", so getWXOpenId never returns null.
        wxOpenId = openId == null ? "" : openId;
    }

    String getWXOpenId() {
        return wxOpenId;
    }

    /**
     * Stored as given, nulls included; unlike setWXOpenId, no defaulting happens here.
     */
    public void setADNAppId(String adnMediaId, String csjAppId, String gdtAppId, String ksAppId) {
        this.adnMediaId = adnMediaId;
        this.csjAppId = csjAppId;
        this.gdtAppId = gdtAppId;
        this.ksAppId = ksAppId;
    }

    /** left/top: the container's position in pixels. */
    public void loadNativeAd(Activity activity, ViewGroup container, int left, int top) {
        NativeManager.getInstance().loadNativeAd(activity, container, left, top);
    }

    public void hideNative() {
        NativeManager.getInstance().hideNative();
        // Fired after the native ad is hidden, with stateListener read from AdsControl at call
        // time.
        AdsControl.instance().stateListener.onAdsStateChange("NATIVE_CLOSE", "");
    }

    /** Records the revenue of one shown ad as event "ad_revenue". */
    public void ThinkingTaskEvent(String networkName, String slotId, String adFormat, String placement, String adUnitId,
                                  double revenue, String country, double ecpm, String extra) {
        JSONObject obj = new JSONObject();
        // JSONObject.put throws for a NaN or infinite double, which stops filling at that key; the
        // keys already put are still sent.
        try {
            obj.put("network_name", networkName);
            obj.put("slot_id", slotId);
            obj.put("ad_format", adFormat);
            obj.put("placement", placement);
            obj.put("ad_unit_id", adUnitId);
            obj.put("revenue", revenue);
            obj.put("country", country);
            obj.put("ecpm", ecpm);
            obj.put("extra", extra);
        } catch (JSONException ignored) {
        }
        // Wrapped in a one-element array because logThinkingDataEventArgs merges the keys of each
        // object in the array into the event's properties.
        ThinkingManager.instance().logThinkingDataEventArgs("ad_revenue", new JSONArray().put(obj).toString());
    }
}
