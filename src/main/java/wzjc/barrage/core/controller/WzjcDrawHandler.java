package wzjc.barrage.core.controller;

import wzjc.barrage.core.danmaku.model.WzjcBaseDanmaku;
import wzjc.barrage.core.danmaku.model.WzjcDanmakuTimer;

/**
 * Callbacks of the danmaku view; all of them run on the main thread.
 */
public final class WzjcDrawHandler {
    /**
     * Only holds the Callback type, so it has no instances.
     */
    private WzjcDrawHandler() {
    }

    /**
     * Implemented by the owner of a danmaku view and referred to as WzjcDrawHandler.Callback.
     */
    public interface Callback {
        void prepared();

        void updateTimer(WzjcDanmakuTimer timer);

        void danmakuShown(WzjcBaseDanmaku danmaku);

        void drawingFinished();
    }
}
