/*
 * A JsonModel kind for API responses; it adds no fields.
 */
package com.bytedance.bdtracker;

public class ApiResponse extends JsonModel {
}
