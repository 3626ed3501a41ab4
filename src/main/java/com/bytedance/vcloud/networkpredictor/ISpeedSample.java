/*
 * Empty marker type for one sample handed to ISpeedEstimator.addSample.
 */
package com.bytedance.vcloud.networkpredictor;

public interface ISpeedSample
{
}
