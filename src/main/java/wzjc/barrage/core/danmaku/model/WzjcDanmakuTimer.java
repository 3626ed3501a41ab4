package wzjc.barrage.core.danmaku.model;

/**
 * Playback clock of the danmaku view, in ms since start (pauses excluded).
 */
public class WzjcDanmakuTimer {
    /**
     * Same ms scale as WzjcBaseDanmaku.time and showTime.
     */
    public long currMillisecond;
}
