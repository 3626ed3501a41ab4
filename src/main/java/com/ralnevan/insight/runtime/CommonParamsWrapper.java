package com.ralnevan.insight.runtime;

import android.content.Context;

import com.ralnevan.insight.ICommonParams;

import java.util.Collections;
import java.util.Map;

/**
 * The common params given at init; a wrapper without its own map falls back to the previous one.
 */
public class CommonParamsWrapper {
    private final Context context;
    private final ICommonParams params;
    private final CommonParamsWrapper previous;

    public CommonParamsWrapper(Context context, ICommonParams params, CommonParamsWrapper previous) {
        this.context = context;
        this.params = params;
        this.previous = previous;
    }

    /** Never null. */
    public Map<String, Object> getParamsMap() {
        // A null params, or a null map from it, defers to the previous wrapper. An empty map
        // returned by params is used as is.
        Map<String, Object> map = params == null ? null : params.getCommonParams();
        if (map != null) {
            return map;
        }
        // Walks back the chain until some wrapper has a map. If none has one, the result is an
        // empty map, not null.
        return previous != null ? previous.getParamsMap() : Collections.<String, Object>emptyMap();
    }

    public ICommonParams getParams() {
        return params;
    }
}
