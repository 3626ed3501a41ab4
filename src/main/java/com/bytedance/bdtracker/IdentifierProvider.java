package com.bytedance.bdtracker;

import org.json.JSONArray;

/**
 * Source of the device identifiers SensitiveDeviceProvider puts into the header.
 */
public interface IdentifierProvider {
	String getUdid();

	JSONArray getUdidList();

	String getSerialNumber();

	String[] getSimSerialNumbers();
}
