package com.dorvaria.quan.videowzproject

import android.os.Looper
import com.shortreel.android.wzjc.server.StubServer
import org.robolectric.Shadows.shadowOf

/**
 * The replacement server, started once; api.host points the app's OkHttp client at it.
 */
object TestEnv {
    /**
     * Lazy, so the first access from any test class starts the server and every later access
     * shares it.
     */
    val server: StubServer by lazy {
        // The platform's handler that Bugly chains to (the JVM has none, so Bugly would System.exit): a background
        // error, e.g. AppsFlyer's event step that loads Android-only code, ends its thread as the JVM's default does.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.print("Exception in thread \"${t.name}\" "); e.printStackTrace() }
        // Outside SDKs that call home over https (AppsFlyer) reach only a closed loopback port.
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", "9")
        // api.host is set only after start, because the port is known only then.
        StubServer.start().also { System.setProperty("api.host", "127.0.0.1:${it.port()}") }
    }

    /** Idles the main looper until the condition holds (network answers arrive on OkHttp threads). */
    fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
        // The final idle runs the main-thread work posted by whatever made the condition true.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives OkHttp threads time to deliver between idles.
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
