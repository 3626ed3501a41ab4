/*
 * A JsonModel kind for query parameters; it adds no fields.
 */
package com.bytedance.bdtracker;

public class QueryParams extends JsonModel {
}
