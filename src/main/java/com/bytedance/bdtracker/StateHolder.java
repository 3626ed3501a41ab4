/*
 * Keeps a session code and name in static fields, shared across the whole process.
 */
package com.bytedance.bdtracker;

public final class StateHolder {
	public static int sessionCode = -1;
	public static String sessionName = "";

}
