// Stand-in for the drama content SDK (outside code, not served): only the members the app calls.
package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Map keys: drama_id (Long), index, status, total (Integer), title, cover_image, script_author,
 * script_name, type, desc (String).
 */
public abstract class IDPDramaListener {
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDramaSwitch(Map<String, Object> params) {
    }

    public void onDPVideoPlay(Map<String, Object> params) {
    }

    public void onDPVideoPause(Map<String, Object> params) {
    }

    public void onDPVideoContinue(Map<String, Object> params) {
    }

    public void onDPVideoCompletion(Map<String, Object> params) {
    }

    /** Asked before each episode plays; true blocks it as a locked episode is blocked. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> params) {
        return false;
    }

    /** A blocked episode waits until callback.onDramaRewardArrived() unlocks it. */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> params) {
    }
}
