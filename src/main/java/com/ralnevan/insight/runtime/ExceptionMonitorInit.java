/*
 * Sets up and controls crash and ANR capture through static state. initWithContext resolves an
 * Application and hands off to initCore, which runs once: it wires EnsureManager listeners, may
 * load the native library and hook the main looper, then schedules the rest of setup on a
 * background executor. initAsyncInternal then prepares the exception handler manager, database,
 * native callback thread and monitor, data manager, launch scan, ANR handler, upload queue and
 * file collection, and ends with finish notifications. Static flags record progress, so methods
 * such as enableAnrMonitoring, disableJavaCrashCapture, registerLifecycleListeners and
 * ensureNativeLoaded do nothing before initCore. The remaining methods forward to config, the
 * callback holder, the uploader or native settings.
 */
package com.ralnevan.insight.runtime;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.CrashInfoCallback;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.Encryptor;
import com.ralnevan.insight.ExceptionMonitor;
import com.ralnevan.insight.FileContentReader;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.IOOMCallback;
import com.ralnevan.insight.IUploadCallback;
import com.ralnevan.insight.InitMonitorHolder;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.Tracer;
import com.ralnevan.insight.core.EventUploadQueue;
import com.ralnevan.insight.core.LaunchScanner;
import com.ralnevan.insight.core.StartupConfig;
import com.ralnevan.insight.core.StartupConfigHolder;
import com.ralnevan.insight.core.StartupTracker;
import com.ralnevan.insight.data.DataManager;
import com.ralnevan.insight.ensure.EnsureManager;
import com.ralnevan.insight.ensure.EnsureObserver;
import com.ralnevan.insight.handler.CrashAnrHandler;
import com.ralnevan.insight.handler.CustomFileCollector;
import com.ralnevan.insight.handler.HookState;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.EnsureReporter;
import com.ralnevan.insight.runtime.exception.UncaughtExceptionHandlerManager;
import com.ralnevan.insight.session.SessionExtra;
import com.ralnevan.insight.session.SessionInfo;
import com.ralnevan.insight.upload.Uploader;
import com.ralnevan.insight.EnsureUtils;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.Logger;

import java.io.File;
import java.util.Map;

public class ExceptionMonitorInit {

    /**
     * Set when a native library load returns false. initAsyncInternal reports it as the init error
     * in preference to a callback-thread failure.
     */
    private static boolean sNativeLoadFailed;
    /**
     * True once NativeImpl.loadLibrary has succeeded, either in initCore or later in
     * ensureNativeLoaded.
     */
    private static boolean sNativeAttached;
    /**
     * Set by enableAnrMonitoring and by the async init, and cleared by disableJavaCrashCapture, so
     * it reflects the last enable or disable made through this class.
     */
    private static boolean sAnrEnabled;
    /**
     * Keeps EnsureReporter and EnsureObserver from being added again. initCore sets it when either
     * of its flags asks for them.
     */
    private static boolean sLifecycleRegistered;
    /**
     * One-shot guard for initCore; the other stateful methods also read it to decide whether to
     * act.
     */
    private static boolean sCrashInitialized;
    /**
     * Shared holder for crash, OOM and crash-info callbacks; every register and unregister method
     * goes through getCallbackHolder.
     */
    private static CallbackHolder sCallbackHolder = new CallbackHolder();
    /**
     * Volatile because it is written on the init thread or the main thread and read on the
     * executor thread, where it keeps the main looper from being hooked a second time.
     */
    private static volatile boolean sMainLooperHooked = false;
    /**
     * Only enableJavaCrashReport sets it; nothing in this class clears it.
     */
    private static boolean sJavaCrashEnabled;

    public static void setEncryptor(@NonNull Encryptor encryptor) {
        InsightCore.getConfigManager().setEncryptImpl(encryptor);
    }
    public static boolean isJavaCrashHooked() {
    return HookState.isHooked();
}

    /**
     * Registration is posted to the shared executor, so this returns before the collector is
     * registered. It is skipped entirely when EnsureUtils.shouldCollect rejects the current
     * context.
     */
    public static void collectCustomFiles(final String dirPath, final FileContentReader reader) {
    ExecutorUtils.getExecutor().post(new Runnable() {
        @Override
        public void run() {
            if (EnsureUtils.shouldCollect(InsightCore.getContext())) {
                CustomFileCollector.register(dirPath, reader);
            }
        }
    });
}

