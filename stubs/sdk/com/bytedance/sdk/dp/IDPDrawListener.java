// Stand-in for the drama content SDK (outside code, not served): only the members the app calls.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public void onDPVideoPause(Map<String, Object> extra) {
    }

    public void onDPVideoContinue(Map<String, Object> extra) {
    }
}
