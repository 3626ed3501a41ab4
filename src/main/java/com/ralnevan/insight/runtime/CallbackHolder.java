/*
 * Holds three independent callback registries that the crash handler reads: crash callbacks keyed
 * by crash type, OOM callbacks, and crash-info callbacks. Copy-on-write lists let callbacks be
 * added or removed while a crash is being dispatched. getCrashCallbacks merges a type's own list
 * with the ALL list into a new list, so callers may iterate it freely.
 */
package com.ralnevan.insight.runtime;

import com.ralnevan.insight.CrashInfoCallback;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.IOOMCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks the crash handler calls. A crash callback registered for CrashType.ALL hears every type.
 */
public class CallbackHolder {
    private final Map<CrashType, List<ICrashCallback>> crashCallbacks = new ConcurrentHashMap<>();
    private final List<IOOMCallback> oomCallbacks = new CopyOnWriteArrayList<>();
    private final List<CrashInfoCallback> crashInfoCallbacks = new CopyOnWriteArrayList<>();

    public void addCrashCallback(ICrashCallback callback, CrashType type) {
        if (callback == null || type == null) {
            return;
        }
        // A type's list is created with its first callback and stays in the map even when emptied.
        List<ICrashCallback> list = crashCallbacks.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            crashCallbacks.put(type, list);
        }
        // Duplicates are kept, so a callback added twice is called twice.
        list.add(callback);
    }

    public void removeCrashCallback(ICrashCallback callback, CrashType type) {
        // A null type removes nothing.
        List<ICrashCallback> list = type == null ? null : crashCallbacks.get(type);
        if (list != null) {
            list.remove(callback);
        }
    }

    public List<ICrashCallback> getCrashCallbacks(CrashType type) {
        // Type-specific callbacks come first, then those registered for ALL.
        List<ICrashCallback> result = new ArrayList<>();
        List<ICrashCallback> list = crashCallbacks.get(type);
        if (list != null) {
            result.addAll(list);
        }
        list = crashCallbacks.get(CrashType.ALL);
        // Asking for ALL itself returns the ALL list once, not twice.
        if (list != null && type != CrashType.ALL) {
            result.addAll(list);
        }
        return result;
    }

    public void addOOMCallback(IOOMCallback callback) {
        if (callback != null) {
            oomCallbacks.add(callback);
        }
    }

    public void removeOOMCallback(IOOMCallback callback) {
        oomCallbacks.remove(callback);
    }

    public List<IOOMCallback> getOOMCallbacks() {
        // Returns the live list, so callers see later additions and removals.
        return oomCallbacks;
    }

    public void addCrashInfoCallback(CrashInfoCallback callback) {
        if (callback != null) {
            crashInfoCallbacks.add(callback);
        }
    }

    public List<CrashInfoCallback> getCrashInfoCallbacks() {
        return crashInfoCallbacks;
    }
}
