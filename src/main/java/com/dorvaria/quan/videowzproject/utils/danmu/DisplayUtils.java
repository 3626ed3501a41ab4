/*
 * Uses the display metrics of the given context; dpToPx rounds to the nearest pixel, while spToPx
 * keeps the fraction.
 */
package com.dorvaria.quan.videowzproject.utils.danmu;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp/sp to pixel conversions for the danmaku sizes.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, int dp) {
        // For example, 10dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
