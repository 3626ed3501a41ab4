package com.bytedance.bdtracker;

import android.text.TextUtils;

import com.bytedance.applog.EventListener;
import com.bytedance.applog.HeaderListener;

/**
 * One listener for both event and header callbacks, as ListenerDispatcher fans them out.
 */
public interface TrackerListener extends EventListener, HeaderListener {

	class StringUtils {
		/** An id is valid when set and not the placeholder "0". */
		public static boolean isValid(String id) {
			// For example, null and "0" are invalid, while "00" and " 0" are valid.
			return !TextUtils.isEmpty(id) && !"0".equals(id);
		}
	}
}
