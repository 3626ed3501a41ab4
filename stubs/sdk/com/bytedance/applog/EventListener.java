// Stand-in for the ByteDance AppLog SDK (outside code, not served): only the members the app calls.
package com.bytedance.applog;

import org.json.JSONObject;

public interface EventListener {
    void onEvent(String category, String action, String label, long value, long extValue, String extJson);

    void onEventV3(String event, JSONObject params);
}
