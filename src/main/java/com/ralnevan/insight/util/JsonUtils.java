/*
 * Converts between org.json values and Java collections: toMap copies an object's top-level
 * entries, toJsonArray wraps a string array, and isEmpty treats null like an empty array.
 */
package com.ralnevan.insight.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtils {

    public static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json != null) {
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                // opt returns the stored value as is, so nested objects and arrays stay org.json
                // types; a null object yields an empty map.
                map.put(key, json.opt(key));
            }
        }
        return map;
    }

    /** Null for a null array. */
    public static JSONArray toJsonArray(String[] values) {
        if (values == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (String v : values) {
            array.put(v);
        }
        return array;
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
