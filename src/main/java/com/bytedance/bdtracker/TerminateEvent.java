/*
 * Models the end of a session as a "terminate" event and turns it into an upload payload through
 * toJson, combining inherited event fields with the stop time and duration. The loading and
 * rejection hooks only log "Not allowed", and loadFromJson returns the instance unchanged.
 */
package com.bytedance.bdtracker;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerminateEvent extends Event {
    public long stopTimeMs;
    public long duration;
    public String originalSessionId;

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("local_time_ms", localTimeMs);
        jsonObject.put("tea_event_index", teaEventIndex);
        jsonObject.put("session_id", sessionId);
        // Stored in milliseconds but sent in whole seconds, and integer division truncates, so
        // 90999 ms becomes 90.
        jsonObject.put("stop_timestamp", stopTimeMs / 1000);
        // Converted the same way, while getDurationText still reports the raw millisecond value.
        jsonObject.put("duration", duration / 1000);
        jsonObject.put("datetime", datetime);
        // A zero or negative id is left out of the payload entirely.
        if (userId > 0) {
            jsonObject.put("user_id", userId);
        }
        // A null or empty id is sent as an explicit JSON null rather than omitted.
        jsonObject.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);
        if (!TextUtils.isEmpty(userUniqueIdType)) {
            jsonObject.put("$user_unique_id_type", userUniqueIdType);
        }
        if (!TextUtils.isEmpty(ssid)) {
            jsonObject.put("ssid", ssid);
        }
        if (!TextUtils.isEmpty(abSdkVersion)) {
            jsonObject.put("ab_sdk_version", abSdkVersion);
        }
        // A set original session id means the user's unique id changed during the session
        if (!TextUtils.isEmpty(originalSessionId)) {
            jsonObject.put("uuid_changed", true);
            // When both ids are equal, only the uuid_changed flag is sent.
            if (!TextUtils.equals(originalSessionId, sessionId)) {
                jsonObject.put("original_session_id", originalSessionId);
            }
        }
        putCommonFields(jsonObject, "");
        return jsonObject;
    }

    @Override
    public List<String> getColumnNames() {
        // Returns null instead of a column list.
        return null;
    }

    @NonNull
    @Override
    public String getEventName() {
        return "terminate";
    }

    @Override
    public String getDurationText() {
        return String.valueOf(duration);
    }

    // Terminate events are never read from or written to JSON or the database
    @Override
    public void rejectJsonEvent(@NonNull JSONObject jsonObject) {
        getLogger().log(Log.INFO, tag, "Not allowed");
    }

    @Override
    public Event loadFromJson(@NonNull JSONObject jsonObject) {
        getLogger().log(Log.INFO, tag, "Not allowed");
        // Fields stay as they were, because nothing from jsonObject is read.
        return this;
    }

    @Override
    public void rejectContentValues(@NonNull ContentValues cv) {
        getLogger().log(Log.INFO, tag, "Not allowed");
    }
}
