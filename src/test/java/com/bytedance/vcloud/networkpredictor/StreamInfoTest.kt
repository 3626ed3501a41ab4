/*
 * Checks how StreamInfo parses its downinfo array, reading the private list by reflection, and
 * that the native loader fails without throwing on a plain JVM.
 */
package com.bytedance.vcloud.networkpredictor

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamInfoTest {
    /**
     * Null here means the list was never assigned.
     */
    private fun tracks(info: StreamInfo): List<*>? =
        StreamInfo::class.java.getDeclaredField("downInfos").apply { isAccessible = true }.get(info) as List<*>?

    @Test
    fun parsesEachTrackAndStopsAtABadOne() {
        val ok = StreamInfo()
        ok.parseJson(JSONObject("""{"stream_id":"s1","downinfo":[{"trackType":1,"size":100,"host":"h"},{"trackType":2}]}"""))
        assertEquals(2, tracks(ok)!!.size)

        val empty = StreamInfo()
        empty.parseJson(JSONObject("""{"downinfo":[]}"""))
        empty.parseJson(null)
        // An empty array and a null object both leave the list unassigned.
        assertNull(tracks(empty))

        val bad = StreamInfo()
        assertThrows(JSONException::class.java) { bad.parseJson(JSONObject("""{"downinfo":[{"size":1},5]}""")) }
        // The first element is kept when the second, which is not an object, throws: tracks are
        // added as they are parsed.
        assertEquals(1, tracks(bad)!!.size)
    }
}

/** Plain JVM on purpose: Robolectric turns System.loadLibrary into a no-op. */
class NativeLoaderTest {
    @Test
    fun nativeLoadFailsCleanly() {
        NativeLoader.loadNativeLibrary()
        NativeLoader.loadNativeLibrary()
        // Both attempts fail without throwing and leave loaded false.
        assertFalse(NativeLoader.loaded)
    }
}
