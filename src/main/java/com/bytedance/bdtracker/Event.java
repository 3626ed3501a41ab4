/*
 * Base of the tracker's events: subclasses name the event and extend toJson with their own keys.
 * toJson builds the shared fields, rejectJsonEvent copies them into another object,
 * rejectContentValues stores the name, time and that JSON as columns, and loadFromJson restores
 * the shared fields. JSON errors on the copy and store paths are logged under tag, not thrown.
 */
package com.bytedance.bdtracker;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tracked event with the fields every event shares.
 */
public abstract class Event {
	/**
	 * Set when the object is built, so it is the creation time unless loadFromJson overwrites it.
	 */
	public long localTimeMs = System.currentTimeMillis();
	public long teaEventIndex;
	public long userId;
	public String sessionId;
	public String datetime;
	public String userUniqueId;
	public String userUniqueIdType;
	public String ssid;
	public String abSdkVersion;
	/**
	 * Defaults to the runtime class's simple name; StatusEvent replaces it with its own tag.
	 */
	public String tag = getClass().getSimpleName();

	private static final Logger LOGGER = new Logger();

	@NonNull
	public abstract String getEventName();

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("local_time_ms", localTimeMs);
		json.put("tea_event_index", teaEventIndex);
		json.put("session_id", sessionId);
		json.put("datetime", datetime);
		// user_id is sent only when positive; an unset id of 0 is left out.
		if (userId > 0) json.put("user_id", userId);
		// An empty or null id is written as JSON null rather than left out, so the key is always
		// present.
		json.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);
		if (!TextUtils.isEmpty(userUniqueIdType)) json.put("$user_unique_id_type", userUniqueIdType);
		if (!TextUtils.isEmpty(ssid)) json.put("ssid", ssid);
		if (!TextUtils.isEmpty(abSdkVersion)) json.put("ab_sdk_version", abSdkVersion);
		putCommonFields(json, "");
		return json;
	}

	/** Database columns written by rejectContentValues. */
	public List<String> getColumnNames() {
		return Arrays.asList("event_name", "local_time_ms", "params");
	}

	public String getDurationText() {
		return "";
	}

	/** Writes this event's fields into the given object. */
	public void rejectJsonEvent(@NonNull JSONObject jsonObject) {
		try {
			JSONObject own = toJson();
			for (Iterator<String> it = own.keys(); it.hasNext(); ) {
				String key = it.next();
				// Keys already in the target with the same name are overwritten by this event's
				// values.
				jsonObject.put(key, own.get(key));
			}
		} catch (JSONException e) {
			getLogger().log(Log.WARN, tag, e.toString());
		}
	}

	/** Reads the shared fields back from a stored object. */
	public Event loadFromJson(@NonNull JSONObject jsonObject) {
		localTimeMs = jsonObject.optLong("local_time_ms", localTimeMs);
		// Missing keys read as 0 here, unlike local_time_ms, which keeps its current value.
		teaEventIndex = jsonObject.optLong("tea_event_index");
		sessionId = jsonObject.optString("session_id", null);
		datetime = jsonObject.optString("datetime", null);
		userId = jsonObject.optLong("user_id");
		// JSON null is checked first because optString would return the text "null" for it.
		userUniqueId = jsonObject.isNull("user_unique_id") ? null : jsonObject.optString("user_unique_id", null);
		return this;
	}

	public void rejectContentValues(@NonNull ContentValues cv) {
		cv.put("event_name", getEventName());
		cv.put("local_time_ms", localTimeMs);
		try {
			// If toJson fails, the row keeps the name and time but has no params column.
			cv.put("params", toJson().toString());
		} catch (JSONException e) {
			getLogger().log(Log.WARN, tag, e.toString());
		}
	}

	/** Adds the fields of a JSON object string shared by a batch of events; "" adds none. */
	protected void putCommonFields(JSONObject json, String extra) throws JSONException {
		if (!TextUtils.isEmpty(extra)) {
			JSONObject more = new JSONObject(extra);
			for (Iterator<String> it = more.keys(); it.hasNext(); ) {
				String key = it.next();
				json.put(key, more.get(key));
			}
		}
	}

	public Logger getLogger() {
		return LOGGER;
	}

	public static class Logger {
		public void log(int priority, String tag, String msg) {
			Log.println(priority, tag == null ? "Event" : tag, msg);
		}
	}
}
