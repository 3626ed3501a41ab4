package com.bytedance.bdtracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One source of header fields; fillDeviceInfo writes its fields into the header and reports success.
 */
public abstract class HeaderProvider {
	public final boolean required;
	public final boolean updatable;
	public final boolean async;

	/**
	 * Leaves async false.
	 */
	public HeaderProvider(boolean required, boolean updatable) {
		this(required, updatable, false);
	}

	public HeaderProvider(boolean required, boolean updatable, boolean async) {
		this.required = required;
		this.updatable = updatable;
		this.async = async;
	}

	public abstract String getName();

	/**
	 * Returns whether the fields were filled; may throw while writing JSON.
	 */
	public abstract boolean fillDeviceInfo(JSONObject json) throws JSONException;
}
