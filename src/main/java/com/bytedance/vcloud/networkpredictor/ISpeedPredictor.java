/*
 * Contract for a predictor that is fed transfer records or time ranges through its update
 * overloads and answers with speeds, confidence, host lists and result collections.
 */
package com.bytedance.vcloud.networkpredictor;

import java.util.ArrayList;
import java.util.Map;

public interface ISpeedPredictor {

    float getSpeed(int type);

    float getAverageSpeed();

    ArrayList<String> getHostList(int priority);

    float getConfidence();

    SpeedPredictorResultCollection getPredictResults();

    SpeedPredictorResultCollection getHistoryResults();

    void update(long startTime, long endTime);

    void update(ISpeedRecordOld record, Map<String,Integer> dnsIpMap);

    void update(String host, Map<String, Integer> param);
}
