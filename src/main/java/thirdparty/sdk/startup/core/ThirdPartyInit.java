/*
 * Reads the manifest value windmill_app_id and passes it with the application context to the
 * shared ads instance; a false result is logged, not thrown.
 */
package thirdparty.sdk.startup.core;

import android.content.Context;

import com.qq.ads.constant.AdsUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.WindMillAd;

/** Starts the third-party SDKs that need only the application, once per process. */
public class ThirdPartyInit {
    private static boolean started;

    public static synchronized void init(Context context) {
        if (started) return;
        // The flag is set before starting, so a failed start is not retried on later calls.
        started = true;
        String appId = AdsUtils.readValueFromManifestString(context, "windmill_app_id");
        if (!WindMillAd.sharedAds().startWithAppId(context.getApplicationContext(), appId)) {
            Loggers.LogE("windmill_app_id 不能为空");
        }
    }
}
