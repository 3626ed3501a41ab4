package wzjc.barrage.core.danmaku.parser;

import wzjc.barrage.core.danmaku.model.impl.WzjcRollingDanmaku;

/**
 * Source of the danmaku a view starts with.
 */
public abstract class WzjcAbstractDanmakuParser {
    protected abstract WzjcRollingDanmaku parse();

    /**
     * Never returns null: a null result from parse becomes an empty list.
     */
    public WzjcRollingDanmaku getDanmakus() {
        WzjcRollingDanmaku list = parse();
        return list == null ? new WzjcRollingDanmaku() : list;
    }
}
