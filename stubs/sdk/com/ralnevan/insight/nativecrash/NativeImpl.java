// Stand-in for the crash library's native part (libnpth and its ASan info; outside code, not served): only the members the library calls.
package com.ralnevan.insight.nativecrash;

import android.content.Context;

public class NativeImpl {
    private static String sCrashMessage;
    private static long sSizeLimit;
    private static long sDataLimit;
    private static long sHeartbeat;

    /** No native crash capture here. */
    public static boolean isSupported() {
        return false;
    }

    /** The native library is absent; the load fails quietly. */
    public static boolean loadLibrary(Context context) {
        return false;
    }

    public static void prepareNative() {
    }

    public static void hookMainLooper() {
    }

    /** Thread id of the native callback thread; 0 means no failure. */
    public static int createCallbackThread() {
        return 0;
    }

    public static void startMonitor() {
    }

    public static void enableNativeHook() {
    }

    public static void finishInit() {
    }

    public static void setCrashMessage(String message) {
        sCrashMessage = message;
    }

    public static void setSizeLimit(long limit) {
        sSizeLimit = limit;
    }

    public static void setDataLimit(long limit) {
        sDataLimit = limit;
    }

    public static void setHeartbeat(long heartbeat) {
        sHeartbeat = heartbeat;
    }

    /** The AddressSanitizer report of a native crash; none without the native part. */
    public static String getAsanMessage() {
        return null;
    }
}
