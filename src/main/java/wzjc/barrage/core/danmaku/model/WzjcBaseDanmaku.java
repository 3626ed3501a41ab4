package wzjc.barrage.core.danmaku.model;

/**
 * One danmaku item. time is the playback time (ms) at which it enters; duration is how long it
 * takes to cross the view right to left.
 */
public class WzjcBaseDanmaku {
    public CharSequence content;
    public int userId;
    public boolean isLiked;
    public int padding;
    public byte priority;
    public boolean isLive;
    public long time;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int index;
    public int type;
    public long duration;
    /**
     * paintWidth and paintHeight include padding on both sides, as set by the cache stuffer's
     * measure.
     */
    public float paintWidth;
    public float paintHeight;
    /** Playback time it actually entered (later than time when no line was free). */
    public long showTime;
    /**
     * Starts at -1, before any line has been given to the item.
     */
    public int line = -1;
    /** The text layout built by the cache stuffer's measure. */
    public Object obj;
}
