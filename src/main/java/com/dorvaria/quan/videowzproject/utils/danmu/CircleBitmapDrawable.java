/*
 * Draws a bitmap clipped to a circle by painting a circle through a clamped BitmapShader. It can
 * optionally add a darker surrounding circle and a scaled mipmap overlay at the lower right. Size
 * comes from the bitmap, and the radius is half the bitmap's width.
 */
package com.dorvaria.quan.videowzproject.utils.danmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.shortreel.android.wzjc.R;

public class CircleBitmapDrawable extends Drawable {

    private Paint shaderPaint;
    private Bitmap bitmap;
    private Bitmap shadowBitmap;
    private boolean showShadow;

    public CircleBitmapDrawable(Bitmap bitmap) {

        this.bitmap = bitmap;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shaderPaint = new Paint();
        shaderPaint.setAntiAlias(true);
        shaderPaint.setShader(shader);
    }

    public CircleBitmapDrawable(Context context, Bitmap bitmap, boolean showShadow) {
        this(bitmap);
        this.showShadow = showShadow;
        // The overlay is loaded only when a shadow is requested. draw also checks it for null,
        // because decoding the resource can return null.
        if (showShadow) {
            loadShadowBitmap(context);
        }
    }

    //加载阴影图并缩放到0.8倍
    private void loadShadowBitmap(Context context) {

        Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.mipmap.md_bg);
        if (source != null) {
            Matrix m = new Matrix();
            // Scaling by 0.8 turns, for example, a 50x50 source into a 40x40 overlay.
            m.postScale(0.8f, 0.8f);
            shadowBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (showShadow && shadowBitmap != null) {
            //绘制阴影（半透明黑色圆）
            Paint shadowPaint = new Paint();
            shadowPaint.setAntiAlias(true);
            int shadowColor = 0xb2000000;
            shadowPaint.setColor(shadowColor);
            // Together with the translate below, the shadow ends up concentric with the image
            // circle and 4 px wider. For a 100-wide bitmap, both circles are centered at 54, with
            // radii 54 and 50.
            canvas.drawCircle(getIntrinsicWidth() / 2 + 4, getIntrinsicHeight() / 2 + 4, getIntrinsicWidth() / 2 + 4, shadowPaint);
            //画布平移
            canvas.translate(4, 4);
            canvas.drawCircle(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, getIntrinsicWidth() / 2, shaderPaint);

            Rect maskRect = new Rect(0, 0, shadowBitmap.getWidth(), shadowBitmap.getHeight());
            // Coordinates are already shifted by 4, and the overlay's lower-right corner sits 8
            // past the bitmap's. A 100x100 bitmap with a 40x40 overlay gives dst (68,68,108,108),
            // which reaches 112 from the original origin.
            Rect dstRect = new Rect(getIntrinsicWidth() - shadowBitmap.getWidth() + 8, getIntrinsicHeight() - shadowBitmap.getHeight() + 8, getIntrinsicWidth() + 8, getIntrinsicHeight() + 8);
            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setFilterBitmap(true);
            maskPaint.setDither(true);
            canvas.drawBitmap(shadowBitmap, maskRect, dstRect, maskPaint);
        } else {
            canvas.drawCircle(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, getIntrinsicWidth() / 2, shaderPaint);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter reach only the image paint; the shadow and overlay paints are
        // created fresh in each draw.
        shaderPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shaderPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the circle is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
