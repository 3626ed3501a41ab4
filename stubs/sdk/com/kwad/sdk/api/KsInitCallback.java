// Stand-in for the Kuaishou content SDK (outside code, not served): only the members the app calls.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
