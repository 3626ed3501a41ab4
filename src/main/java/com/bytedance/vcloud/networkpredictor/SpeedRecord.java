/*
 * Mutable record of a transfer's start and end times, implementing ISpeedRecordOld so it can be
 * passed to ISpeedPredictor.update along with a DNS map.
 */
package com.bytedance.vcloud.networkpredictor;

public class SpeedRecord implements ISpeedRecordOld {

    private long startTime;
    private long endTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setSize(long val) {
    }

    public void setHost(String host) {
    }

    public void setTrackType(int type) {
    }
}
