/*
 * Contract for an estimator that is fed rate samples and reports a speed together with an error
 * figure.
 */
package com.bytedance.vcloud.networkpredictor;

public interface ISpeedEstimator
{
    double getSpeed();
    double getError();
    void update(double rate, double time, long datasize);
    void setWindowSize(int minute);
    void setListener(ISpeedListener listener);
    void addSample(ISpeedSample sample);
}
