package com.ralnevan.insight;

import org.json.JSONObject;

public interface CrashInfoCallback {
    /** Called with the report before it is stored; entries put into it are stored too. */
    void onCrashInfo(CrashType type, JSONObject report);
}
