/*
 * Drives a scrolling bullet-comment view: the constructor converts sizes to pixels and builds a
 * parser whose bubble stuffer draws each item's background, attachView binds callbacks and
 * prepares an empty view that starts itself once ready, and showMessages feeds a list on a
 * background thread. Each message becomes a rolling item whose content is an avatar drawable span
 * followed by the text, with amounts highlighted, and items are timed two seconds apart. The
 * messages list is shared with the shown-callback, which fires the finish listener when the item
 * matching the last message appears. attachView must run before messages are added, and release
 * stops further additions.
 */
package com.dorvaria.quan.videowzproject.utils.danmu;

import wzjc.barrage.core.controller.WzjcDanmakuView;
import wzjc.barrage.core.controller.WzjcDrawHandler;
import wzjc.barrage.core.danmaku.model.WzjcBaseDanmaku;
import wzjc.barrage.core.danmaku.model.WzjcDanmakuTimer;
import wzjc.barrage.core.danmaku.model.impl.WzjcBaseCacheStuffer;
import wzjc.barrage.core.danmaku.model.impl.WzjcBaseDanmakuParser;
import wzjc.barrage.core.danmaku.model.impl.WzjcRollingDanmaku;
import wzjc.barrage.core.danmaku.model.impl.WzjcSpannedCacheStuffer;
import wzjc.barrage.core.danmaku.parser.WzjcAbstractDanmakuParser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.shortreel.android.wzjc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DanmuControl {
    private Context context;
    private WzjcDanmakuView danmakuView;
    private WzjcBaseDanmakuParser danmakuParser;
    /**
     * Sizes start in dp (text in sp) and are overwritten with pixel values by loadDimens in the
     * constructor, so each is converted exactly once.
     */
    private int shadowWidth = 28;
    private int shadowHeight = 28;
    private float textSize = 12.0f;
    private int avatarSize = 18;
    private int padding = 18;
    private int spacing = 20;
    private OnFinishListener finishListener;
    /**
     * Clears spanned content when the library releases an item, dropping the avatar drawable span
     * it holds; drawing needs no preparation.
     */
    private WzjcBaseCacheStuffer.Proxy cacheStuffer = new WzjcBaseCacheStuffer.Proxy() {
        @Override
        public void releaseResource(WzjcBaseDanmaku danmaku) {
            if (danmaku.content instanceof Spanned) { danmaku.content = ""; }
        }

        @Override
        public void prepareDrawing(WzjcBaseDanmaku danmaku, boolean fromWorkerThread) {
        }
    };
    /**
     * Copy of the latest list passed to showMessages; its size decides which shown item counts as
     * the last one.
     */
    private List<DanmuMessage> messages = new ArrayList<>();

    public DanmuControl(Context context) {
        this.context = context;
        loadDimens(context);
        initBubbleConfig();
    }


    private void loadDimens(Context context) {
        shadowWidth = DisplayUtils.dpToPx(context, shadowWidth);
        shadowHeight = DisplayUtils.dpToPx(context, shadowHeight);
        avatarSize = DisplayUtils.dpToPx(context, avatarSize);
        padding = DisplayUtils.dpToPx(context, padding);
        spacing = DisplayUtils.dpToPx(context, spacing);
        textSize = DisplayUtils.spToPx(context, textSize);
    }

    /**
     * The list position doubles as the delay step, so the nth message is scheduled n times two
     * seconds after the current time.
     */
    private void addDanmuList(final List<DanmuMessage> msgs) {
        for (int i = 0; i < msgs.size(); i++) {
            addDanmu(msgs.get(i), i);
        }
    }

    /**
     * 绑定回调并准备弹幕视图
     */
    private void initConfig() {
        if (danmakuView != null) {
            danmakuView.setCallback(new WzjcDrawHandler.Callback() {
                @Override
                public void danmakuShown(WzjcBaseDanmaku danmaku) {
                    // Fires the finish listener when the shown item's index equals the last
                    // position in messages, i.e. when the final message of the current list
                    // appears.
                    if (danmaku.index == messages.size() - 1) {
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                    }
                }

                @Override
                public void prepared() {
                    // Playback starts as soon as preparation completes, so callers never need a
                    // separate start call.
                    danmakuView.start();
                }

                @Override
                public void updateTimer(WzjcDanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {
                }
            });
            // Prepares with a parser yielding an empty rolling collection, so the view holds
            // nothing until addDanmu supplies items.
            danmakuView.prepare(new WzjcAbstractDanmakuParser() {
                @Override
                protected WzjcRollingDanmaku parse() {
                    return new WzjcRollingDanmaku();
                }
            }, danmakuParser);
            danmakuView.showFPS(true);
        }
    }

    private void initBubbleConfig() {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // Type 1, the kind addDanmu creates, is limited to three lines on screen.
        maxLinesPair.put(1, 3);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        // Overlap prevention is enabled for types 1 and 5.
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        // 设置最大显示行数
        danmakuParser = WzjcBaseDanmakuParser.create();
        danmakuParser.setDanmakuStyle(0);
        danmakuParser.setDuplicateMergingEnabled(false);
        // Text is drawn 1.2 times larger and scrolls 1.2 times faster than the parser's base
        // values.
        danmakuParser.setScaleTextSize(1.2f);
        danmakuParser.setScrollSpeedFactor(1.2f);
        danmakuParser.setCacheStuffer(new BubbleSpan(), cacheStuffer);
        danmakuParser.setMaximumLines(maxLinesPair);


        // 设置防弹幕重叠
        danmakuParser.preventOverlapping(overlappingEnablePair);
    }

    private Bitmap loadScaledBitmap(int resourceId) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), resourceId);
        Bitmap scaled = null;
        if (src != null) {
            int width = src.getWidth();
            int height = src.getHeight();
            Matrix m = new Matrix();
            // Scales the decoded bitmap to exactly shadowWidth by shadowHeight pixels; e.g. a
            // 120px source with an 84px target gives 0.7. A failed decode returns null, which is
            // passed on to the drawable.
            float sx = (float) shadowWidth / width;
            float sy = (float) shadowHeight / height;
            m.postScale(sx, sy);//长和宽放大缩小的比例
            scaled = Bitmap.createBitmap(src, 0, 0, width, height, m, true);
        }
        return scaled;
    }


    private SpannableStringBuilder buildSpannable(Drawable drawable, String text) {
        // The six-character placeholder is covered by the avatar span, so every text index below
        // is shifted by 6 to land in the builder.
        SpannableStringBuilder spannable = new SpannableStringBuilder("bitmap");
        //添加头像
        spannable.setSpan(new CachedDrawableSpan(drawable), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(text)) {
            // Indices are taken from the same trimmed text that is appended.
            text = text.trim();
            spannable.append(text);
            // The +2 skips the two-character keyword. For text '恭喜ab提现5元': '恭喜' at 0 gives begin 8
            // and '提现' at 4 gives end 10, coloring 'ab'; then begin2 is 12 and '元' at 7 gives end2
            // 13, coloring '5'.
            int beginIndex = text.indexOf("恭喜") + 6 + 2;
            int endIndex = text.lastIndexOf("提现") + 6;

            // If a keyword is absent, a range can end before it begins; that span is skipped.
            int beginIndex2 = text.lastIndexOf("提现") + 6 + 2;
            int endIndex2 = text.lastIndexOf("元") + 6;
            //先设置金额颜色
            ForegroundColorSpan money = new ForegroundColorSpan(Color.parseColor("#fddd5f"));
            // Two span objects are needed because setting an already attached span on a Spannable
            // moves it instead of adding a second range.
            ForegroundColorSpan money2 = new ForegroundColorSpan(Color.parseColor("#fddd5f"));
            if (beginIndex <= endIndex) {
                spannable.setSpan(money, beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (beginIndex2 <= endIndex2) {
                spannable.setSpan(money2, beginIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        return spannable;
    }

    public void setReloadListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Attaching sets the callback and prepares the view; addDanmu does nothing until this has run.
     */
    public void attachView(WzjcDanmakuView danmakuView) {
        this.danmakuView = danmakuView;
        initConfig();
    }

    /**
     * 恢复弹幕
     */
    public void resume() {
        if (danmakuView == null) { return; }

        // Resumes only a prepared view that is actually paused; otherwise the call does nothing.
        if (danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    /**
     * 暂停弹幕
     */
    public void pause() {
        if (danmakuView == null) { return; }

        if (danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    /**
     * 销毁弹幕
     */
    public void release() {
        if (danmakuView != null) {
            danmakuView.release();
            // Nulling the field makes later pause, resume and addDanmu calls return early.
            danmakuView = null;
        }
    }

    /**
     * 添加弹幕集合
     */
    public void showMessages(final List<DanmuMessage> msgs) {
        // messages is refilled before the worker thread starts, so the shown callback compares
        // against the new list size; the thread itself iterates the caller's list, not this copy.
        messages.clear();
        messages.addAll(msgs);
        new Thread(() -> addDanmuList(msgs)).start();
    }

    /**
     * 添加弹幕
     */

    public void addDanmu(final DanmuMessage msg, int interval) {
        // The view is read once: after release (or before attachView) nothing is added.
        WzjcDanmakuView view = danmakuView;
        if (view == null) { return; }
        WzjcBaseDanmaku danmaku = danmakuParser.danmakuFactory.createDanmaku(1);
        danmaku.userId = msg.userId;
        // Only the exact type string "Like" marks the item liked, which is passed on to the avatar
        // drawable.
        danmaku.isLiked = msg.type.equals("Like");
        //添加头像bitmap缓存
        Bitmap avatar = loadScaledBitmap(msg.avatarId);
        CircleBitmapDrawable drawable = new CircleBitmapDrawable(context, avatar, danmaku.isLiked);
        drawable.setBounds(0, 0, shadowWidth, shadowHeight);

        danmaku.content = buildSpannable(drawable, msg.content);
        danmaku.padding = avatarSize;
        danmaku.priority = 0;
        danmaku.isLive = false;
        // The delay grows by 2000 ms per interval step, computed in long; e.g. interval 3
        // schedules the item 6000 ms after the view's current time.
        danmaku.time = view.getCurrentTime() + interval * 2000L;
        danmaku.textSize = textSize;
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = 0;
        view.addDanmaku(danmaku);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    private class BubbleSpan extends WzjcSpannedCacheStuffer {
        final Paint paint = new Paint();

        @Override
        public void measure(WzjcBaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            super.measure(danmaku, paint, fromWorkerThread);
        }

        /**
         * Left empty so no outline is drawn around the text.
         */
        @Override
        public void drawStroke(WzjcBaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        }

        @Override
        public void drawBackground(WzjcBaseDanmaku danmaku, Canvas canvas, float left, float top) {
            paint.setAntiAlias(true);
            // The 0xb2 alpha of this color (about 70%) is applied to the bubble bitmap when it is
            // drawn.
            paint.setColor(0xb2000000);
            // The bubble bitmap is decoded from resources on every background draw.
            Bitmap bubble = BitmapFactory.decodeResource(context.getResources(), R.mipmap.md_bg);
            Rect src = new Rect((int) left + padding, (int) top + padding,
                    (int) (left + bubble.getWidth() - padding + 6), (int) (top + bubble.getHeight()));
            // The destination bottom follows the item's measured paintHeight, so the bubble
            // stretches vertically to the text; both rectangles inset their left and top edges by
            // padding.
            Rect dst = new Rect((int) left + padding, (int) top + padding,
                    (int) (left + bubble.getWidth() - padding + 6), (int) (top + danmaku.paintHeight - padding + 16));
            canvas.drawBitmap(bubble, src, dst, paint);
        }
    }
}
