/*
 * Empty marker interface that declares no methods for implementers to supply.
 */
package com.bytedance.vcloud.networkpredictor;

public interface IStateListener
{
}
