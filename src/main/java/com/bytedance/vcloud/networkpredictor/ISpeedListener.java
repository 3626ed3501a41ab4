/*
 * Empty marker type passed to an estimator's setListener; it declares no callbacks.
 */
package com.bytedance.vcloud.networkpredictor;

public interface ISpeedListener {
}
