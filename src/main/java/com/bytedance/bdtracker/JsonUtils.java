/*
 * Holds a context and an identifier source for building headers; putString skips empty values and
 * hasPhonePermission checks READ_PHONE_STATE.
 */
package com.bytedance.bdtracker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	public final Context context;
	public IdentifierProvider idProvider;

	public JsonUtils(Context context, IdentifierProvider idProvider) {
		this.context = context;
		this.idProvider = idProvider;
	}

	/** Empty values are left out of the header. */
	public static void putString(JSONObject json, String key, String value) throws JSONException {
		if (!TextUtils.isEmpty(value)) {
			json.put(key, value);
		}
	}

	/**
	 * Checks the permission for the current caller or, when not serving another process, for this
	 * app; anything but granted gives false.
	 */
	public boolean hasPhonePermission() {
		return context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
	}
}
