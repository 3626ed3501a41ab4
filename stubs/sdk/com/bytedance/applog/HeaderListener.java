// Stand-in for the ByteDance AppLog SDK (outside code, not served): only the members the app calls.
package com.bytedance.applog;

import org.json.JSONObject;

public interface HeaderListener {
    void onHeaderPrepare(JSONObject header);

    void onHeaderCollect(JSONObject header);

    void onHeaderFinish(JSONObject header);
}
