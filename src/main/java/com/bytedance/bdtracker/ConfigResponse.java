/*
 * A JsonModel kind for config responses; it adds no fields.
 */
package com.bytedance.bdtracker;

public class ConfigResponse extends JsonModel {
}
