/*
 * Shows one native ad from the WindMill SDK at a pixel position on the screen, through a single
 * shared instance. init must run first: it reads the placement id from the manifest and stores the
 * state listener, and an empty id makes loadNative return without doing anything. loadNative moves
 * to the UI thread, where addNativeAdView inflates a layout into the activity content and
 * loadNativeAd requests the ad. Load, exposure, click, error and render callbacks are reported to
 * the listener, AdsCallbackCenter and ThinkingManager. Rendering places the ad view in the shared
 * container, and hideNative empties that container and destroys the held ad.
 */
package com.qq.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qq.ads.constant.AdsUtils;
import com.qq.analytics.ThinkingManager;
import com.qq.tools.CommonUtils;
import com.qq.tools.DensityUtil;
import com.qq.tools.Loggers;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("all")
public class NativeManager {
    /**
     * Placement id read by init from the manifest key tt_native_id; loadNative refuses to run
     * while it is empty.
     */
    private String mNativeId;
    /**
     * FrameLayout inside the inflated layout that receives the rendered ad view. It is set by
     * loadNativeAd and nulled by removeNativeAd, so a render callback that arrives after
     * hideNative places nothing.
     */
    private FrameLayout mNativeContainer;
    /**
     * May be null; every callback checks it before reporting a state string.
     */
    private AdsManager.AdsStateChangeListener mAdsStateChangeListener;
    /**
     * Ad data from the latest successful load, destroyed when a newer load replaces it and when
     * the ad is hidden.
     */
    private WMNativeAdData mWMNativeAdData;
    /**
     * Root of the inflated layout added to the activity content. removeNativeAd leaves it
     * attached; only the next addNativeAdView detaches it.
     */
    private View mNativeMediationView;

    /**
     * Logs at error level through Loggers; msg must not be null, because toString is called on it.
     */
    private void log(Object msg) {
        Loggers.LogE(msg.toString());
    }

    /**
     * Holder idiom: class initialization creates INSTANCE once, on the first getInstance call.
     */
    private static final class OmHolder {
        private static final NativeManager INSTANCE = new NativeManager();
    }

    public static NativeManager getInstance() {
        return NativeManager.OmHolder.INSTANCE;
    }

