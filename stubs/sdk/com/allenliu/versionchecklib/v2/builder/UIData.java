// Stand-in for the version-check/download library (outside code, not served): only the members the app calls.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    public static UIData create() {
        return new UIData();
    }
}
