package com.bytedance.vcloud.networkpredictor;

/**
 * The predicted or historical results an ISpeedPredictor returns; no member is read yet.
 */
public class SpeedPredictorResultCollection {
}
