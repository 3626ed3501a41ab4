/*
 * A singleton over the ad SDK. initAd reads the placement ids and app id from manifest meta-data,
 * starts the splash and native managers and the SDK, and posts the result. Reward and interstitial
 * ads follow a load-then-show order; the SDK listeners forward to whichever app listener is set at
 * that moment, and each play start also records revenue through impression. Splash and native
 * events arrive as state strings through stateListener and are mapped to their listeners.
 */
package com.qq.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.ads.constant.AdsUtils;
import com.qq.tools.CommonUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The app's entry to the ads: init, reward video, interstitial, splash and native. Every listener is called on the
 * main thread. Ids come from the manifest meta-data windmill_app_id, tt_reward_id, tt_interstitial_id,
 * tt_splash_id and tt_native_id.
 */
public class AdsControl {
    public interface AdInitListener {
        void onInitSuccess();

        void onInitFailed(String msg);
    }

    public interface SplashListener {
        void onSplashLoaded();

        void onSplashFailed(String msg);

        void onSplashClose();
    }

    public interface NativeListener {
        void onNativeClick();

        void onNativeClose();

        void onNativeFailed(String msg);

        void onNativeLoaded();

        void onNativeOpen();

        /**
         * Called for the NATIVE_PLAY_ERROR state.
         */
        void onRenderFail(String msg);
    }

    public interface RewardVideoStateStateListener {
        void onLoaded();

        void onLoadFailed(String msg);

        void onOpen();

        /** data: JSON {ecpm, transId, sign, networkName}. */
        void onComplete(String data);

        void onPlayFailed(String msg);

        void onPlayFailedAgain(String msg);

        void onAgainComplete(String data);

        void onClick();

        void onClose();

        void onRewardInterrupt();

        void onRewardInterruptAgain();
    }

    public interface InterstitialStateListener {
        void onFailed(String msg);

        void onLoaded();

        void onOpen();

        void onClick();

        void onClose();
    }

    /** json: {adtype ("reward" or "inter"), instanceID, networkName, ecpm, scene}. */
    public interface AdImpressionListener {
        void onImpression(String json);
    }

    /**
     * Created eagerly; instance always returns this one object.
     */
    private static final AdsControl INSTANCE = new AdsControl();

    /**
     * Each listener is a single slot: setting one replaces the previous one, and null silences
     * that ad type.
     */
    private AdImpressionListener impressionListener;
    private NativeListener nativeListener;
    private RewardVideoStateStateListener rewardListener;
    private InterstitialStateListener interstitialListener;
    private SplashListener splashListener;

    /**
     * Empty until initAd reads the manifest, so load calls before initAd fail with the empty-id
     * message.
     */
    private String rewardId = "";
    private String interstitialId = "";
    /**
     * Replaced on every load; show uses only the most recent one.
     */
    private WMRewardAd rewardAd;
    private WMInterstitialAd interstitialAd;

    public static AdsControl instance() {
        return INSTANCE;
    }

    public void setAdImpressionListener(AdImpressionListener listener) {
        impressionListener = listener;
    }

    public void setNativeListener(NativeListener listener) {
        nativeListener = listener;
    }

    public void setRewardVideoStateStateListener(RewardVideoStateStateListener listener) {
        rewardListener = listener;
    }

    public void setInterstitialStateListener(InterstitialStateListener listener) {
        interstitialListener = listener;
    }

    public void setSplashListener(SplashListener listener) {
        splashListener = listener;
    }

    /** Starts the SDK and the splash/native managers; the result reaches listener on the main looper. */
    public void initAd(Activity activity, AdInitListener listener) {
        rewardId = AdsUtils.readValueFromManifestString(activity, "tt_reward_id");
        interstitialId = AdsUtils.readValueFromManifestString(activity, "tt_interstitial_id");
        // Both managers get stateListener, which turns their state strings into splash and native
        // callbacks.
        SplashManager.getInstance().init(activity, stateListener);
        NativeManager.getInstance().init(activity, stateListener);
        String appId = AdsUtils.readValueFromManifestString(activity, "windmill_app_id");
        // startWithAppId's boolean is the only success signal; false is reported with the missing
        // app id message.
        boolean started = WindMillAd.sharedAds().startWithAppId(activity.getApplicationContext(), appId);
        // Handler.post always queues, so the listener runs after initAd returns, even when initAd
        // is called on the main thread.
        post(() -> {
            if (started) {
                listener.onInitSuccess();
            } else {
                listener.onInitFailed("windmill_app_id 不能为空");
            }
        });
    }

