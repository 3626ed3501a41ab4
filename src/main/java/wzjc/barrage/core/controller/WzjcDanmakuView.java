/*
 * Items enter through prepare or addDanmaku into pending, which stays sorted by time; tick moves
 * due items to showing once place finds a line, drops expired ones and releases their resources,
 * and onDraw draws each showing item at the x it has reached. pending and showing are guarded by
 * lock because addDanmaku may run on any thread, while loading, ticks, drawing and callbacks run
 * on the main looper. Ticking stops when both lists are empty or on pause or release; addDanmaku,
 * start and resume restart it through kick.
 */
package wzjc.barrage.core.controller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wzjc.barrage.core.danmaku.model.WzjcBaseDanmaku;
import wzjc.barrage.core.danmaku.model.WzjcDanmakuTimer;
import wzjc.barrage.core.danmaku.model.impl.WzjcBaseDanmakuParser;
import wzjc.barrage.core.danmaku.parser.WzjcAbstractDanmakuParser;

/**
 * Shows danmaku scrolling right to left. The playback clock is SystemClock.uptimeMillis minus the
 * start time and the paused spans; a main-looper tick every frame moves due items on screen,
 * drops the ones that have crossed, reports them to the callback and redraws.
 */
public class WzjcDanmakuView extends View {
    /**
     * Delay between ticks, roughly one 60 Hz frame.
     */
    private static final long FRAME_MS = 16L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks(tick) can cancel whichever tick is queued.
     */
    private final Runnable tick = this::tick;
    private final Object lock = new Object();
    /** Items not yet on screen, sorted by time. */
    private final List<WzjcBaseDanmaku> pending = new ArrayList<>();
    /** Items on screen, in the order they entered. */
    private final List<WzjcBaseDanmaku> showing = new ArrayList<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint fpsPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /**
     * Uptimes of frames drawn in the last second, used only for the FPS counter.
     */
    private final ArrayDeque<Long> frameTimes = new ArrayDeque<>();
    private final WzjcDanmakuTimer timer = new WzjcDanmakuTimer();
    private WzjcDrawHandler.Callback callback;
    private WzjcBaseDanmakuParser config;
    private boolean prepared, started, paused, released, showFps;
    /**
     * startUptime is shifted on resume so paused spans drop out of the clock; pausedAt holds the
     * playback time frozen while paused.
     */
    private long startUptime, pausedAt;

    public WzjcDanmakuView(Context context) {
        super(context);
    }

    public WzjcDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(WzjcDrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Loads the parser's items; callback.prepared() follows on the main looper. */
    public void prepare(WzjcAbstractDanmakuParser parser, WzjcBaseDanmakuParser config) {
        this.config = config;
        released = false;
        // Loading is deferred to the main looper and skipped if release ran first; each item goes
        // through addDanmaku, so duplicate merging and time ordering apply to it.
        handler.post(() -> {
            if (released) { return; }
            for (WzjcBaseDanmaku d : parser.getDanmakus()) { addDanmaku(d); }
            prepared = true;
            if (callback != null) { callback.prepared(); }
        });
    }

    public void start() {
        // Each call restarts the clock at 0 and clears paused.
        startUptime = SystemClock.uptimeMillis();
        started = true;
        paused = false;
        kick();
    }

    public void showFPS(boolean show) {
        showFps = show;
        fpsPaint.setColor(Color.RED);
        // 12 scaled pixels, so the counter follows the user's font scale.
        fpsPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (paused) { return; }
        // The time is read before paused is set, because getCurrentTime returns pausedAt once
        // paused is true.
        pausedAt = getCurrentTime();
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!paused) { return; }
        // Example: paused at 5000 ms and resumed at uptime 20000 gives startUptime 15000, so the
        // clock continues from 5000.
        startUptime = SystemClock.uptimeMillis() - pausedAt;
        paused = false;
        kick();
    }

    public void release() {
        released = true;
        prepared = started = false;
        // Null removes every queued message, including kicks posted by addDanmaku and a prepare
        // loader that has not run yet.
        handler.removeCallbacksAndMessages(null);
        List<WzjcBaseDanmaku> all;
        // The lists are copied out under the lock and resources released after it, so proxy
        // callbacks run without holding the lock.
        synchronized (lock) {
            all = new ArrayList<>(showing);
            all.addAll(pending);
            showing.clear();
            pending.clear();
        }
        for (WzjcBaseDanmaku d : all) { releaseResource(d); }
        invalidate();
    }

    /** Playback time in ms: 0 before start, frozen while paused. */
    public long getCurrentTime() {
        if (!started) { return 0L; }
        return paused ? pausedAt : SystemClock.uptimeMillis() - startUptime;
    }

    /**
     * Queues an item; may be called from any thread. Its index is the number of items queued or
     * on screen, so each batch added after the previous one has crossed is numbered from 0.
     */
    public void addDanmaku(WzjcBaseDanmaku danmaku) {
        synchronized (lock) {
            if (released) { return; }
            // The duplicate check compares content text against every queued and showing item, so
            // its cost grows with both lists.
            if (config != null && config.duplicateMergingEnabled && contains(danmaku.content)) { return; }
            // Example: with 2 pending and 3 showing, the new item gets index 5.
            danmaku.index = pending.size() + showing.size();
            int i = pending.size();
            // Scanning back from the end inserts after every item with an equal or earlier time,
            // so equal times keep arrival order and in-order arrivals cost one comparison.
            while (i > 0 && pending.get(i - 1).time > danmaku.time) { i--; }
            pending.add(i, danmaku);
        }
        // Posted rather than called, since this may run off the main thread; it restarts ticking
        // after the lists had emptied.
        handler.post(this::kick);
    }

