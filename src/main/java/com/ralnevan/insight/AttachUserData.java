/*
 * Supplies a string map of extra data for a given crash type.
 */
package com.ralnevan.insight;

import java.util.Map;

public interface AttachUserData {
    Map<String, String> getUserData(CrashType type);
}
