package wzjc.barrage.core.danmaku.model.impl;

import java.util.ArrayList;

import wzjc.barrage.core.danmaku.model.WzjcBaseDanmaku;

/**
 * A collection of danmaku items, as returned by a parser.
 */
public class WzjcRollingDanmaku extends ArrayList<WzjcBaseDanmaku> {
}
