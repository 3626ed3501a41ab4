/*
 * Checks under Robolectric how ViewMoveDrama handles touch. It should take over a gesture only
 * once a move goes far enough in any direction. While the finger moves, the view's layout margins
 * should follow it. When the finger lifts, the view should animate to the nearer side of the
 * screen. A move of 10 px on each axis is not enough, but 30 px along one axis is.
 */
package com.dorvaria.quan.videowzproject.view

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.dorvaria.quan.videowzproject.TestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewMoveDramaTest {
    companion object {
        /**
         * Only reads TestEnv.server, so its initialization runs before the first test; the value
         * is discarded.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    /**
     * Builds a one-pointer event whose down time and event time are both the current uptime, with
     * no meta state.
     */
    private fun event(action: Int, x: Float, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)

    @Test
    fun dragTakesTheGestureAfterThresholdMovesAndSnapsToTheNearerSide() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ViewMoveDrama(activity)
        // The 100×100 FrameLayout params give the view margins to read and a width of 100 px for
        // the snap checks below.
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(100, 100)) })
        // Runs pending main-looper work so the view is attached and laid out before touches
        // arrive.
        ShadowLooper.idleMainLooper()
        view.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 10f, 10f))
        // Moved 10 px on each axis from the down point, which is still under the threshold.
        assertFalse(view.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 20f, 20f)))
        assertTrue(view.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 40f, 20f)))
        // Each DOWN resets the start point, so a 30 px leftward move and a 30 px upward move are
        // each judged on their own.
        for (moving in listOf(view, ViewMoveLL(activity))) { // leftward and upward drags too
            moving.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 50f, 50f))
            assertTrue(moving.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 20f, 50f)))
            moving.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 50f, 50f))
            assertTrue(moving.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 50f, 20f)))
        }

        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0f, 0f))
        // Moving from (0,0) to (30,50) is expected to give a start margin of 30 and a top margin
        // of 50.
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 30f, 50f))
        assertEquals(50, (view.layoutParams as FrameLayout.LayoutParams).topMargin)
        assertEquals(30, (view.layoutParams as FrameLayout.LayoutParams).marginStart)

        val width = activity.resources.displayMetrics.widthPixels
        view.x = width * 0.75f
        // At three quarters of the screen width the right edge is nearer, so x should settle at
        // width minus the 100 px view width. One second of looper time lets the animation finish.
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 30f, 50f))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(width - 100f, view.x, 0.5f)
        view.x = 10f
        // At x = 10 the left edge is nearer, so the view settles at 0.
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 30f, 50f))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0f, view.x, 0.5f)
    }
}