    /**
     * Null or empty messages are dropped before they reach the uploader.
     */
    public static void logCustomMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
        Uploader.reportMessage(message);
    }
}

    /**
     * Does nothing before initCore. Otherwise it disables the CrashAnrHandler and clears
     * sAnrEnabled, so isAnrEnabled then returns false.
     */
    public static void disableJavaCrashCapture() {
    if (!sCrashInitialized) {
        return;
    }
    CrashAnrHandler.getInstance(InsightCore.getContext()).disable();
    sAnrEnabled = false;
}

    public static void setConfigProvider(ConfigProvider configProvider) {
    ConfigRegistry.register(configProvider);
}

    public static void setStartupConfig(StartupConfig startupConfig) {
    StartupConfigHolder.set(startupConfig);
}

    public static boolean isStartupDone() {
        return sCrashInitialized;
    }

    public static boolean isCrashHolderReady() {
        return EnsureManager.isReady();
    }

    /**
     * Adds both the reporter and the observer at a later point, for cases where initCore added
     * neither. Once either is registered, this returns without adding anything.
     */
    public static void registerLifecycleListeners() {
    if (!sCrashInitialized || sLifecycleRegistered) {
        return;
    }
    Context context = InsightCore.getContext();
    EnsureManager ensureManager = EnsureManager.getInstance();
    ensureManager.addListener(new EnsureReporter(context));
    ensureManager.addObserver(new EnsureObserver(context));
    sLifecycleRegistered = true;
}

    public static boolean isAnrEnabled() {
        return sAnrEnabled;
    }

    /**
     * Does nothing before initCore; it is the counterpart of disableJavaCrashCapture.
     */
    public static void enableAnrMonitoring() {
    if (!sCrashInitialized) {
        return;
    }
    CrashAnrHandler.getInstance(InsightCore.getContext()).enable();
    sAnrEnabled = true;
}

    public static void registerCrashCallback(ICrashCallback callback, CrashType type) {
        getCallbackHolder().addCrashCallback(callback, type);
    }

    public static boolean isCrashCaptureEnabled() {
        return EnsureManager.isEnabled() || NativeImpl.isSupported();
    }

    public static void enableJavaCrashReport() {
        sJavaCrashEnabled = true;
    }

    public static boolean isJavaCrashEnabled() {
        return sJavaCrashEnabled;
    }

    public static boolean isCrashCaptureAvailable() {
        return EnsureManager.isReady() || NativeImpl.isSupported();
    }

    public static boolean isNativeAttached() {
        return sNativeAttached;
    }

    /**
     * Loads the native library lazily, trying only after initCore has run and no load has yet
     * succeeded. The assignment inside the condition stores the load result, and a false result
     * also sets sNativeLoadFailed. Before initCore it returns false without trying; after one
     * success, later calls return true without loading again.
     */
    public static boolean ensureNativeLoaded() {
        if (sCrashInitialized && !sNativeAttached
                && !(sNativeAttached = NativeImpl.loadLibrary(InsightCore.getContext()))) {
            sNativeLoadFailed = true;
        }
        return sNativeAttached;
    }

    public static boolean isLifecycleRegistered() {
        return sLifecycleRegistered;
    }

    /**
     * Picks the Application in order: one InsightCore already holds, then the context itself if it
     * is an Application, else context.getApplicationContext().
     */
    public static synchronized void initWithContext(
            @NonNull Context context,
            boolean enableCrashCallBack,
            boolean enableEnsure,
            boolean loadNativeNow,
            boolean enableMainLooperHook,
            long monitorDelayMillis) {
        Application application;
        if (InsightCore.getApplication() != null) {
            application = InsightCore.getApplication();
        } else if (context instanceof Application) {
            application = (Application) context;
            // An Application that has not yet been attached has no base context, so it is rejected
            // with IllegalArgumentException.
            if (application.getBaseContext() == null) {
                throw new IllegalArgumentException("初始化时传入的Application还未attach, 请在init时传入attachBaseContext的参数, 并在init之前手动调用Npth.setApplication(Application).");
            }
        } else {
            // The application context is cast to Application, and both a failed cast and a null
            // result end in IllegalArgumentException.
            try {
                application = (Application) context.getApplicationContext();
            } catch (Throwable e) {
                throw new IllegalArgumentException("初始化时传入了baseContext, 导致无法获取Application实例, 请在init之前手动调用Npth.setApplication(Application).");
            }
            if (application == null) {
                throw new IllegalArgumentException("初始化时传入了baseContext, 导致无法获取Application实例, 请在init之前手动调用Npth.setApplication(Application).");
            }
            // When the Application came from getApplicationContext, its base context replaces the
            // caller's context, and that base context is what initCore receives.
            if (application.getBaseContext() != null) {
                context = application.getBaseContext();
            }
        }
        initCore(application, context, enableCrashCallBack, enableEnsure, loadNativeNow, enableMainLooperHook, monitorDelayMillis);
    }

    /**
     * Runs at most once, and later calls return at once. Only setup that needs the caller's thread
     * happens here; the rest is deferred by monitorDelayMillis.
     */
    public static synchronized void initCore(@NonNull Application application, @NonNull Context context, boolean enableCrashCallBack, boolean enableEnsure, boolean loadNativeNow, boolean enableMainLooperHook, long monitorDelayMillis) {
        // Read before the guard so that the logged duration covers the whole call.
        long startTime = SystemClock.uptimeMillis();
        if (sCrashInitialized) {
            return;
        }
        sCrashInitialized = true;
        if (context == null || application == null) {
            throw new IllegalArgumentException("context or Application must be not null.");
        }
        // Has to come before anything that calls InsightCore.getContext, including the background
        // init.
        InsightCore.setupContext(application, context);
        // Each flag adds one piece: enableEnsure adds the reporter and enableCrashCallBack the
        // observer. Either flag marks lifecycle as registered, so registerLifecycleListeners will
        // not add the missing piece later.
        if (enableCrashCallBack || enableEnsure) {
            EnsureManager ensureManager = EnsureManager.getInstance();
            if (enableEnsure) {
                ensureManager.addListener(new EnsureReporter(context));
            }
            if (enableCrashCallBack) {
                ensureManager.addObserver(new EnsureObserver(context));
            }
            sLifecycleRegistered = true;
        }
        // prepareNative runs whatever loadNativeNow is. When loadNativeNow is false, loading is
        // left to ensureNativeLoaded.
        NativeImpl.prepareNative();
        if (loadNativeNow) {
            sNativeAttached = NativeImpl.loadLibrary(context);
            if (!sNativeAttached) {
                sNativeLoadFailed = true;
            }
        }

        // The hook happens here only when the caller is already on the main thread. Otherwise
        // sMainLooperHooked stays false, and runInitOnBackground posts the hook to the main
        // looper.
        if (enableMainLooperHook && Looper.myLooper() == Looper.getMainLooper()) {
            sMainLooperHooked = true;
            NativeImpl.hookMainLooper();
        }
        runInitOnBackground(enableMainLooperHook, monitorDelayMillis);
        // The logged time covers only the synchronous part, not the deferred work.
        Logger.log("Npth.init takes " + (SystemClock.uptimeMillis() - startTime) + " ms.");
    }

    /**
     * Runs on the executor thread after the delay. The native callback thread and monitor start
     * before the error check, because their results decide which single init error gets reported.
     */
    private static void initAsyncInternal(boolean enableMainLooperHook) {
        Context context = InsightCore.getContext();
        UncaughtExceptionHandlerManager.prepare();
        DBHelper.init();
        Tracer.begin("Npth.initAsync-createCallbackThread");
        int threadId = NativeImpl.createCallbackThread();
        Tracer.end();
        NativeImpl.startMonitor();
        // A failed library load takes precedence, so a negative thread id is reported only when
        // the library loaded.
        if (sNativeLoadFailed) {
            InitMonitorHolder.get().reportError("NativeLibraryLoad faild");
        } else if (threadId < 0) {
            InitMonitorHolder.get().reportError("createCallbackThread faild");
        }
        Tracer.begin("Npth.initAsync-NpthDataManager");
        DataManager.getInstance().init(context);
        Tracer.end();
        InitMonitorHolder.get();
        Tracer.begin("Npth.initAsync-LaunchScanner");
        LaunchScanner.scan(context);
        Tracer.end();
        // Enabling ANR handling depends on enableMainLooperHook; only this branch sets
        // sAnrEnabled.
        if (enableMainLooperHook) {
            Tracer.begin("Npth.initAsync-CrashANRHandler");
            CrashAnrHandler.getInstance(context).enable();
            Tracer.end();
            sAnrEnabled = enableMainLooperHook;
        }
        Tracer.begin("Npth.initAsync-EventUploadQueue");
        EventUploadQueue.getInstance().start();
        Tracer.end();
        Tracer.begin("Npth.initAsync-BlockMonitor");
        Tracer.end();
        Tracer.begin("Npth.initAsync-OriginExceptionMonitor");
        Tracer.end();
        ExceptionMonitor.start();

        // When the looper hook is requested, this also enables native hooking and registers a
        // collector for an external files subdirectory, provided it exists and collection is
        // allowed. Any failure here is swallowed so that init still reaches its finish calls.
        if (enableMainLooperHook) {
            NativeImpl.enableNativeHook();
            try {
                File fastbotDir = context.getExternalFilesDir("fastbot");
                if (EnsureUtils.shouldCollect(InsightCore.getContext())) {
                    if (fastbotDir != null && fastbotDir.exists()) {
                        // add fastbotCrashFile collect.
                        CustomFileCollector.register(fastbotDir.getAbsolutePath(), new FileContentReader() {
                            @Nullable
                            @Override
                            public String read(String path, String name) {
                                try {
                                    // Only files whose names start with "anr" are read, with lines
                                    // joined by newline separators. Every other file, and any read
                                    // error, gives null.
                                    if (name.startsWith("anr")) {
                                        return FileUtils.readFile(path + "/" + name, "\n");
                                    }
                                } catch (Throwable e) {
                                }
                                return null;
                            }
                        });
                    }
                }

            } catch (Throwable ignored) {
            }
        }
        // The finish calls run last so that all earlier setup has completed first.
        StartupTracker.finish();
        NativeImpl.finishInit();
        EventTracker.trackEvent("afterNpthInitAsync", "noValue");
    }


    /**
     * The delay postpones the whole async init on the shared executor. If the hook was requested
     * and initCore did not apply it, it is posted to the main looper without waiting, so
     * initAsyncInternal may start before the hook runs.
     */
    private static void runInitOnBackground(final boolean enableMainLooperHook, long delayMillis) {
        ExecutorUtils.getExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (enableMainLooperHook && !sMainLooperHooked) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            sMainLooperHooked = true;
                            NativeImpl.hookMainLooper();
                        }
                    });
                }
                initAsyncInternal(enableMainLooperHook);
            }
        }, delayMillis);
    }

    @Deprecated
    public static void reportErrorMessage(String message) {
        // Skipped silently when config disables error reporting; reportThrowable below applies the
        // same check.
        if (!InsightCore.getConfigManager().isReportErrorEnable()) {
            return;
        }
        EnsureManager.reportError(message);
    }

    @Deprecated
    public static void reportThrowable(@NonNull Throwable t) {
        if (!InsightCore.getConfigManager().isReportErrorEnable()) {
            return;
        }
        EnsureManager.reportThrowable(t);
    }


    public static void setNativeCrashMessage(String message) {
        NativeImpl.setCrashMessage(message);
    }

    public static void registerOOMCallback(IOOMCallback callback, CrashType type) {
        getCallbackHolder().addOOMCallback(callback);
    }

    public static void unregisterOOMCallback(IOOMCallback callback) {
        getCallbackHolder().removeOOMCallback(callback);
    }

    public static void unregisterCrashCallback(ICrashCallback callback, CrashType type) {
        getCallbackHolder().removeCrashCallback(callback, type);
    }

    public static CallbackHolder getCallbackHolder() {
        return sCallbackHolder;
    }

    public static void registerCrashInfoCallback(CrashInfoCallback callback) {
        getCallbackHolder().addCrashInfoCallback(callback);
    }

    public static void setNativeSizeLimit(long sizeLimit) {
        NativeImpl.setSizeLimit(sizeLimit);
    }

    public static void setNativeDataLimit(long limit) {
        NativeImpl.setDataLimit(limit);
    }

    public static void setNativeHeartbeat(long heartbeat) {
        NativeImpl.setHeartbeat(heartbeat);
    }

    public static void onSessionEvent(String message, SessionInfo info, SessionExtra extra) {
    }

    public static void uploadReportWithHeaders(String url, @Nullable Map<? extends String, ? extends String> headers,
                                               @Nullable Map<String, String> reportFiles,
                                               @Nullable Map<String, String> metas, @Nullable IUploadCallback callback) {
        // A null or empty url skips the upload, and the callback is never invoked.
        if (!TextUtils.isEmpty(url))
            Uploader.uploadWithHeaders(url, headers, reportFiles, metas, callback);
    }

    public static void uploadReportWithParams(String url,
                                              @Nullable Map<? extends String, ? extends String> params,
                                              @Nullable Map<String, String> reportFiles,
                                              @Nullable IUploadCallback callback) {
        if (!TextUtils.isEmpty(url))
            Uploader.uploadWithParams(url, params, reportFiles, callback);
    }
}
