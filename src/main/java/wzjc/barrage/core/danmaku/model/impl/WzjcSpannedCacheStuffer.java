/*
 * measure lays the item's text out with a StaticLayout as wide as the text's natural width, using
 * a copy of the given paint, and stores the layout in obj with the padded size. drawDanmaku reuses
 * that layout, optionally drawing an outline pass line by line beneath the filled text; drawStroke
 * and drawBackground are the points a subclass can override.
 */
package wzjc.barrage.core.danmaku.model.impl;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import wzjc.barrage.core.danmaku.model.WzjcBaseDanmaku;

/**
 * Lays the (Spanned) content out with a StaticLayout, so its color spans and image spans are drawn.
 */
public class WzjcSpannedCacheStuffer extends WzjcBaseCacheStuffer {

    @Override
    public void measure(WzjcBaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        CharSequence text = danmaku.content == null ? "" : danmaku.content;
        // The paint is copied because the view reuses and changes its own paint for every item,
        // while the layout keeps this copy for drawing.
        TextPaint p = new TextPaint(paint);
        // The natural width rounded up lets the layout break only at explicit line breaks.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, p));
        StaticLayout layout = new StaticLayout(text, p, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        danmaku.obj = layout;
        // Padding counts on both sides: a 100 px layout with padding 8 gives paintWidth 116.
        danmaku.paintWidth = layout.getWidth() + 2 * danmaku.padding;
        danmaku.paintHeight = layout.getHeight() + 2 * danmaku.padding;
    }

    @Override
    public void drawDanmaku(WzjcBaseDanmaku danmaku, Canvas canvas, float left, float top, boolean stroke) {
        drawBackground(danmaku, canvas, left, top);
        // The background is drawn even when the item has no layout yet.
        if (!(danmaku.obj instanceof StaticLayout)) { return; }
        StaticLayout layout = (StaticLayout) danmaku.obj;
        float x = left + danmaku.padding, y = top + danmaku.padding;
        if (stroke) {
            // The outline uses a copy of the layout's paint, so switching it to STROKE leaves the
            // fill pass unchanged.
            TextPaint sp = new TextPaint(layout.getPaint());
            sp.setStyle(Paint.Style.STROKE);
            sp.setStrokeWidth(3f);
            sp.setColor(danmaku.textShadowColor);
            for (int i = 0; i < layout.getLineCount(); i++) {
                String line = layout.getText().subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
                // Baselines are relative to the layout's top, so adding y puts each outline where
                // layout.draw places the filled text.
                drawStroke(danmaku, line, canvas, x + layout.getLineLeft(i), y + layout.getLineBaseline(i), sp);
            }
        }
        // save and restore undo the translate, so the next item is drawn in view coordinates.
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }

    /** Outlines one line of text whose baseline starts at (left, top). */
    public void drawStroke(WzjcBaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        canvas.drawText(lineText, left, top, paint);
    }

    /** Draws behind the item; nothing by default. */
    public void drawBackground(WzjcBaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }
}
