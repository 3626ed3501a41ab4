package wzjc.barrage.core.danmaku.model.impl;

import android.graphics.Canvas;
import android.text.TextPaint;

import wzjc.barrage.core.danmaku.model.WzjcBaseDanmaku;

/**
 * Measures and draws danmaku items.
 */
public abstract class WzjcBaseCacheStuffer {

    /** Sets paintWidth/paintHeight; paint already carries the item's text size and color. */
    public abstract void measure(WzjcBaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);

    /** Draws a measured item with its top-left corner at (left, top). */
    public abstract void drawDanmaku(WzjcBaseDanmaku danmaku, Canvas canvas, float left, float top, boolean stroke);

    /**
     * Pairs per-item work: prepareDrawing runs before measure, releaseResource once the item is
     * gone, so whatever one creates the other can free.
     */
    public static abstract class Proxy {
        /** Called before an item is measured for showing. */
        public abstract void prepareDrawing(WzjcBaseDanmaku danmaku, boolean fromWorkerThread);

        /** Called when an item has left the view or the view is released. */
        public abstract void releaseResource(WzjcBaseDanmaku danmaku);
    }
}
