// Stand-in for the version-check/download library (outside code, not served): only the members the app calls.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
