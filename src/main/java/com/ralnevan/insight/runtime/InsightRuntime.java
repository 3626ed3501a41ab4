/*
 * Holds the Android context it was given and returns it unchanged.
 */
package com.ralnevan.insight.runtime;

import android.content.Context;

public class InsightRuntime {
    private final Context context;

    public InsightRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
