package com.bytedance.bdtracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model kept as its JSON fields; subclasses name the kind of model.
 */
public class JsonModel {
	public JSONObject json = new JSONObject();

	/** A copy, so callers may add fields (e.g. expire_ts) without changing the model. */
	public JSONObject toJson() throws JSONException {
		// The string round trip copies nested objects too.
		return new JSONObject(json.toString());
	}

	public static <T extends JsonModel> T fromJson(JSONObject json, Class<T> clazz) throws ReflectiveOperationException {
		T model = clazz.newInstance();
		// Keeps the given object itself; clazz needs an accessible no-argument constructor.
		model.json = json;
		return model;
	}
}
