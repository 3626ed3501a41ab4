/*
 * Builds one report as a JSON object through the static create factory, which fills the frame,
 * stack, message, thread, type, tag and a millisecond timestamp; later callers add fields with
 * put. The raw stack, type and duplicate flag are also kept outside the JSON, so the sender can
 * de-duplicate and filter lines without parsing it.
 */
package com.ralnevan.insight.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One report: top frame, stack, title, thread, type and tag, plus fields added later.
 */
public class ReportEntity {
    private final JSONObject json = new JSONObject();
    private String stack;
    private String crashType;
    /**
     * When true, the sender drops the report if its duplicate key was already recorded.
     */
    private boolean checkDuplicate;

    public static ReportEntity create(StackTraceElement top, String crashStack, String title,
                                      String threadName, boolean checkDuplicate, String crashType, String tag) {
        ReportEntity entity = new ReportEntity();
        entity.stack = crashStack;
        entity.crashType = crashType;
        entity.checkDuplicate = checkDuplicate;
        // A throwable with an empty stack gives no top frame, so the three frame keys are left
        // out.
        if (top != null) {
            entity.put("class_ref", top.getClassName());
            entity.put("method", top.getMethodName());
            entity.put("line_num", top.getLineNumber());
        }
        entity.put("stack", crashStack);
        entity.put("message", title);
        entity.put("thread_name", threadName);
        entity.put("crash_type", crashType);
        entity.put("tag", tag);
        entity.put("timestamp", System.currentTimeMillis());
        return entity;
    }

    /**
     * JSON errors are swallowed, so a value org.json rejects, such as a NaN or infinite double, is
     * dropped instead of thrown.
     */
    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignore) {
        }
    }

    public JSONObject toJson() {
        return json;
    }

    public String getStack() {
        return stack;
    }

    public boolean isCheckDuplicate() {
        return checkDuplicate;
    }

    /** Same type and same stack make the same key. */
    public String getDuplicateKey() {
        // String.valueOf turns a null stack into "null", so it still hashes; type "java" gives
        // "java_" followed by the stack's hash in hex.
        return crashType + "_" + Integer.toHexString(String.valueOf(stack).hashCode());
    }
}
