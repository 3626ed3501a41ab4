/*
 * Loads and then shows a full-screen splash ad from the WindMill SDK, through a single shared
 * instance. init must run first, reading the placement id and the listener. loadSplash then
 * inflates a full-screen layout over the activity content, and requestSplash only loads the ad
 * into the stored container. showSplash must be called after loading to display the ad. Load,
 * failure, presentation, click and close are reported to the listener, AdsCallbackCenter and
 * ThinkingManager, and both failure and close post the removal of the layout to the main thread.
 */
package com.qq.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qq.ads.constant.AdsUtils;
import com.qq.analytics.ThinkingManager;
import com.qq.tools.CommonUtils;
import com.qq.tools.Loggers;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("all")
public class SplashManager {
    /**
     * Read by init from the manifest key tt_splash_id; the public loadSplash refuses to run while
     * it is empty.
     */
    private String mSplashId;
    /**
     * Set by requestSplash. showSplash needs both this and mWMSplashAd, and hideSplashAd empties
     * it.
     */
    private FrameLayout splashContainer;
    /**
     * Logo in the inflated layout; it is made visible unless hidden on request, and set to GONE on
     * close or failure.
     */
    private ImageView splashImage;
    /**
     * Root of the inflated full-screen layout, detached by removeSplashView.
     */
    private View splashMediationView;
    private AdsManager.AdsStateChangeListener mAdsStateChangeListener;
    /**
     * Replaced on every request, so showSplash always shows the ad from the latest request.
     */
    private WMSplashAd mWMSplashAd;

    private static final class OmHolder {
        private static final SplashManager INSTANCE = new SplashManager();
    }

    public static SplashManager getInstance() {
        return SplashManager.OmHolder.INSTANCE;
    }

    private void log(Object msg) {
        Loggers.LogE(msg.toString());
    }

    public void loadSplash(Activity activity, boolean isHideLogo) {
        if (TextUtils.isEmpty(mSplashId)) {
            log("splash id 不能为空");
            return;
        }

        activity.runOnUiThread(() -> addSplashView(activity, isHideLogo));
    }

    /**
     * removeSplashView runs first, so repeated loads never stack full-screen layouts.
     */
    private void addSplashView(Activity activity, boolean isHideLogo) {
        removeSplashView();
        splashMediationView = LayoutInflater.from(activity).inflate(R.layout.open_mediation_splash, null, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        FrameLayout container = splashMediationView.findViewById(R.id.sp_container);
        splashImage = splashMediationView.findViewById(R.id.iv_logo);
        // The previous full-screen layout is detached above and its container cleared here.
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }

        // Only ever makes the logo visible; when isHideLogo is true it keeps whatever visibility
        // it was inflated with.
        if (!isHideLogo) {
            splashImage.setVisibility(View.VISIBLE);
        }

        // MATCH_PARENT params let the splash layout cover the whole content area.
        activity.addContentView(splashMediationView, params);

        requestSplash(activity, container);
    }

    private void removeSplashView() {
        if (splashMediationView != null && splashMediationView.getParent() != null) {
            ((ViewGroup) splashMediationView.getParent()).removeView(splashMediationView);
        }
    }

    /**
     * Returns with only a log when no request has stored a container and an ad yet; the ad itself
     * is shown on the main thread.
     */
    protected void showSplash() {
        if (splashContainer == null || mWMSplashAd == null) {
            log("开屏 === showSplash  splashContainer || mWMSplashAd 不能为空");
            return;
        }

        new Handler(Looper.getMainLooper()).post(() ->
                showSplashAd());
    }

    private void showSplashAd() {
        log("开屏展示 showSplash");
        mWMSplashAd.showAd(splashContainer);
    }

    /**
     * This overload loads into a caller-supplied group and inflates no layout, so closing only
     * empties that group. The group must be a FrameLayout for the cast in requestSplash to
     * succeed.
     */
    protected void loadSplash(Activity activity, ViewGroup splashViewGroup) {
        if (splashViewGroup == null) {
            log("splashView 父view不能为空");
            return;
        }

        requestSplash(activity, splashViewGroup);
    }

