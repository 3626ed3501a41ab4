/*
 * Holds process-wide static state for the reporting runtime: Application, Context, a random unique
 * id, start time, common parameters, config, process info and HTTP clients. init resolves an
 * Application from whatever Context it gets; setupContext records state only on its first call,
 * while each init wraps the previous common parameters in a new CommonParamsWrapper. Lazy getters
 * build the runtime, id, process map and parameters on first use, so calling them before init uses
 * a null context.
 */
package com.ralnevan.insight;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ralnevan.applog.network.HttpClient;
import com.ralnevan.insight.network.ClientPostResponse;
import com.ralnevan.insight.runtime.CommonParamsFactory;
import com.ralnevan.insight.runtime.CommonParamsWrapper;
import com.ralnevan.insight.runtime.ConfigManager;
import com.ralnevan.insight.runtime.InsightRuntime;

import java.io.IOException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class InsightCore {

    private static Application application;
    private static Context context;
    /**
     * Set with a G suffix by setupContext and with a U suffix when getUniqueId runs first;
     * setupContext replaces an earlier U id when it first records a context.
     */
    private static volatile String uniqueId = null;
    private static Object uniqueIdLock = new Object();
    private static long startTime;
    @SuppressLint("StaticFieldLeak")
    private static CommonParamsWrapper coreConfig = null;
    private static ConfigManager configManager = new ConfigManager();
    private static DefaultHttpClient httpClient = new DefaultHttpClient();
    /**
     * Created once by getCore with the context current at that moment; a later init does not
     * rebuild it.
     */
    private static volatile InsightRuntime core = null;

    private static String channelName = "default";
    private static boolean debugEnabled;
    private static int pid = 0;
    private static volatile String processName;
    private static volatile ConcurrentHashMap<Integer, String> processNames;
    private static volatile int processType = 0;
    private static HttpClient httpOverride = null;

    public static InsightRuntime getCore() {
        if (core == null) {
            synchronized (InsightCore.class) {
                if (core == null) {
                    core = new InsightRuntime(context);
                }
            }
        }
        return core;
    }

    public static String getChannel() {
        // Reads channel from the common params, built lazily if absent; a missing key gives
        // "unknown", unlike getChannelName, whose field defaults to "default".
        Object channel = getCoreConfig().getParamsMap().get("channel");
        if (channel == null) {
            return "unknown";
        }
        return String.valueOf(channel);
    }

    public static String getChannelName() {
        return channelName;
    }

    public static boolean isLocalTest() {
        // Both must hold: in debug mode a channel such as "local_test_2" matches, while "local"
        // does not.
        return getConfigManager().isDebugMode() && getChannel().contains("local_test");
    }

    public static synchronized void init(@NonNull Context context, @NonNull ICommonParams params) {
        Application application;
        // Resolution order: an Application already set wins and the passed context is kept as is;
        // otherwise an attached Application; otherwise the application context.
        if (getApplication() != null) {
            application = getApplication();
        } else if (context instanceof Application) {
            application = ((Application) context);
            if (application.getBaseContext() == null){
                throw new IllegalArgumentException("初始化时传入的Application还未attach, 请在init时传入attachBaseContext的参数, 并在init之前手动调用Npth.setApplication(Application).");
            }
        } else {//假若传入的context不是application
            try {
                // A non-Application application context fails the cast and surfaces as
                // IllegalArgumentException, as does a null one.
                application = (Application) context.getApplicationContext();
            } catch (Throwable throwable) {
                throw new IllegalArgumentException("初始化时传入了baseContext, 导致无法获取Application实例, 请在init之前手动调用Npth.setApplication(Application).");
            }
            if (application == null) {
                throw new IllegalArgumentException("初始化时传入了baseContext, 导致无法获取Application实例, 请在init之前手动调用Npth.setApplication(Application).");
            } else if (application.getBaseContext() != null) {
                // When the Application is derived, its base context replaces the one passed in, so
                // setupContext stores the base context.
                context = application.getBaseContext();
            }
        }
        initInternal(application, context, params);
    }


    static void initInternal(Application application, Context context, ICommonParams params) {
        // setupContext must run first so that getCoreConfig, if no config exists yet, builds it
        // from a non-null context; the new wrapper then takes that previous config.
        setupContext(application, context);
        coreConfig = new CommonParamsWrapper(InsightCore.context, params, getCoreConfig());
    }

    public static void setupContext(Application application, Context context) {
        // Only the first call records anything; later calls with another context or application
        // leave the stored ones unchanged.
        if (InsightCore.context == null) {
            startTime = System.currentTimeMillis();
            InsightCore.context = context;
            InsightCore.application = application;
            uniqueId = Long.toHexString(new Random().nextLong()) + "G";
        }
    }

    public static void setApplication(Application app) {
        if (app != null)
            application = app;
    }

    public static String getProcessName() {
        return processName;
    }

    static void setProcessInfo(int processType, String processName) {
        InsightCore.processType = processType;
        InsightCore.processName = processName;
    }

    public static int getProcessType() {
        return processType;
    }

    static void putProcessName(int pid, String processName) {
        // Double-checked creation under the class lock; until the first put, getProcessNames
        // returns null.
        if (processNames == null) {
            synchronized (InsightCore.class) {
                if (processNames == null) {
                    processNames = new ConcurrentHashMap<>();
                }
            }
        }
        processNames.put(pid, processName);
    }

    public static ConcurrentHashMap<Integer, String> getProcessNames() {
        return processNames;
    }

    public static int getPid() {
        return pid;
    }

    public static void setPid(int pid) {
        InsightCore.pid = pid;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    static void setDebugEnabled(boolean debugEnabled) {
        InsightCore.debugEnabled = debugEnabled;
    }

    public static String buildFileName(long timestamp, CrashType type, boolean isOOM, boolean isIgnore) {
        // For example timestamp 1000, isOOM false and isIgnore true give
        // "1000_<type>_<uniqueId>_normal_<startTime>_ignore_<hex>G"; calling it may also create
        // the unique id.
        return timestamp + "_" + type.getName() + '_' + InsightCore.getUniqueId() + '_' +
                (isOOM ? "oom_" : "normal_") + InsightCore.getStartTime() + '_' +
                (isIgnore ? "ignore_" : "normal_") + Long.toHexString(new Random().nextLong()) + "G";
    }


    public static String getUniqueId() {
        if (uniqueId == null) {
            synchronized (uniqueIdLock) {
                if (uniqueId == null) {
                    uniqueId = Long.toHexString(new Random().nextLong()) + "U";
                }
            }
        }
        return uniqueId;
    }


    public static ConfigManager getConfigManager() {
        return configManager;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return context;
    }

    public static CommonParamsWrapper getCoreConfig() {
        // Unsynchronized lazy creation from the current context, which is null before setupContext
        // has run.
        if (coreConfig == null) {
            coreConfig = CommonParamsFactory.create(context);
        }
        return coreConfig;
    }

    public static String generateSessionId() {
        // With unique id "3fG" this gives "3fG_<random hex>G", so every session id starts with the
        // process id.
        return getUniqueId() + "_" + Long.toHexString(new Random().nextLong()) + "G";
    }

    public static DefaultHttpClient getDefaultHttpClient() {
        return httpClient;
    }

    public static com.ralnevan.insight.network.PostResponse post(
            String urlString, String data, Map<String, String> parameters,
            boolean readResponse) throws IOException {
        // A custom client is used only when it is not the built-in one.
        if (httpOverride != null && !(httpOverride instanceof
                com.ralnevan.insight.network.InternalHttpClient)) {
            return new ClientPostResponse(urlString, data, parameters, readResponse);
        }
        // Reached with no override or with the InternalHttpClient that getHttpClient installs, so
        // calling getHttpClient does not change which path post takes.
        return new com.ralnevan.insight.network.UrlPostResponse(urlString, data,
                parameters, readResponse);
    }

    public static void setCoreConfig(CommonParamsWrapper coreConfig) {
        InsightCore.coreConfig = coreConfig;
    }

    public static void setHttpOverride(HttpClient httpOverride) {
        InsightCore.httpOverride = httpOverride;
    }

    public static HttpClient getHttpClient() {
        // Installs the internal client into the override field, so after setHttpOverride(null) the
        // next call installs a fresh one.
        if (httpOverride == null) {
            httpOverride = new com.ralnevan.insight.network.InternalHttpClient();
        }
        return httpOverride;
    }

    static void setChannelName(String channelName) {
        InsightCore.channelName = channelName;
    }
}
