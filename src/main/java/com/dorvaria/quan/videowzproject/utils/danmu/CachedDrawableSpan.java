/*
 * Image span that keeps its drawable behind a weak reference, so draw and getSize reuse one
 * instance instead of calling getDrawable each time. It reports the drawable's right bound as its
 * width and keeps the text's own line metrics.
 */
package com.dorvaria.quan.videowzproject.utils.danmu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 解决onDraw期间持续getDrawable问题的ImageSpan
 */
public class CachedDrawableSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;

    public CachedDrawableSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint)
    {

        Drawable b = getCachedDrawable();
        canvas.save();

        int transY = (bottom - b.getBounds().bottom);
        // Shifts the image by half the gap between its height and the font's ascent-to-descent
        // span. For example, bottom 60, bounds bottom 40, height 40, ascent -30 and descent 8 give
        // 20 + (40-8-30)/2 = 21.
        int fTop = (b.getIntrinsicHeight() - paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent) / 2;
        transY += fTop;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        Drawable drawable = getCachedDrawable();

        Rect rect = drawable.getBounds();

        // Copying the paint's metrics keeps the line height set by the text, not by the image.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }

        return rect.right;
    }

    private Drawable getCachedDrawable() {

        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;

        if (wr != null) {
            d = wr.get();
        }

        // A fresh drawable is fetched only on first use or after the previous one has been
        // garbage-collected.
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }

        return d;
    }

}