    public void loadRewardVideo(Activity activity) {
        if (TextUtils.isEmpty(rewardId)) {
            // The failure is posted, so it arrives after this method returns and reaches whichever
            // listener is set then.
            post(() -> {
                if (rewardListener != null) rewardListener.onLoadFailed("reward id 不能为空");
            });
            return;
        }
        // A new ad object is built for each load, and every one reports to the shared
        // rewardAdListener.
        rewardAd = new WMRewardAd(activity, new WMRewardAdRequest(rewardId, AdsManager.instance().getWXOpenId(), null));
        rewardAd.setRewardedAdListener(rewardAdListener);
        rewardAd.loadAd();
    }

    /** 1 when the loaded video is shown, 0 when none is ready. */
    public int showRewardVideo(Activity activity, String scene) {
        // Null before any load; isReady rejects an ad that has not finished loading.
        if (rewardAd == null || !rewardAd.isReady()) {
            Loggers.LogE("激励视频未准备好 scene = " + scene);
            return 0;
        }
        // Returns 1 right after show is requested; playback results arrive later through
        // rewardAdListener.
        rewardAd.show(activity, sceneOptions(scene));
        return 1;
    }

    public void loadInterstitial(Activity activity) {
        if (TextUtils.isEmpty(interstitialId)) {
            // Same posted failure as loadRewardVideo, used when the interstitial id is empty.
            post(() -> {
                if (interstitialListener != null) interstitialListener.onFailed("interstitial id 不能为空");
            });
            return;
        }
        // Like rewardAd, replaced on each load and wired to the shared interstitialAdListener.
        interstitialAd = new WMInterstitialAd(activity,
                new WMInterstitialAdRequest(interstitialId, AdsManager.instance().getWXOpenId(), null));
        interstitialAd.setInterstitialAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    /** 1 when the loaded interstitial is shown, 0 when none is ready. */
    public int showInterstitial(Activity activity, String scene) {
        if (interstitialAd == null || !interstitialAd.isReady()) {
            Loggers.LogE("插屏未准备好 scene = " + scene);
            return 0;
        }
        // Returns 1 once show is requested; open, close and errors arrive through
        // interstitialAdListener.
        interstitialAd.show(activity, sceneOptions(scene));
        return 1;
    }

    public void loadSplash(Activity activity, boolean isHideLogo) {
        SplashManager.getInstance().loadSplash(activity, isHideLogo);
    }

    public void showSplash(Activity activity) {
        SplashManager.getInstance().showSplash();
    }

    /**
     * Maps the managers' state strings to splash and native callbacks; any other string, or a
     * state whose listener is null, is dropped silently.
     */
    final AdsManager.AdsStateChangeListener stateListener = (state, msg) -> {
        switch (state) {
            case "SPLASH_LOADED":
                if (splashListener != null) splashListener.onSplashLoaded();
                break;
            case "SPLASH_FAILED":
                if (splashListener != null) splashListener.onSplashFailed(msg);
                break;
            case "SPLASH_IMPRESSION":
                if (splashListener != null) splashListener.onSplashClose();
                break;
            case "NATIVE_LOADED":
                if (nativeListener != null) nativeListener.onNativeLoaded();
                break;
            case "NATIVE_FAILED":
                if (nativeListener != null) nativeListener.onNativeFailed(msg);
                break;
            case "NATIVE_OPEN":
                if (nativeListener != null) nativeListener.onNativeOpen();
                break;
            case "NATIVE_CLICK":
                if (nativeListener != null) nativeListener.onNativeClick();
                break;
            case "NATIVE_PLAY_ERROR":
                if (nativeListener != null) nativeListener.onRenderFail(msg);
                break;
            case "NATIVE_CLOSE":
                if (nativeListener != null) nativeListener.onNativeClose();
                break;
        }
    };

    /**
     * One listener object serves every reward ad created by loadRewardVideo.
     */
    private final WMRewardAdListener rewardAdListener = new WMRewardAdListener() {
        @Override
        public void onVideoAdLoadSuccess(String placementId) {
            if (rewardListener != null) rewardListener.onLoaded();
        }

        @Override
        public void onVideoAdLoadError(WindMillError error, String placementId) {
            // The SDK error's text is passed on as the message.
            if (rewardListener != null) rewardListener.onLoadFailed(error.toString());
        }

        @Override
        public void onVideoAdPlayStart(AdInfo adInfo) {
            // Revenue is recorded before onOpen, even when no reward listener is set.
            impression("reward", adInfo);
            if (rewardListener != null) rewardListener.onOpen();
        }

        @Override
        public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {
            // Without a listener the reward result is dropped; with one, isReward chooses between
            // onComplete with signed data and onRewardInterrupt.
            if (rewardListener == null) return;
            if (rewardInfo.isReward()) {
                rewardListener.onComplete(rewardData(adInfo, rewardInfo.getTrans_id()));
            } else {
                rewardListener.onRewardInterrupt();
            }
        }

        @Override
        public void onVideoAdPlayEnd(AdInfo adInfo) {
            // Play end only logs; the reward outcome comes from onVideoRewarded.
            Loggers.LogE("激励视频播放完成");
        }

        @Override
        public void onVideoAdClosed(AdInfo adInfo) {
            // Close is forwarded whether or not a reward was granted.
            if (rewardListener != null) rewardListener.onClose();
        }

        @Override
        public void onVideoAdPlayError(WindMillError error, String placementId) {
            if (rewardListener != null) rewardListener.onPlayFailed(error.toString());
        }
    };

    private final WMInterstitialAdListener interstitialAdListener = new WMInterstitialAdListener() {
        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            if (interstitialListener != null) interstitialListener.onLoaded();
        }

        @Override
        public void onInterstitialAdLoadError(WindMillError error, String placementId) {
            if (interstitialListener != null) interstitialListener.onFailed(error.toString());
        }

        @Override
        public void onInterstitialAdPlayStart(AdInfo adInfo) {
            // Same order as the reward path: revenue is recorded first, then onOpen is called.
            impression("inter", adInfo);
            if (interstitialListener != null) interstitialListener.onOpen();
        }

        @Override
        public void onInterstitialAdPlayEnd(AdInfo adInfo) {
            Loggers.LogE("插屏播放完成");
        }

        @Override
        public void onInterstitialAdClosed(AdInfo adInfo) {
            if (interstitialListener != null) interstitialListener.onClose();
        }

        @Override
        public void onInterstitialAdPlayError(WindMillError error, String placementId) {
            // Play errors share onFailed with load errors, so the listener cannot tell the two
            // apart.
            if (interstitialListener != null) interstitialListener.onFailed(error.toString());
        }
    };

