/*
 * A JsonModel kind for request bodies; it adds no fields.
 */
package com.bytedance.bdtracker;

public class RequestBody extends JsonModel {
}
