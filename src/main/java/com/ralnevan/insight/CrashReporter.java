/*
 * Builds JSON crash-report headers and bodies for one MonitorCrash and keeps a shared map of
 * registered monitors keyed by aid. Constructing a reporter adds it to ReporterRegistry and calls
 * StartupTask.execute and ReportSetup.prepare; register then stores the monitor by aid, while init
 * also makes it the process-wide current monitor and hands InsightCore an ICommonParams whose
 * common params come from this reporter's header. buildHeader fills missing version data from the
 * installed package and a missing device id from AppLog, writing both back into the monitor's
 * config. buildFullReport nests that header with custom data, tag filters and stack line ranges.
 * The line methods keep only stack lines matching the config's package names, or the whole stack
 * when none are set.
 */
package com.ralnevan.insight;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.applog.AppLog;
import com.ralnevan.insight.entity.ReporterRegistry;
import com.ralnevan.insight.report.ReportSetup;
import com.ralnevan.insight.runtime.DeviceIdStore;
import com.ralnevan.insight.runtime.RuntimeComponents;
import com.ralnevan.insight.startup.StartupTask;
import com.ralnevan.insight.util.JsonUtils;
import com.ralnevan.insight.util.StackUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrashReporter {

    /**
     * Shared by every reporter and keyed by the config's aid; a second monitor registered with the
     * same aid replaces the first.
     */
    protected static volatile ConcurrentHashMap<String, MonitorCrash> monitors = new ConcurrentHashMap<>(); // contain all crash need

    /**
     * Assigned only in init, so getAid, getCrashMonitor and the current-monitor checks see null
     * until init has run.
     */
    protected static volatile MonitorCrash currentMonitor;

    protected MonitorCrash crash;

    /**
     * Private, so instances come only from register and init; each construction adds the reporter
     * to ReporterRegistry and then calls StartupTask.execute and ReportSetup.prepare.
     */
    private CrashReporter(MonitorCrash crash) {

        this.crash = crash;

        ReporterRegistry.add(this);

        StartupTask.execute();

        ReportSetup.prepare();
    }

    @Nullable
    private JSONObject getHeader() {
        return buildHeader(false);
    }

    @Nullable
    public static String getAid() {

        return currentMonitor == null ? null : currentMonitor.mConfig.aid;
    }

    @NonNull
    private JSONObject getTagJson(CrashType crashType) {

        // Builds the "filters" object from the monitor's tag map.
        return new JSONObject(crash.mTagMap);
    }

    @Nullable
    public static String getAuthToken(String aid) {

        MonitorCrash crash;

        // TextUtils.equals treats two nulls as equal, so a null aid matches a current monitor
        // whose aid is also null.
        if (currentMonitor != null && TextUtils.equals(aid, currentMonitor.mConfig.aid)) {

            crash = currentMonitor;

        } else {

            if (monitors == null) {
                return null; //monitor not init
            }

            crash = monitors.get(aid);

            if (crash == null) {

                return null;
            }
        }

        return crash.mConfig.token;
    }

    @Nullable
    private JSONObject getCustomData(CrashType crashType) {

        // Returns null when no AttachUserData is set or it has nothing for this crash type;
        // buildFullReport then puts null, which org.json treats as removing "custom".
        AttachUserData userData =  crash.mCustomData;

        if (userData != null) {

            Map customData = userData.getUserData(crashType);

            return customData == null ? null: new JSONObject(customData);
        }

        return null;
    }


    public static Map<String, MonitorCrash> getMonitors() {

        return monitors;
    }

    static void register(MonitorCrash crash) {
        // The reporter is built before the null check, so even a null crash reaches the
        // constructor; only a crash with a config is stored under its aid.
        new CrashReporter(crash);

        if (crash != null && crash.mConfig != null) {

            monitors.put(crash.mConfig.aid, crash);
        }
    }

    /**
     * Sets the process-wide current monitor and feeds its header to InsightCore as the common
     * params. Calling it again replaces both.
     */
    static void init(Context context,final MonitorCrash monitor) {

        // Because this monitor becomes current, the reporter built next returns an empty array
        // from filterBySoList for any stack.
        currentMonitor = monitor;

        final CrashReporter reporter = new CrashReporter(monitor);

        InsightCore.init(context, new ICommonParams() {

            @Override public String getSessionId() {

                return null;
            }

            @Override public long getUserId() {

                return 0;
            }

            @Override public String getDeviceId() {

                // Prefers the config's device id and falls back to DeviceIdStore when that is null
                // or empty.
                String deviceId = monitor.mConfig.getDeviceId();

                if (TextUtils.isEmpty(deviceId)) {

                    deviceId = DeviceIdStore.get(InsightCore.getContext()).getDeviceId();
                }

                return deviceId;
            }

            @Override public List<String> getPatchInfo() {

                return null;
            }

            @Override public Map<String, Integer> getPluginInfo() {

                return null;
            }

            @Override public Map<String, Object> getCommonParams() {

                // Rebuilds the header without the auth token on every call.
                return JsonUtils.toMap(reporter.getHeader());
            }
        });
    }

    @Nullable
    private JSONObject buildHeader(boolean containAuthToken) {

        JSONObject result = new JSONObject();

        try {

            // Version fields come from the installed package only when no package names are
            // configured, and only where still at their defaults (versionCode -1, versionName
            // null); any failure here is swallowed and the header is still built.
            if (crash.mConfig.packageNames == null) {

                Context context = InsightCore.getApplication();

                PackageInfo pkInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                if (pkInfo != null) {

                    MonitorCrash.Config mConfig = crash.mConfig;

                    if (mConfig.versionCode == -1) {
                        mConfig.versionCode = pkInfo.versionCode;
                    }

                    if (mConfig.versionName == null) {
                        mConfig.versionName = pkInfo.versionName;
                    }
                }
            }

        } catch (Throwable ignore) {}

        // An empty or "0" device id is replaced with AppLog's id for this aid, and setDeviceId
        // stores it in the config so later headers reuse it.
        if (TextUtils.isEmpty(crash.mConfig.getDeviceId()) || "0".equals(crash.mConfig.getDeviceId())) {

            AppLog log = AppLog.getInstance(crash.mConfig.aid);
            if(log != null) {
                crash.mConfig.setDeviceId(log.getDid(), false);
            }
        }

        try {

            result.put("aid", String.valueOf(crash.mConfig.aid));
            // The token goes in only when asked for, through getHeaderWithToken or
            // buildFullReport, and only when non-empty.
            if (containAuthToken && !TextUtils.isEmpty(crash.mConfig.token)) {

                result.put("x-auth-token", crash.mConfig.token);
            }

            // update_version_code and version_code both carry the same versionCode.
            result.put("update_version_code", crash.mConfig.versionCode);
            result.put("version_code", crash.mConfig.versionCode);
            result.put("app_version", crash.mConfig.versionName);
            result.put("channel", crash.mConfig.channel);
            result.put("package", JsonUtils.toJsonArray(crash.mConfig.packageNames));
            result.put("device_id", crash.mConfig.getDeviceId());
            result.put("user_id", crash.mConfig.getUID());
            result.put("ssid", crash.mConfig.getSSID());
            result.put("os", "Android");
            result.put("so_list", JsonUtils.toJsonArray(crash.mConfig.soList));
            // isSingleUpload returns false, so single_upload is 0.
            result.put("single_upload", isSingleUpload() ? 1 : 0);

        } catch (JSONException ignore) {}

        return result;
    }

    public static Object getCrashMonitor() {
        return currentMonitor;
    }

    public static MonitorCrash getMonitorByAid (String aid) {

        return monitors.get(aid);
    }

    public boolean isSingleUpload() {
        return false;
    }

    public JSONObject getHeaderWithToken() {

        return buildHeader(true);
    }

    public String getAppId() {

        return crash.mConfig.aid;
    }

    @Nullable
    public JSONArray filterBySoList(String crashStack) {

        // Other monitors return an empty array only when the stack text contains one of their so
        // names, e.g. soList {"libfoo.so"} matches a stack mentioning libfoo.so; no match, or a
        // null or empty soList, gives null.
        if (crash == currentMonitor) {
            return new JSONArray();
        }

        String[] crashSoList = crash.mConfig.soList;

        if (crashSoList != null && crashSoList.length > 0) {

            for (String soName: crashSoList) {

                if (crashStack.contains(soName)) {
                    return new JSONArray();
                }
            }
        }

        return null;
    }

    public boolean isCurrentMonitor(Object monitor) {

        // Compares by reference, not by config or aid.
        return crash == monitor;
    }

    public JSONObject buildFullReport(CrashType crashType, JSONArray stacks, boolean containAuthToken) {

        JSONObject result = new JSONObject();

        // Any failure leaves a partly filled object instead of throwing; "custom" and "filters"
        // appear only for a non-null crash type, and null stacks drop "line_num", which
        // buildReportWithoutLines relies on.
        try {

            //Header
            result.put("header", buildHeader(containAuthToken));

            //Custom
            if (crashType != null) {

                result.put("custom", getCustomData(crashType));
                result.put("filters", getTagJson(crashType));
            }

            result.put("line_num", stacks);

        } catch (Throwable ignore) {}

        return result;
    }

    public JSONObject buildReport(CrashType crashType, JSONArray stacks) {

        return buildFullReport(crashType, stacks, false);
    }

    public JSONObject buildReportWithoutLines(CrashType crashType) {

        return buildReport(crashType, null);
    }

    public JSONArray getFilteredLines(String[] crashStack) {

        if (crash.config().packageNames == null) {

            // Without package names the whole stack is one range, e.g. 12 lines gives LineRange(0,
            // 12).
            return new JSONArray().put(new StackUtils.LineRange(0, crashStack.length).toJson());

        } else {

            JSONArray array = StackUtils.filterLines(crashStack, crash.mConfig.packageNames);

            try {

                // When no line matches and checkAsan is set, an ASan message naming any configured
                // package widens the result to the whole stack; otherwise the filtered array is
                // returned as is, possibly empty.
                if (JsonUtils.isEmpty(array)) {

                    if (crash.mConfig.checkAsan) {

                        String asanMsg = RuntimeComponents.AsanInfo.getInstance().getMessage();

                        if (!TextUtils.isEmpty(asanMsg)) {

                            for (String soName: crash.mConfig.packageNames) {

                                if (asanMsg.contains(soName)) {

                                    return new JSONArray().put(new StackUtils.LineRange(0, crashStack.length).toJson());
                                }
                            }
                        }
                    }
                }

            } catch (Throwable ignore) {}

            return array;
        }
    }

    @Nullable
    public JSONArray getStackLines(StackTraceElement[] stack, Throwable throwable) {

        String[] filters = crash.mConfig.packageNames;

        // Same whole-stack rule as getFilteredLines; with filters set, null is returned unless
        // both the throwable and the stack are given.
        if (filters == null) {

            return new JSONArray().put(new StackUtils.LineRange(0, stack.length).toJson());

        } else {

            if (throwable != null && stack != null) {

                return StackUtils.filterStack(stack, filters);

            } else {

                return null;
            }
        }
    }
}