    private boolean contains(CharSequence content) {
        String text = String.valueOf(content);
        for (WzjcBaseDanmaku d : pending) { if (text.equals(String.valueOf(d.content))) { return true; } }
        for (WzjcBaseDanmaku d : showing) { if (text.equals(String.valueOf(d.content))) { return true; } }
        return false;
    }

    private void kick() {
        // Removing first keeps at most one tick queued however many items arrive.
        handler.removeCallbacks(tick);
        if (started && !paused && !released) { handler.post(tick); }
    }

    private void tick() {
        long now = getCurrentTime();
        List<WzjcBaseDanmaku> shown = new ArrayList<>();
        List<WzjcBaseDanmaku> gone = new ArrayList<>();
        boolean more;
        synchronized (lock) {
            for (Iterator<WzjcBaseDanmaku> it = showing.iterator(); it.hasNext(); ) {
                WzjcBaseDanmaku d = it.next();
                // An item leaves once duration has passed since showTime, the time it actually
                // entered, not since time.
                if (now >= d.showTime + d.duration) { it.remove(); gone.add(d); }
            }
            for (Iterator<WzjcBaseDanmaku> it = pending.iterator(); it.hasNext(); ) {
                WzjcBaseDanmaku d = it.next();
                // pending is sorted, so the first item not yet due ends the scan; due items that
                // get no line stay queued and are retried next tick.
                if (d.time > now) { break; }
                if (place(d, now)) { it.remove(); showing.add(d); shown.add(d); }
            }
            more = !pending.isEmpty() || !showing.isEmpty();
        }
        for (WzjcBaseDanmaku d : gone) { releaseResource(d); }
        invalidate();
        if (callback != null) {
            timer.currMillisecond = now;
            callback.updateTimer(timer);
            for (WzjcBaseDanmaku d : shown) { callback.danmakuShown(d); }
            // Fires only on the tick where the last item leaves while nothing is pending.
            if (!more && !gone.isEmpty()) { callback.drawingFinished(); }
        }
        // The repeat is scheduled only while running, so after pause or release ticking stays
        // stopped until kick.
        if (more && started && !paused && !released) { handler.postDelayed(tick, FRAME_MS); }
    }

    /** Measures d and gives it a line; false while overlap is prevented and no line is free. */
    private boolean place(WzjcBaseDanmaku d, long now) {
        // place runs on every tick while an item waits, so a waiting item is measured again each
        // time.
        if (config.cacheStufferProxy != null) { config.cacheStufferProxy.prepareDrawing(d, false); }
        paint.setTextSize(d.textSize * config.scaleTextSize);
        paint.setColor(d.textColor);
        config.cacheStuffer.measure(d, paint, false);
        d.showTime = now;
        Integer max = config.maximumLines.get(d.type);
        // Items with positive priority never wait, even for types with overlapping prevented.
        boolean prevent = d.priority <= 0 && Boolean.TRUE.equals(config.overlappingPrevented.get(d.type));
        // A type without a maximumLines entry is bounded only by the view height.
        for (int line = 0; line < (max == null ? Integer.MAX_VALUE : max); line++) {
            if (line > 0 && (line + 1) * d.paintHeight > getHeight()) { break; }
            WzjcBaseDanmaku last = null;
            // showing keeps entry order, so the last match is the item that entered this line most
            // recently.
            for (WzjcBaseDanmaku s : showing) { if (s.line == line) { last = s; } }
            // Free when the last item has fully entered and d cannot catch it before it leaves.
            if (last == null || (x(last, now) + last.paintWidth <= getWidth()
                    && x(d, last.showTime + last.duration) >= 0)) {
                d.line = line;
                return true;
            }
        }
        d.line = 0;
        return !prevent;
    }

    private float x(WzjcBaseDanmaku d, long time) {
        // Moves linearly from the right edge at showTime to fully past the left edge at showTime
        // plus duration: width 1000, paintWidth 200, duration 4000, 2000 ms in gives 1000 - 1200 *
        // 0.5 = 400.
        return getWidth() - (getWidth() + d.paintWidth) * (time - d.showTime) / d.duration;
    }

    private void releaseResource(WzjcBaseDanmaku d) {
        if (config != null && config.cacheStufferProxy != null) { config.cacheStufferProxy.releaseResource(d); }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = getCurrentTime();
        boolean stroke = config != null && config.danmakuStyle != 0;
        for (WzjcBaseDanmaku d : showing) {
            // Each item's top is its line times its own paintHeight, so items of different heights
            // are not aligned to a shared grid.
            config.cacheStuffer.drawDanmaku(d, canvas, x(d, now), d.line * d.paintHeight, stroke && d.textShadowColor != 0);
        }
        if (showFps) {
            long t = SystemClock.uptimeMillis();
            frameTimes.addLast(t);
            // Only frames from the last 1000 ms stay, so the queue size is the current frame rate.
            while (t - frameTimes.getFirst() > 1000L) { frameTimes.removeFirst(); }
            canvas.drawText("FPS " + frameTimes.size(), 10f, getHeight() - 10f, fpsPaint);
        }
    }
}
