// Stand-in for the ByteDance AppLog SDK (outside code, not served): only the members the app calls,
// plus observeViewExposure/isExposed so a tracked view can be set up and read back.
package com.bytedance.applog.exposure;

import android.app.Activity;
import android.view.View;

import com.bytedance.bdtracker.CheckTaskScheduler;
import com.bytedance.bdtracker.ViewExposureItem;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewExposureManager {
    public final WeakHashMap<Activity, WeakHashMap<View, ViewExposureItem>> activitiesMap = new WeakHashMap<>();
    public final ExposureTask task = new ExposureTask();

    public void observeViewExposure(Activity activity, View view, ViewExposureData data) {
        WeakHashMap<View, ViewExposureItem> views = activitiesMap.get(activity);
        if (views == null) {
            views = new WeakHashMap<>();
            activitiesMap.put(activity, views);
        }
        views.put(view, new ViewExposureItem(data, false));
    }

    public boolean isExposed(Activity activity, View view) {
        WeakHashMap<View, ViewExposureItem> views = activitiesMap.get(activity);
        ViewExposureItem item = views == null ? null : views.get(view);
        return item != null && item.isExposed();
    }

    /** The check: every tracked view that is shown counts as exposed. */
    public class ExposureTask implements Runnable {
        public final CheckTaskScheduler scheduler = new CheckTaskScheduler(this);

        @Override
        public void run() {
            for (WeakHashMap<View, ViewExposureItem> views : activitiesMap.values()) {
                for (Map.Entry<View, ViewExposureItem> e : views.entrySet()) {
                    if (e.getKey().isShown()) e.getValue().setExposed(true);
                }
            }
        }
    }
}