    /**
     * Posting to the main looper lets any thread call this while the view changes still run on the
     * UI thread.
     */
    public void hideNative() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeNativeAd();
        });
    }

    /**
     * Hides and empties the container, then drops the reference so a pending render has nowhere to
     * go. Any exception, including one from destroy, is swallowed.
     */
    private void removeNativeAd() {
        try {
            if (mNativeContainer != null) {
                mNativeContainer.setVisibility(View.INVISIBLE);
                mNativeContainer.removeAllViews();
                mNativeContainer = null;
            }

            if (mWMNativeAdData != null) {
                mWMNativeAdData.destroy();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only stores state; no view or SDK call happens until loadNative.
     */
    public void init(Activity activity, AdsManager.AdsStateChangeListener listener) {
        mNativeId = AdsUtils.readValueFromManifestString(activity, "tt_native_id");
        mAdsStateChangeListener = listener;
    }

    /**
     * x and y give the top-left of the ad in pixels. The id check runs before any UI work is
     * scheduled.
     */
    public void loadNative(Activity activity, double x, double y) {
        if (TextUtils.isEmpty(mNativeId)) {
            log("native id 不能为空");
            return;
        }

        activity.runOnUiThread(() -> addNativeAdView(activity, x, y));
    }

    /**
     * With a null root, inflate ignores the attachToRoot flag and returns the layout's root view
     * unattached. The WRAP_CONTENT, top-start params keep the layout in the corner, so the later
     * setX/setY offsets count from there.
     */
    private void addNativeAdView(Activity activity, double x, double y) {
        View nativeMediationView = LayoutInflater.from(activity).inflate(R.layout.gromore_native_ad_express, null, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.START;

        // This FrameLayout from the fresh layout becomes mNativeContainer once loadNativeAd runs.
        FrameLayout nativeViewGroup = nativeMediationView.findViewById(R.id.tt_native_view);

        // The previous container is emptied and its inflated layout detached, so loads don't stack.
        if (mNativeContainer != null) {
            mNativeContainer.removeAllViews();
        }
        if (mNativeMediationView != null && mNativeMediationView.getParent() != null) {
            ((ViewGroup) mNativeMediationView.getParent()).removeView(mNativeMediationView);
        }
        // Stored only after the old layout is detached, so at most one inflated native layout
        // stays in the content view.
        mNativeMediationView = nativeMediationView;

        // The layout is attached before the request so the container already sits on screen when
        // the render callback places the ad.
        activity.addContentView(nativeMediationView, params);

        loadNativeAd(activity, nativeViewGroup, x, y);
    }

    /**
     * Public, so a caller may pass its own ViewGroup, which must be a FrameLayout. The cast runs
     * after the request event is logged; a ClassCastException is swallowed by the outer catch,
     * leaving a request event with no result event.
     */
    public void loadNativeAd(Activity activity, ViewGroup nativeViewGroup, double x, double y) {
        try {
            ThinkingManager.instance().logTaskEventWithPage("ad", "content", "request", true, thinkingTaskParams("", "1"));

            mNativeContainer = (FrameLayout) nativeViewGroup;
            WMNativeAdRequest wmNativeAdRequest = new WMNativeAdRequest(mNativeId, "test", 1, null);
            WMNativeAd wmNativeAd = new WMNativeAd(activity, wmNativeAdRequest);
            wmNativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
                @Override
                public void onError(WindMillError error, String placementId) {
                    log("native 广告加载失败..msg = " + error.toString());
                    // The error text goes into the result event as its errorcode field.
                    String msg = error.toString();

                    if (mAdsStateChangeListener != null) {
                        mAdsStateChangeListener.onAdsStateChange("NATIVE_FAILED", "");
                    }

                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_FAILED");
                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", false, thinkingTaskParams(msg, "1"));
                }

                @Override
                public void onFeedAdLoad(String placementId) {

                    log("native 广告请求成功...onFeedAdLoad");

                    if (mAdsStateChangeListener != null) {
                        mAdsStateChangeListener.onAdsStateChange("NATIVE_LOADED", "");
                    }

                    AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_LOADED");
                    ThinkingManager.instance().logTaskEventWithPage("ad", "content", "result", true, thinkingTaskParams("", "1"));

                    // NATIVE_LOADED is already reported by this point; an empty or null list means
                    // nothing is rendered or shown.
                    List<WMNativeAdData> nativeList = wmNativeAd.getNativeADDataList();
                    if (nativeList != null && nativeList.size() > 0) {
                        // An ad still held from an earlier load is destroyed before it is replaced.
                        if (mWMNativeAdData != null) {
                            mWMNativeAdData.destroy();
                        }
                        // Only the first ad in the list is kept and rendered.
                        mWMNativeAdData = nativeList.get(0);

                        mWMNativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                            @Override
                            public void onADExposed(AdInfo adInfo) {
                                if (mAdsStateChangeListener != null) {
                                    mAdsStateChangeListener.onAdsStateChange("NATIVE_OPEN", "");
                                }
                                AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_OPEN");
                                ThinkingManager.instance().logTaskEventWithPage("ad", "content", "impression", false, thinkingTaskParams("", "1"));

                                log("native广告曝光");
                                if (adInfo != null) {
                                    try {
                                        // Defaults to the network placement id; network id 22
                                        // replaces it with adnNetworkRitId from the options JSON,
                                        // and getString throws if that key is absent, which drops
                                        // the revenue event.
                                        String slotId = adInfo.getNetworkPlacementId();
                                        // Any network id not listed in the switch keeps this
                                        // default.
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
                                        // eCPM arrives as a string; a null or non-numeric value
                                        // throws here and the outer catch logs the dropped revenue
                                        // event.
                                        double eCPM = Double.parseDouble(adInfo.geteCPM());
                                        // An eCPM string of "1234" gives adPrice 1234.0, and 12.34
                                        // is passed to CommonUtils.div.
                                        Double adPrice = BigDecimal.valueOf(eCPM).doubleValue();
                                        double ecpm = CommonUtils.div(adPrice / 100);
                                        // Revenue is the ecpm divided by 1000: an ecpm of 12.34
                                        // gives 0.01234.
                                        double revenue = ecpm / 1000;
                                        // The scene value from the SDK is what gets passed as the
                                        // country code argument.
                                        String countryCode = adInfo.getScene();

                                        AdsManager.instance().ThinkingTaskEvent(networkName, slotId, "native", "native", slotId, revenue, countryCode, ecpm, "0.00");
                                        log("banner广告价值 networkName = " + networkName + "adUnitId  = " + slotId + "ecpm = " + ecpm + " revenue = " + revenue);
                                    } catch (Exception e) {
                                        log("native 广告价值上报失败 msg = " + e);
                                    }
                                }
                            }

                            @Override
                            public void onADClicked(AdInfo adInfo) {
                                log("native 广告点击");

                                if (mAdsStateChangeListener != null) {
                                    mAdsStateChangeListener.onAdsStateChange("NATIVE_CLICK", "");
                                }
                                AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_CLICK");
                                ThinkingManager.instance().logTaskEventWithPage("ad", "content", "adclick", false, thinkingTaskParams("", "1"));
                            }

                            @Override
                            public void onADError(AdInfo adInfo, WindMillError error) {
                                log("native广告展示失败 msg = " + error.toString());

                                if (mAdsStateChangeListener != null) {
                                    mAdsStateChangeListener.onAdsStateChange("NATIVE_PLAY_ERROR", "msg = " + adInfo);
                                }
                                AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "NATIVE_PLAY_ERROR");

                                // Built by hand rather than with thinkingTaskParams, because this
                                // payload carries the SDK's numeric error code and message.
                                JSONArray taskArray = new JSONArray();
                                JSONObject jsonObject = new JSONObject();

                                try {
                                    jsonObject.put("ad_type", "native");
                                    jsonObject.put("tech", "1");
                                    jsonObject.put("errorcode", error.getErrorCode());
                                    jsonObject.put("msg", error.toString());

                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }

                                taskArray.put(jsonObject);
                                ThinkingManager.instance().logTaskEventWithPage("ad", "content", "error", false, taskArray.toString());
                            }

                            @Override
                            public void onADRenderSuccess(AdInfo adInfo, View view, float width, float height) {
                                log("native 广告渲染成功 width = " + width + "height = " + height);

                                activity.runOnUiThread(() -> placeNativeAdView(view, activity, x, y));
                            }

                            // Swaps the rendered view into the container, makes it visible and
                            // moves the container to the clamped x and y.
                            private void placeNativeAdView(View view, Activity activity, double x, double y) {
                                // Null when hideNative ran before rendering finished; the rendered
                                // view is then dropped.
                                if (mNativeContainer != null) {
                                    mNativeContainer.setVisibility(View.VISIBLE);
                                    mNativeContainer.removeAllViews();
                                    mNativeContainer.addView(view);


                                    // Only an upper bound is applied: x = 1500 on a screen 1080
                                    // pixels wide gives 1080, while a negative x passes through
                                    // unchanged.
                                    int offestX = 0;
                                    WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                                    Display display = wm.getDefaultDisplay();
                                    Point size = new Point();
                                    try {
                                        // getRealSize reports the full display, including system
                                        // bars.
                                        display.getRealSize(size);
                                        // x and y are pixels (AdsManager passes the container's
                                        // left/top); they are kept inside the real screen size.
                                        offestX = (int ) Math.min(x, size.x);
                                        y = (int ) Math.min(y, size.y);
                                    } catch (Throwable t) {
                                        // The fallback bounds come from DensityUtil when the real
                                        // size can't be read.
                                        offestX = (int ) Math.min(x, DensityUtil.getPhoneWidth(activity));
                                        y = (int ) Math.min(y, DensityUtil.getPhoneHeight(activity));
                                    }

                                    // y has already been clamped and truncated, so this cast only
                                    // narrows it to int.
                                    int offestY = (int )y;

                                    // setX and setY position the container relative to its parent,
                                    // the inflated layout.
                                    mNativeContainer.setX(offestX);
                                    mNativeContainer.setY(offestY);
                                }
                            }
                        });
                        // The video callbacks only log; none of them changes state or reports
                        // events.
                        mWMNativeAdData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                            @Override
                            public void onVideoStart() {

                            }

                            @Override
                            public void onVideoPause() {

                            }

                            @Override
                            public void onVideoResume() {

                            }

                            @Override
                            public void onVideoError(WindMillError error) {
                                log("native广告播放失败");
                            }

                            @Override
                            public void onVideoCompleted() {
                                log("native广告完成播放");
                            }

                            @Override
                            public void onVideoLoad() {
                                log("native广告加载成功");
                            }
                        });
                        // render leads to onADRenderSuccess, which places the view, or onADError.
                        mWMNativeAdData.render();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Returns a JSON array holding a single object. For example, ("", "1") yields one object with
     * tech "1" and ad_type "native". An empty errorcode or tech is left out, and a put failure is
     * logged while the object is still returned.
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
            jsonObject.put("ad_type", "native");
        } catch (Exception e) {
            log("ThinkingTaskArgs == 扩展参数异常");
        }

        taskArray.put(jsonObject);
        return taskArray.toString();
    }
}
