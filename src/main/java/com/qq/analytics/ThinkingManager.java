/*
 * Keeps analytics events in memory and writes them to the log under tag "ThinkingManager". Each
 * log method turns its name and optional JSON-array args into an Event through parseArgs and
 * record, and only the newest MAX_EVENTS are kept. User properties are merged into a separate map.
 * Both collections are guarded by the instance lock, and the getters return copies, so callers
 * cannot change the stored state.
 */
package com.qq.analytics;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Local event recorder: each event is logged and kept (the latest MAX_EVENTS) for reading back; no network. */
public class ThinkingManager {
    private static final String TAG = "ThinkingManager";
    /**
     * Cap on kept events; once 1000 are stored, the oldest is dropped before each new one is
     * added.
     */
    private static final int MAX_EVENTS = 1000;
    private static final ThinkingManager INSTANCE = new ThinkingManager();

    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final long time;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
            // The timestamp is taken when the Event is built inside record, under the lock.
            this.time = System.currentTimeMillis();
        }

        @Override
        public String toString() {
            return name + " " + properties;
        }
    }

    /**
     * Ordered oldest first; remove(0) shifts every element, so once the list is full each record
     * moves up to MAX_EVENTS entries.
     */
    private final List<Event> events = new ArrayList<>();
    private final Map<String, Object> userProperties = new HashMap<>();

    public static ThinkingManager instance() {
        return INSTANCE;
    }

    public void logThinkingDataEvent(String event) {
        record(event, new JSONObject());
    }

    /** args: a JSON array of objects whose keys become the event's properties. */
    public void logThinkingDataEventArgs(String event, String args) {
        record(event, parseArgs(args));
    }

    public void logTaskEvent(String event, String args) {
        record(event, parseArgs(args));
    }

    /** Recorded as "page_content_action" with the flag as property "success". */
    public void logTaskEventWithPage(String page, String content, String action, boolean success, String args) {
        JSONObject props = parseArgs(args);
        put(props, "success", success);
        // Example: page "home", content "banner" and action "click" give the event
        // "home_banner_click"; a "success" key in args is overwritten by the flag, because the
        // flag is put after parsing.
        record(page + "_" + content + "_" + action, props);
    }

    public void logClickEventWithPage(String page, String content, String action, String args) {
        record(page + "_" + content + "_" + action, parseArgs(args));
    }

    /** once: keep a value already set. */
    public synchronized void setUserProperty(JSONObject properties, boolean once) {
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // With once true, a key already present keeps its old value; with once false, every
            // key in properties overwrites.
            if (!once || !userProperties.containsKey(key)) {
                userProperties.put(key, properties.opt(key));
            }
        }
        Log.i(TAG, "user_set " + properties);
    }

    public synchronized Map<String, Object> getUserProperties() {
        // A shallow copy, so callers can iterate it without holding the lock; the values
        // themselves are shared.
        return new HashMap<>(userProperties);
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    private synchronized void record(String name, JSONObject properties) {
        // The oldest event is dropped before the new one is added, so the list never grows past
        // MAX_EVENTS.
        if (events.size() >= MAX_EVENTS) {
            events.remove(0);
        }
        Event event = new Event(name, properties);
        events.add(event);
        Log.i(TAG, event.toString());
    }

    private static JSONObject parseArgs(String args) {
        JSONObject props = new JSONObject();
        // Null or "" args give an empty property set.
        if (TextUtils.isEmpty(args)) {
            return props;
        }
        try {
            JSONArray array = new JSONArray(args);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                // Elements that are not objects, such as numbers, strings or nested arrays, are
                // skipped.
                if (obj == null) continue;
                Iterator<String> keys = obj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Later objects win on duplicate keys: [{"a":1},{"a":2}] gives {"a":2}.
                    put(props, key, obj.opt(key));
                }
            }
        } catch (JSONException e) {
            // Args that do not parse as a JSON array are kept whole as the single property "args".
            put(props, "args", args);
        }
        return props;
    }

    private static void put(JSONObject obj, String key, Object value) {
        try {
            // A failed put, such as a NaN double, drops only this key.
            obj.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
