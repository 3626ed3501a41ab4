/*
 * Callback contract for locally loaded identifiers, remotely fetched identifiers, and vid string
 * changes.
 */
package com.ralnevan.applog;

public interface IdLoadListener {
    void onIdLoaded(String deviceId, String iid, String ssId);

    void onRemoteIdGet(boolean changed, String deviceId, String iid, String ssId, String userUniqueId, String bdDid, String abVersion);

    void onAbVidsChange(String vids, String extVids);
}
