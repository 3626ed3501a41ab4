package com.bytedance.bdtracker;

import java.util.HashMap;

public class HeaderUtils {
	/** The headers every AppLog request carries; they replace config headers of the same name. */
	public static void addHeaders(HashMap<String, String> headers, AppLogInstance instance) {
		// Declared as UTF-8 because NetClient encodes POST bodies as UTF-8.
		headers.put("Content-Type", "application/json; charset=utf-8");
		headers.put("Accept", "application/json");
	}
}
