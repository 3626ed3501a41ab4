/*
 * Drives WzjcDanmakuView under Robolectric, where main-looper time moves only when idle is called.
 * The tests check when a scrolling item appears, how it moves, pause and resume, and how items are
 * numbered and released. setUp installs a cache stuffer whose drawBackground records each item's
 * left edge, and a proxy that logs releases. frame() then draws one 1000×300 bitmap and returns
 * those left edges. The callback starts playback as soon as the view is prepared.
 */
package wzjc.barrage.core

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wzjc.barrage.core.controller.WzjcDanmakuView
import wzjc.barrage.core.controller.WzjcDrawHandler
import wzjc.barrage.core.danmaku.model.WzjcBaseDanmaku
import wzjc.barrage.core.danmaku.model.WzjcDanmakuTimer
import wzjc.barrage.core.danmaku.model.impl.WzjcBaseCacheStuffer
import wzjc.barrage.core.danmaku.model.impl.WzjcBaseDanmakuParser
import wzjc.barrage.core.danmaku.model.impl.WzjcRollingDanmaku
import wzjc.barrage.core.danmaku.model.impl.WzjcSpannedCacheStuffer
import wzjc.barrage.core.danmaku.parser.WzjcAbstractDanmakuParser
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WzjcDanmakuViewTest {
    /**
     * Callback order, such as "prepared", "shown 0", "released 0", "finished".
     */
    private val events = ArrayList<String>()
    private val lefts = ArrayList<Float>()
    /**
     * Counts draws of the avatar image, proving the ImageSpan is rendered.
     */
    private var imageDraws = 0
    private lateinit var view: WzjcDanmakuView
    private lateinit var config: WzjcBaseDanmakuParser

    /**
     * Advances the paused main looper's clock by ms, running everything that falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun frame(): List<Float> {
        lefts.clear()
        view.draw(Canvas(Bitmap.createBitmap(1000, 300, Bitmap.Config.ARGB_8888)))
        return lefts.toList()
    }

    /**
     * Makes a type 1 item due delay ms from now. The image span covers the first six characters,
     * and the avatar counts draws instead of painting.
     */
    private fun item(delay: Long): WzjcBaseDanmaku = config.danmakuFactory.createDanmaku(1).apply {
        val avatar = object : ColorDrawable(Color.RED) {
            override fun draw(canvas: Canvas) { imageDraws++ }
        }.apply { setBounds(0, 0, 20, 20) }
        content = SpannableString("bitmap恭喜提现1元").apply { setSpan(ImageSpan(avatar), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        textSize = 30f
        textColor = Color.WHITE
        time = view.currentTime + delay
    }

    @Before
    fun setUp() {
        view = WzjcDanmakuView(RuntimeEnvironment.getApplication())
        // Gives the view the same 1000×300 size as frame's bitmap.
        view.layout(0, 0, 1000, 300)
        config = WzjcBaseDanmakuParser.create()
        config.setScrollSpeedFactor(1f)
        config.setCacheStuffer(object : WzjcSpannedCacheStuffer() {
            override fun drawBackground(danmaku: WzjcBaseDanmaku, canvas: Canvas, left: Float, top: Float) { lefts += left }
        }, object : WzjcBaseCacheStuffer.Proxy() {
            // Left empty so drawing uses no prepared cache.
            override fun prepareDrawing(danmaku: WzjcBaseDanmaku, fromWorkerThread: Boolean) {}
            override fun releaseResource(danmaku: WzjcBaseDanmaku) { events += "released ${danmaku.index}" }
        })
        view.setCallback(object : WzjcDrawHandler.Callback {
            override fun prepared() { events += "prepared"; view.start() }
            override fun updateTimer(timer: WzjcDanmakuTimer) {}
            override fun danmakuShown(danmaku: WzjcBaseDanmaku) { events += "shown ${danmaku.index}" }
            override fun drawingFinished() { events += "finished" }
        })
        view.prepare(object : WzjcAbstractDanmakuParser() {
            override fun parse() = WzjcRollingDanmaku()
        }, config)
        // prepare finishes on the looper, not inside the call, so idle(0) is needed before
        // isPrepared turns true.
        assertFalse(view.isPrepared)
        idle(0)
        assertTrue(view.isPrepared)
        assertEquals(listOf("prepared"), events)
    }

    @Test
    fun itemEntersAtItsTimeScrollsLeftAndLeavesAfterDuration() {
        view.addDanmaku(item(500))
        idle(400)
        // At 400 ms the item is not yet due, so no background is drawn.
        assertTrue(frame().isEmpty())
        idle(200)
        assertEquals("shown 0", events.last())
        val x1 = frame().single()
        // It is expected to be shown by 600 ms, entering between 800 and 1000, near the right
        // edge.
        assertTrue(x1 in 800f..1000f)
        assertTrue(imageDraws > 0)
        idle(1000)
        val x2 = frame().single()
        // After one second of play it must have moved more than 200 px left.
        assertTrue(x2 < x1 - 200f)
        view.pause()
        idle(1000)
        // A second of pause leaves the item where it was.
        assertEquals(x2, frame().single(), 0.01f)
        view.resume()
        idle(2500)
        assertEquals(1, frame().size)
        idle(400)
        // Played from about 500 to 1600 ms, then 2500 ms more, it is still on screen about 3600 ms
        // after showing. It is gone 400 ms later, and then released before "finished".
        assertTrue(frame().isEmpty())
        assertEquals(listOf("prepared", "shown 0", "released 0", "finished"), events)
    }

    @Test
    fun batchIsNumberedFromZeroOnceThePreviousOneHasLeft() {
        view.addDanmaku(item(0))
        view.addDanmaku(item(2000))
        idle(2100)
        // Items due at 0 and 2000 ms get indices 0 and 1.
        assertEquals(listOf("prepared", "shown 0", "shown 1"), events)
        idle(4000)
        events.clear()
        view.addDanmaku(item(0))
        idle(20)
        // Four seconds later both have left, and a new item is numbered 0 again.
        assertEquals(listOf("shown 0"), events)
        view.release()
        assertFalse(view.isPrepared)
        // release unprepares the view and releases the item still on screen.
        assertEquals("released 0", events.last())
    }
}
