/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package com.bytedance.bdtracker;

public interface TrackerHandle {

}
