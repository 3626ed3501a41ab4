package com.bytedance.vcloud.networkpredictor;

/**
 * A measured transfer, as given to ISpeedPredictor.update.
 */
public interface ISpeedRecordOld {
    void setStartTime(long startTime);

    long getStartTime();

    void setEndTime(long endTime);

    long getEndTime();

    /**
     * Size, host and track type can be set but not read here.
     */
    void setSize(long val);

    void setHost(String host);

    void setTrackType(int type);
}
