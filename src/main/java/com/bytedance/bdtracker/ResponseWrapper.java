package com.bytedance.bdtracker;

import org.json.JSONObject;

/**
 * A server answer: {"message": ..., "data": {...}}; data is an empty model when absent.
 */
public class ResponseWrapper<T extends JsonModel> {
	public String message;
	public T data;

	public static <T extends JsonModel> ResponseWrapper<T> parse(String body, Class<T> clazz) throws Exception {
		// A body that is not a JSON object throws here.
		JSONObject json = new JSONObject(body);
		ResponseWrapper<T> wrapper = new ResponseWrapper<>();
		// message is "" when absent.
		wrapper.message = json.optString("message");
		JSONObject data = json.optJSONObject("data");
		// A data value that is not an object also yields an empty model.
		wrapper.data = JsonModel.fromJson(data != null ? data : new JSONObject(), clazz);
		return wrapper;
	}
}
