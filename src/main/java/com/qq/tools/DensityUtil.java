/*
 * Reads the width and height in pixels of the activity's default display, fresh on each call.
 */
package com.qq.tools;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DensityUtil {
    public static int getPhoneWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getPhoneHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
