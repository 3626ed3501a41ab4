package wzjc.barrage.core.danmaku.model.impl;

import java.util.HashMap;
import java.util.Map;

import wzjc.barrage.core.danmaku.model.WzjcBaseDanmaku;

/**
 * Display settings of a danmaku view, and the factory of its items.
 */
public class WzjcBaseDanmakuParser {
    /** Time an item takes to cross the view at speed factor 1. */
    public static final long BASE_DURATION = 3800L;

    /** 0 draws plain text; any other style outlines text that has a textShadowColor. */
    public int danmakuStyle;
    public boolean duplicateMergingEnabled;
    public float scaleTextSize = 1f;
    /** Multiplies the crossing time, so a larger factor scrolls slower. */
    public float scrollSpeedFactor = 1f;
    public WzjcBaseCacheStuffer cacheStuffer = new WzjcSpannedCacheStuffer();
    public WzjcBaseCacheStuffer.Proxy cacheStufferProxy;
    /** Lines per danmaku type; a type without entry may use every line that fits. */
    public Map<Integer, Integer> maximumLines = new HashMap<>();
    /** Types whose items wait for a free line instead of overlapping. */
    public Map<Integer, Boolean> overlappingPrevented = new HashMap<>();
    public final Factory danmakuFactory = new Factory();

    public static WzjcBaseDanmakuParser create() {
        return new WzjcBaseDanmakuParser();
    }

    public void setDanmakuStyle(int style) {
        danmakuStyle = style;
    }

    public void setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
    }

    public void setScaleTextSize(float scale) {
        scaleTextSize = scale;
    }

    public void setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
    }

    public void setCacheStuffer(WzjcBaseCacheStuffer stuffer, WzjcBaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        cacheStufferProxy = proxy;
    }

    public void setMaximumLines(Map<Integer, Integer> lines) {
        // A null map becomes an empty one, so lookups need no null check. A non-null map is kept
        // by reference, so later changes by the caller still apply.
        maximumLines = lines == null ? new HashMap<>() : lines;
    }

    public void preventOverlapping(Map<Integer, Boolean> prevented) {
        // Same rule as setMaximumLines: null becomes an empty map, and any other map is kept by
        // reference.
        overlappingPrevented = prevented == null ? new HashMap<>() : prevented;
    }

    /**
     * An inner class rather than a static one, so it reads this parser's current
     * scrollSpeedFactor.
     */
    public class Factory {
        public WzjcBaseDanmaku createDanmaku(int type) {
            WzjcBaseDanmaku danmaku = new WzjcBaseDanmaku();
            danmaku.type = type;
            // Fixed when the item is created, so changing scrollSpeedFactor later leaves existing
            // items alone. For example, factor 1.5 gives 3800 * 1.5 = 5700 ms. The cast drops any
            // fraction.
            danmaku.duration = (long) (BASE_DURATION * scrollSpeedFactor);
            return danmaku;
        }
    }
}
