package com.qq.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommonUtils {
    /** Rounds to two decimals, half up. */
    public static double div(double value) {
        // valueOf uses the shortest decimal text, so 2.675 rounds to 2.68, not 2.67.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
