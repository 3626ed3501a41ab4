/*
 * Writes errors to the Android log only when bit 6 of logMask is set; the default 0x70 shifted
 * right by 6 gives 1, so it is on.
 */
package com.bytedance.vcloud.networkpredictor;

import android.util.Log;

public class SpeedLog {

    public static int logMask = 0x70;

    public static void logError(String tag, String str) {

        if (((logMask >> 6) & 0x1) == 1) {
            Log.e("SpeedPredictorLog", String.format("<%s>%s", tag, str));
        }
    }
}
