/*
 * Read-only holder for one sample's load type, ratio, count and unit, with count and unit kept as
 * strings rather than numbers.
 */
package com.bytedance.vcloud.networkpredictor;

public class SampleRecord {

    private int loadType;
    private float ratio;
    private String count;
    private String unit;

    public int getLoadType() {
        return loadType;
    }

    public String getCount() {
        return count;
    }

    public float getRatio() {
        return ratio;
    }

    public String getUnit() {
        return unit;
    }
}
