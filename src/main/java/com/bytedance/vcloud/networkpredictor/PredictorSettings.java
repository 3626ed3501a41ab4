/*
 * Holds one process-wide level, defaulting to 3, that is read and written through static
 * accessors.
 */
package com.bytedance.vcloud.networkpredictor;

public class PredictorSettings {

    private static int level = 3;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static int getLevel() {
        return level;
    }

}
