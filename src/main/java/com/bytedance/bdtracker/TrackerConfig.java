/*
 * Holds the tracker's preferences, the ssid key name, a set of blocked header fields and
 * DeviceConfig switches for sensitive identifiers. isBlocked is an exact, case-sensitive set
 * lookup.
 */
package com.bytedance.bdtracker;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class TrackerConfig {
	public SharedPreferences sharedPreferences;
	public DeviceConfig deviceConfig = new DeviceConfig();
	/** Header fields that must not be collected, e.g. "mac", "ICCID". */
	public final Set<String> blockedFields = new HashSet<>();
	/**
	 * Set once in the constructor; only getSsidKey exposes it.
	 */
	private final String ssidKey;

	public TrackerConfig(SharedPreferences sharedPreferences, String ssidKey) {
		this.sharedPreferences = sharedPreferences;
		this.ssidKey = ssidKey;
	}

	public String getSsidKey() {
		return ssidKey;
	}

	public boolean isBlocked(String field) {
		return blockedFields.contains(field);
	}

	/** Which sensitive device fields may be collected; all off by default. */
	public static class DeviceConfig {
		/**
		 * Null until assigned, unlike the boolean switches, which start false.
		 */
		public String aliyunUdid;
		public boolean macEnable;
		public boolean serialNumberEnable;
		public boolean iccIdEnabled;

		public String getAliyunUdid() {
			return aliyunUdid;
		}

		public boolean isMacEnable() {
			return macEnable;
		}

		public boolean isSerialNumberEnable() {
			return serialNumberEnable;
		}

		public boolean isIccIdEnabled() {
			return iccIdEnabled;
		}
	}
}