    /** Tells the impression listener and records the ad's revenue (ecpm in yuan, revenue = ecpm / 1000). */
    private void impression(String adType, AdInfo adInfo) {
        double ecpm;
        try {
            // The SDK string is parsed and divided by 100 before CommonUtils.div, so "1234"
            // becomes 12.34 at that step. Any parse failure, including a null string, gives 0.
            ecpm = CommonUtils.div(Double.parseDouble(adInfo.geteCPM()) / 100);
        } catch (Exception e) {
            ecpm = 0;
        }
        String slotId = adInfo.getNetworkPlacementId();
        // The slot id fills two arguments, and revenue per view is ecpm / 1000: for example, 12.34
        // gives 0.01234.
        AdsManager.instance().ThinkingTaskEvent(adInfo.getNetworkName(), slotId, adType, adInfo.getScene(), slotId,
                ecpm / 1000, "", ecpm, "0.00");
        // Revenue is recorded even when no impression listener is set.
        if (impressionListener == null) return;
        // instanceID carries the network placement id, the same value passed as the slot above.
        JSONObject json = new JSONObject();
        try {
            json.put("adtype", adType);
            json.put("instanceID", slotId);
            json.put("networkName", adInfo.getNetworkName());
            // The raw SDK string is sent here, not the converted value.
            json.put("ecpm", adInfo.geteCPM());
            json.put("scene", adInfo.getScene());
        } catch (JSONException ignored) {
        }
        // Called directly, not posted, unlike the init and empty-id results.
        impressionListener.onImpression(json.toString());
    }

    /** ecpm as the SDK reports it (fen per thousand views); sign = AdsUtils.rewardSign(transId, ecpm). */
    private static String rewardData(AdInfo adInfo, String transId) {
        // The same ecpm string is both sent and signed, so the two always match.
        String ecpm = adInfo.geteCPM();
        JSONObject json = new JSONObject();
        try {
            json.put("ecpm", ecpm);
            json.put("transId", transId);
            json.put("sign", AdsUtils.rewardSign(transId, ecpm));
            json.put("networkName", adInfo.getNetworkName());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /**
     * A new map is built for each show, holding only the scene key.
     */
    private static HashMap<String, String> sceneOptions(String scene) {
        HashMap<String, String> options = new HashMap<>();
        options.put("scene", scene);
        return options;
    }

    /**
     * A new Handler is made on each call; r is queued even when the caller is already on the main
     * thread.
     */
    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
