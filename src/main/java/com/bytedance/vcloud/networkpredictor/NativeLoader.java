/*
 * Loads the networkpredictor native library; a failure is caught and leaves loaded false, so a
 * later call retries.
 */
package com.bytedance.vcloud.networkpredictor;

public class NativeLoader {

    public static volatile boolean loaded = false;

    public static synchronized void loadNativeLibrary() {
        try {
            if (!loaded) {
                System.loadLibrary("networkpredictor");
                loaded = true;
            }
        } catch (Throwable e) {
            e.toString();
        }
    }

}
