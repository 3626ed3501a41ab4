// Stand-in for the Kuaishou content SDK (outside code, not served): catalogue, watch records and unlocks.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

final class KsStub {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final List<JSONObject> tubes = new ArrayList<>();
    static int duration = 30;
    static SharedPreferences prefs;
    static KsContentPage.Player current;

    static boolean init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ks_stub", Context.MODE_PRIVATE);
        tubes.clear();
        current = null;
        // The catalogue is read from a resource bundled with the app, while the real SDK loads its
        // tubes from its servers.
        try (InputStream in = KsStub.class.getClassLoader().getResourceAsStream("sdk_stub_catalogue.json")) {
            JSONObject ks = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject("ks");
            duration = ks.optInt("duration", 30);
            JSONArray a = ks.getJSONArray("tubes");
            for (int i = 0; i < a.length(); i++) tubes.add(a.getJSONObject(i));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static boolean unlocked(long tubeId, int episode) {
        return prefs.getStringSet("u" + tubeId, new HashSet<>()).contains("" + episode);
    }

    static void unlock(long tubeId, int from, int count) {
        Set<String> s = new HashSet<>(prefs.getStringSet("u" + tubeId, new HashSet<>()));
        for (int i = 0; i < Math.max(1, count); i++) s.add("" + (from + i));
        prefs.edit().putStringSet("u" + tubeId, s).apply();
    }

    static int watched(long tubeId) {
        return prefs.getInt("w" + tubeId, 1);
    }

    static void setWatched(long tubeId, int episode) {
        prefs.edit().putInt("w" + tubeId, episode).apply();
    }

    static TextView text(LinearLayout parent, String s, View.OnClickListener click) {
        TextView tv = new TextView(parent.getContext());
        int p = (int) (12 * parent.getResources().getDisplayMetrics().density);
        tv.setText(s);
        tv.setPadding(p, p, p, p);
        tv.setOnClickListener(click);
        parent.addView(tv);
        return tv;
    }
}
