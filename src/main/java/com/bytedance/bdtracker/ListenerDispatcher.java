/*
 * Fans out header and event callbacks to every registered TrackerListener. The dispatcher is
 * itself an EventListener and HeaderListener, so a caller can hand over this one object and each
 * callback is forwarded to each member of the set in turn. The set is copy-on-write, so listeners
 * may be added or removed while a dispatch is running; the loop only sees the members present when
 * it began.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.EventListener;
import com.bytedance.applog.HeaderListener;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class ListenerDispatcher implements EventListener, HeaderListener {
	/**
	 * The set ignores duplicates, so a listener registered twice is still called once per
	 * callback.
	 */
	public final CopyOnWriteArraySet<TrackerListener> listeners = new CopyOnWriteArraySet<>();

	public void removeListener(TrackerListener listener) {
		if (listener != null)
			listeners.remove(listener);
	}

	/**
	 * Null is dropped rather than stored, so the dispatch loops never meet a null element.
	 */
	public void addListener(TrackerListener listener) {
		if (listener != null)
			listeners.add(listener);
	}

	@Override
	public void onHeaderPrepare(JSONObject header) {
		for (HeaderListener listener : listeners)
			listener.onHeaderPrepare(header);
	}

	@Override
	public void onHeaderCollect(JSONObject header) {
		for (HeaderListener listener : listeners)
			listener.onHeaderCollect(header);
	}

	@Override
	public void onHeaderFinish(JSONObject header) {
		for (HeaderListener listener : listeners)
			listener.onHeaderFinish(header);
	}

	@Override
	public void onEvent(@NonNull String category, @NonNull String action, String label, long value, long extValue, String extJson) {
		for (EventListener listener : listeners)
			listener.onEvent(category, action, label, value, extValue, extJson);
	}

	@Override
	public void onEventV3(@NonNull String event, @Nullable JSONObject params) {
		for (EventListener listener : listeners)
			listener.onEventV3(event, params);
	}

}
