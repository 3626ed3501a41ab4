/*
 * Adds device identifiers to the header: the aliyun uuid, a MAC address, the udid and udid list,
 * serial numbers and SIM serial numbers. Each is gated by a deviceConfig switch, and the MAC and
 * ICCID are also gated by the config's block list. Ids come through jsonUtils.idProvider or
 * DeviceUtils, and the MAC is cached in SharedPreferences. fillDeviceInfo returns true on every
 * path that finishes.
 */
package com.bytedance.bdtracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.applog.AppLogUtils.DeviceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensitiveDeviceProvider extends HeaderProvider {

	public final Context context;
	public final com.bytedance.applog.AppLogInfo appLogInfo;
	public final TrackerConfig config;
	public final JsonUtils jsonUtils;

	public SensitiveDeviceProvider(Context context, TrackerConfig config, JsonUtils jsonUtils, com.bytedance.applog.AppLogInfo appLogInfo) {
		super(true, false);
		this.appLogInfo = appLogInfo;
		this.context = context;
		this.config = config;
		this.jsonUtils = jsonUtils;
	}

	@Override
	@SuppressLint("HardwareIds")
	public boolean fillDeviceInfo(JSONObject json) throws JSONException {
		JsonUtils.putString(json, "aliyun_uuid", config.deviceConfig.getAliyunUdid());
		if(config.deviceConfig.isMacEnable() && !config.isBlocked("mac")) {
            String macAddress = DeviceUtils.getMacAddress(appLogInfo, context);
            SharedPreferences sp = config.sharedPreferences;
            String localCache = sp.getString("mac_address", null);
            // A freshly read address wins, and it rewrites the cache only when it differs from the
            // cached value. If the read is empty, the cached address is reported instead; with
            // neither, no "mc" field is added.
            if(!TextUtils.isEmpty(macAddress)) {
                if(!TextUtils.equals(localCache, macAddress)) {
                    SharedPreferencesUtils.putString(sp, "mac_address", macAddress);
                }
                json.put("mc", macAddress);
            } else if(!TextUtils.isEmpty(localCache)) {
                json.put("mc", localCache);
            }
        }
		JsonUtils.putString(json, "udid", jsonUtils.idProvider.getUdid());

		JSONArray udidList = jsonUtils.idProvider.getUdidList();
		// udid_list is left out when DeviceUtils.isEmpty reports the array empty.
		if(!DeviceUtils.isEmpty(udidList))
			json.put("udid_list", udidList);

		// One switch controls two keys from different sources: build_serial from DeviceUtils and
		// serial_number from the id provider.
		if(config.deviceConfig.isSerialNumberEnable()) {
			json.put("build_serial", DeviceUtils.getSerialNumber(context));
			JsonUtils.putString(json, "serial_number", jsonUtils.idProvider.getSerialNumber());
		}

		if(config.deviceConfig.isIccIdEnabled() && !config.isBlocked("ICCID")) {
			// Beyond the switch and the block list, phone permission is needed. A null array adds
			// nothing, while an empty array yields an empty list.
			if(jsonUtils.hasPhonePermission()) {
				String[] simSerialNumbers = jsonUtils.idProvider.getSimSerialNumbers();
				if(simSerialNumbers != null) {
					JSONArray simSerialJsonArray = new JSONArray();
					for(String serial : simSerialNumbers) {
						// Each serial is wrapped in its own object, so two SIMs give
						// [{"sim_serial_number":a},{"sim_serial_number":b}].
						simSerialJsonArray.put(new JSONObject().put("sim_serial_number", serial));
					}
					json.put("sim_serial_number", simSerialJsonArray);
				}
			}
		}
		return true;
	}

	@Override
	public String getName() {
		return "SensitiveLoader";
	}
}
