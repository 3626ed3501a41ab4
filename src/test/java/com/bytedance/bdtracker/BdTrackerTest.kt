/*
 * Exercises tracker helpers under Robolectric, each test building its own objects: an ApiClient
 * talking to a loopback HttpServer, a SharedPreferences-backed cache with expiry, a listener
 * dispatcher fed both directly and by the network reporter, the device-info filler, and the
 * exposure start and stop listeners. The only shared state is the Robolectric Application and the
 * preference files named in the tests. The exposure test also pauses the Choreographer, so time
 * moves only when the main looper is idled.
 */
package com.bytedance.bdtracker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.applog.InitConfig
import com.bytedance.applog.exposure.ViewExposureData
import com.bytedance.applog.exposure.ViewExposureManager
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration

/**
 * The plain platform Application replaces the manifest's one, so no app start-up code runs in
 * these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BdTrackerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun apiClientPostsAndGetsThroughLoopbackServer() {
        val seen = ArrayList<String>()
        // Port 0 lets the system pick a free port; each request is logged to seen as method, URI,
        // X-App header and body, in arrival order.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen += "${ex.requestMethod} ${ex.requestURI} ${ex.requestHeaders.getFirst("X-App")} " +
                ex.requestBody.readBytes().toString(Charsets.UTF_8)
            // Only the /fail path answers 500, with a body that is not JSON; every other path gets
            // the success envelope whose data is {k: v}.
            val body = if (ex.requestURI.path == "/fail") "x" else """{"message":"success","data":{"k":"v"}}"""
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(if (ex.requestURI.path == "/fail") 500 else 200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            // The configured header has to reach every request, which the logged demo value
            // confirms.
            val config = InitConfig().apply { httpHeaders = mapOf("X-App" to "demo") }
            val client = ApiClient(AppLogInstance("http://127.0.0.1:${server.address.port}", config))
            // The empty-valued parameter is expected to be left out of the query string: the
            // logged URI carries only aid=1.
            val query = QueryParams().apply { json.put("aid", "1").put("empty", "") }
            val body = RequestBody().apply { json.put("event", "launch") }

            val post = client.postRequest("/service/config", body, query)!!
            assertEquals("success", post.message)
            assertEquals("v", post.data.json.getString("k"))
            assertEquals("""POST /service/config?aid=1 demo {"event":"launch"}""", seen[0])

            assertEquals("success", client.getRequest("/service/api", query)!!.message)
            // A GET sends no body, so the logged line ends with the space after the header value.
            assertEquals("GET /service/api?aid=1 demo ", seen[1])

            // A 500 with an unparsable body makes getRequest return null instead of throwing.
            assertNull(client.getRequest("/fail", query))
        } finally {
            // Stopping with no delay releases the port in finally even when an assertion above
            // fails.
            server.stop(0)
        }
    }

    @Test
    fun expiringCacheDropsExpiredEntries() {
        val cache = ExpiringSpCache(app, "cache_test")
        // Lifetimes: 3_600_000 keeps the entry valid for the test, -1 never expires, and 0 has
        // already expired by the time it is read.
        cache.putData("keep", "a", 3_600_000)
        cache.putData("forever", "b", -1)
        cache.putData("gone", "c", 0)
        assertEquals("a", cache.getData("keep"))
        assertEquals("b", cache.getData("forever"))
        assertNull(cache.getData("gone"))
        // Reading an expired entry also removes it from the underlying preference file, not just
        // from the result.
        assertFalse(app.getSharedPreferences("cache_test", Context.MODE_PRIVATE).contains("gone"))

        // Models are stored and read back by class, here a ConfigResponse whose JSON survives the
        // round trip.
        cache.putModel("model", ConfigResponse().apply { json.put("k", 1) }, -1)
        assertEquals(1, cache.getModel("model", ConfigResponse::class.java)!!.json.getInt("k"))
    }

    /**
     * Logs one string per callback in call order; onEventV3 keeps the path parameter so the
     * reporter's output can be checked.
     */
    private class Recorder : TrackerListener {
        val got = ArrayList<String>()
        override fun onEvent(c: String, a: String, l: String?, v: Long, e: Long, j: String?) { got += "event $c/$a" }
        override fun onEventV3(event: String, params: JSONObject?) { got += "v3 $event ${params?.optString("path")}" }
        override fun onHeaderPrepare(header: JSONObject) { got += "prepare" }
        override fun onHeaderCollect(header: JSONObject) { got += "collect" }
        override fun onHeaderFinish(header: JSONObject) { got += "finish" }
    }

    @Test
    fun dispatcherFansOutAndReporterSendsThroughIt() {
        val a = Recorder()
        val b = Recorder()
        val dispatcher = ListenerDispatcher()
        dispatcher.addListener(a)
        // The repeated add and the null add must not produce extra deliveries: a still sees
        // collect only once.
        dispatcher.addListener(a)
        dispatcher.addListener(b)
        dispatcher.addListener(null)
        dispatcher.onHeaderCollect(JSONObject())
        dispatcher.onEvent("cat", "act", null, 0, 0, null)
        // b is removed before the reports, so its log stops after the two direct calls.
        dispatcher.removeListener(b)
        // An app_log URL is reported as a v3 network event with path app_log; the simulator URL
        // adds nothing to any log.
        TrackReporter.reportNetwork(TrackerHandleImpl(dispatcher), URL("http://127.0.0.1/service/2/app_log/"), 0, 200, "")
        TrackReporter.reportNetwork(TrackerHandleImpl(dispatcher), URL("http://127.0.0.1/simulator/x"), 0, 200, "")
        assertEquals(listOf("collect", "event cat/act", "v3 network app_log"), a.got)
        assertEquals(listOf("collect", "event cat/act"), b.got)
    }

    @Test
    fun sensitiveProviderWritesNonEmptyUdidList() {
        val ids = object : IdentifierProvider {
            override fun getUdid() = "u1"
            override fun getUdidList() = JSONArray().put("u1")
            // Null serial and SIM numbers add no keys, so the output holds only udid and
            // udid_list.
            override fun getSerialNumber(): String? = null
            override fun getSimSerialNumbers(): Array<String>? = null
        }
        val config = TrackerConfig(app.getSharedPreferences("tracker", Context.MODE_PRIVATE), "ssid")
        val json = JSONObject()
        SensitiveDeviceProvider(app, config, JsonUtils(app, ids), null).fillDeviceInfo(json)
        assertEquals("""{"udid":"u1","udid_list":["u1"]}""", json.toString())
    }

    @Test
    fun exposureCheckRunsAfterStartAndStopResets() {
        ShadowChoreographer.setPaused(true) // the clock moves only here, not with each frame an earlier test's leftovers ask for
        // setup takes the activity through create, start and resume, so its view hierarchy is
        // attached.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        val manager = ViewExposureManager()
        manager.observeViewExposure(activity, view, ViewExposureData())

        // Trace: start at 0 ms, start again at 50 ms, not exposed at 110 ms, exposed at 150 ms. So
        // the second start replaces the first one's pending check, which would otherwise have run
        // before 110 ms, and the check runs between 60 and 100 ms after the last start.
        ExposureStartListener(manager)(activity)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50))
        ExposureStartListener(manager)(activity)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(60))
        assertFalse(manager.isExposed(activity, view))
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(40))
        assertTrue(manager.isExposed(activity, view))

        // Stop clears the exposure state at once, with no looper time needed.
        ExposureStopListener(manager)(activity)
        assertFalse(manager.isExposed(activity, view))
    }
}
