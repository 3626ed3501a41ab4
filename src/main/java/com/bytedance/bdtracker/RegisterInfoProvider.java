/*
 * Copies the server-assigned ids kept in the tracker's SharedPreferences into the outgoing header.
 * When any of them is missing, it also zeroes the stored register time.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.bdtracker.TrackerListener.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * inject the "bd_did", "install_id", "ssid" and "register_time" fields into the header
 */
public class RegisterInfoProvider extends HeaderProvider {

	public final TrackerConfig config;

	public RegisterInfoProvider(Context ctx, TrackerConfig config, JsonUtils jsonUtils) {
		super(true, false, false);
		this.config = config;
	}

	@Override
	public String getName() {
		return "ServerId";
	}

	@Override
	public boolean fillDeviceInfo(JSONObject json) throws JSONException {
		SharedPreferences sp = config.sharedPreferences;
        String bdDid = sp.getString("bd_did", null);
		JsonUtils.putString(json, "bd_did", bdDid);
		String installId = sp.getString("install_id", null);
		// The ssid is read under a key supplied by the config, but it is always written to the
		// header as "ssid".
		String ssid = sp.getString(config.getSsidKey(), null);
		JsonUtils.putString(json, "install_id", installId);
		JsonUtils.putString(json, "ssid", ssid);
		// the register time is only kept while all ids are present, otherwise it is reset
		long registerTime = sp.getLong("register_time", 0L);
		if (!StringUtils.isValid(installId)
            || !StringUtils.isValid(bdDid)
			|| !StringUtils.isValid(ssid)) {
			if (registerTime != 0) {
				// apply() writes asynchronously, so the local value is zeroed as well to keep this
				// header in step with the store. For example, with install_id absent and a stored
				// 1700, the header gets 0 and the preference becomes 0.
				config.sharedPreferences.edit().putLong("register_time", 0L).apply();
				registerTime = 0;
			}
		}
		// Unlike the ids, register_time is always put, as 0 when reset or never set.
		json.put("register_time", registerTime);
		return true;
	}

}
