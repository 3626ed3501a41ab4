package com.ralnevan.insight.runtime;

import android.content.Context;

public class CommonParamsFactory {

    /** A wrapper without params, used before init supplies them. */
    public static CommonParamsWrapper create(Context context) {
        // There is no previous wrapper, so getParamsMap yields an empty map.
        return new CommonParamsWrapper(context, null, null);
    }
}