    /**
     * The request event is logged before the try, so a failed cast or constructor still counts as
     * a request, and only the catch's log follows.
     */
    private void requestSplash(Activity activity, ViewGroup splashViewGroup) {
        ThinkingManager.instance().logTaskEventWithPage("ad", "content", "request", true, thinkingTaskParams("", "1"));

        try {
            splashContainer = (FrameLayout) splashViewGroup;
            WMSplashAdRequest wmSplashAdRequest = new WMSplashAdRequest(mSplashId, null, null);

            mWMSplashAd = new WMSplashAd(activity, wmSplashAdRequest, new WMSplashAdListener() {
                @Override
                public void onSplashAdSuccessLoad(String placementId) {
                    log("splash 加载成功...");
                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", true, thinkingTaskParams("", "1"));

                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "SPLASH_LOADED");
                    if (mAdsStateChangeListener != null) {
                        mAdsStateChangeListener.onAdsStateChange("SPLASH_LOADED", "");
                    }
                }

                @Override
                public void onSplashAdFailToLoad(WindMillError error, String placementId) {
                    log("开屏加载失败 msg = " + error.getMessage());
                    // Cleanup is posted to the main looper because it changes views.
                    new Handler(Looper.getMainLooper()).post(() ->
                            hideSplashAdOnFailure());
                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", false, thinkingTaskParams(error.toString(), "1"));

                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "SPLASH_FAILED");
                    if (mAdsStateChangeListener != null) {
                        mAdsStateChangeListener.onAdsStateChange("SPLASH_FAILED", error.toString());
                    }
                }

                @Override
                public void onSplashAdSuccessPresent(AdInfo adInfo) {
                    log("splash 展示...");
                    if (adInfo != null) {
                        try {
                            String slotId = adInfo.getNetworkPlacementId();
                            String networkName = "other";
                            // map the mediation network id to a network name
                            switch (adInfo.getNetworkId()) {
                                case 16:
                                    networkName = "gdt";
                                    break;
                                case 21:
                                    networkName = "baidu";
                                    break;
                                case 9:
                                    networkName = "sigmob";
                                    break;
                                case 19:
                                    networkName = "ks";
                                    break;
                                case 13:
                                    networkName = "pangle";
                                    break;
                                case 22:
                                    networkName = "pangle";
                                    String networkOptions = adInfo.getNetWorkOptions();
                                    if (!TextUtils.isEmpty(networkOptions)) {
                                        JSONObject jsonObject = new JSONObject(networkOptions);
                                        slotId = jsonObject.getString("adnNetworkRitId");
                                    }
                                    break;
                            }
                            // A missing or non-numeric eCPM throws; the catch logs the skipped
                            // revenue event.
                            double eCPM = Double.parseDouble(adInfo.geteCPM());
                            // An eCPM string of "500" gives adPrice 500.0, and 5.0 is passed to
                            // CommonUtils.div; revenue is the resulting ecpm divided by 1000.
                            Double adPrice = BigDecimal.valueOf(eCPM).doubleValue();
                            double ecpm = CommonUtils.div(adPrice / 100);
                            double revenue = ecpm / 1000;

                            // Splash revenue events carry an empty country code.
                            AdsManager.instance().ThinkingTaskEvent(networkName, slotId, "splash", "splash", slotId, revenue, "", ecpm, "0.00");
                            log("splash广告价值 networkName = " + networkName + "原生ecpm = " + adPrice + "ecpm = " + ecpm + " revenue = " + revenue);
                        } catch (Exception e) {
                            log("splash 广告价值上报失败 msg = " + e);
                        }
                    }
                }

                @Override
                public void onSplashAdClicked(AdInfo adInfo) {
                    log("开屏广告点击...");
                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "SPLASH_CLICK");
                    // Passing an empty tech leaves only ad_type in the click payload.
                    ThinkingManager.instance().logClickEventWithPage("ad", "content", "adclick", thinkingTaskParams("", ""));
                }

                @Override
                public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                    log("开屏广告结束..");
                    // SPLASH_IMPRESSION is sent when the ad closes, not when it is presented.
                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "SPLASH_IMPRESSION");
                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "adclose", true, thinkingTaskParams("", ""));

                    if (mAdsStateChangeListener != null) {
                        mAdsStateChangeListener.onAdsStateChange("SPLASH_IMPRESSION", "");
                    }
                    new Handler(Looper.getMainLooper()).post(() ->
                            hideSplashAd());
                }

                // Hides the logo, clears the container and detaches the inflated layout;
                // hideSplashAdOnFailure does the same on load failure.
                private void hideSplashAd() {
                    if (splashImage != null) {
                        splashImage.setVisibility(View.GONE);
                    }

                    if (splashContainer != null) {
                        splashContainer.removeAllViews();
                    }
                    removeSplashView();
                }

                private void hideSplashAdOnFailure() {
                    if (splashImage != null) {
                        splashImage.setVisibility(View.GONE);
                    }

                    if (splashContainer != null) {
                        splashContainer.removeAllViews();
                    }
                    removeSplashView();
                }
            });
            // loadAdOnly fetches the ad without showing it; showSplashAd later calls showAd on
            // splashContainer.
            mWMSplashAd.loadAdOnly();
        } catch (Exception e) {
            log("splash 加载异常...msg = " + e.getMessage());
        }
    }

    /**
     * Builds the same one-object array as the native version, with ad_type "splash"; an empty
     * errorcode or tech is left out.
     */
    private String thinkingTaskParams(String errorCode, String tech) {
        JSONArray taskArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            if (!TextUtils.isEmpty(errorCode)) {
                jsonObject.put("errorcode", errorCode);
            }

            if (!TextUtils.isEmpty(tech)) {
                jsonObject.put("tech", tech);
            }

            jsonObject.put("ad_type", "splash");

        } catch (Exception e) {
            log("ThinkingTaskArgs == 扩展参数异常");
        }

        taskArray.put(jsonObject);
        return taskArray.toString();
    }

    /**
     * Must run before either loadSplash; until then the id is null and the public loadSplash
     * returns early.
     */
    public void init(Activity activity, AdsManager.AdsStateChangeListener listener) {
        mSplashId = AdsUtils.readValueFromManifestString(activity, "tt_splash_id");
        mAdsStateChangeListener = listener;
    }
}
