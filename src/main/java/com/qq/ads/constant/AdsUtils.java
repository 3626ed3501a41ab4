/*
 * Static helpers: one reads an application meta-data value from the manifest as text, and the
 * others build reward signatures as the lowercase hex MD5 of the transaction id, the ecpm and the
 * shared key.
 */
package com.qq.ads.constant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class AdsUtils {
    /** Shared with the app's server: a reward's sign = md5(transId + ecpm + AD_SIGN_KEY), lowercase hex. */
    public static final String AD_SIGN_KEY = "wzjc-reward-sign-key";

    /** The application meta-data value for key as text, "" when absent. */
    public static String readValueFromManifestString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.get returns any type, so a number or boolean meta-data value comes back
            // through String.valueOf.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String rewardSign(String transId, String ecpm) {
        // Plain concatenation with no separator, so the order transId, ecpm, key must match the
        // one the server uses.
        return md5(transId + ecpm + AD_SIGN_KEY);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                // "%02x" keeps leading zeros, so each of the 16 digest bytes gives two characters
                // and the sign is always 32 characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure is rethrown unchecked, so callers never get an empty or partial sign.
            throw new IllegalStateException(e);
        }
    }
}
