package com.bytedance.bdtracker;

import android.util.Log;

import org.json.JSONException;

/**
 * Delivers the tracker's own events to the registered listeners as v3 events.
 */
public class TrackerHandleImpl implements TrackerHandle {
	public final ListenerDispatcher dispatcher;

	public TrackerHandleImpl(ListenerDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void sendEvent(Event event) {
		try {
			// Dispatch is synchronous; a JSON failure drops the event with a warning.
			dispatcher.onEventV3(event.getEventName(), event.toJson());
		} catch (JSONException e) {
			Log.w("TrackerHandleImpl", e);
		}
	}
}
