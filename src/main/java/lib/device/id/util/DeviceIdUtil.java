/*
 * Returns a stable per-device id: the system ANDROID_ID when present, otherwise a fallback
 * generated once and kept in private shared preferences, so later calls return the same value
 * while those prefs exist.
 */
package lib.device.id.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtil {
    private static final String PREFS = "device_id";
    private static final String KEY = "generated_android_id";

    /** The system's ANDROID_ID; when it has none, an id generated once and kept in prefs. Never null. */
    public static synchronized String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = sp.getString(KEY, null);
        if (TextUtils.isEmpty(id)) {
            // The fallback is the first 16 of the 32 hex characters of a random UUID with its
            // dashes removed.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            // apply writes in the background; the class-level lock keeps two concurrent first
            // calls in this process from generating different ids.
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
