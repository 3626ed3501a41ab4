// Stand-in for the drama content SDK (outside code, not served): catalogue, history, locks and the simulated players.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DPStub {
    static final String CATALOGUE = "sdk_stub_catalogue.json";
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static JSONObject catalogue;
    static final List<JSONObject> dramas = new ArrayList<>();
    static SharedPreferences prefs;

    static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("dp_stub", Context.MODE_PRIVATE);
        dramas.clear();
        catalogue = null;
        // The drama catalogue is read from a JSON resource on the class path instead of being
        // fetched from the content service, as the real SDK does. If that resource is absent or
        // malformed, catalogue stays null, the drama list stays empty and DPSdk.start reports
        // failure.
        try (InputStream in = DPStub.class.getClassLoader().getResourceAsStream(CATALOGUE)) {
            catalogue = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject("dp");
            JSONArray a = catalogue.getJSONArray("dramas");
            for (int i = 0; i < a.length(); i++) dramas.add(a.getJSONObject(i));
        } catch (Exception e) {
            catalogue = null;
        }
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static JSONObject find(long id) {
        for (JSONObject o : dramas) if (o.optLong("id") == id) return o;
        return null;
    }

    static DPDrama drama(JSONObject o, int index) {
        DPDrama d = new DPDrama();
        d.id = o.optLong("id");
        d.index = index;
        d.title = o.optString("title");
        d.coverImage = o.optString("cover");
        d.type = o.optString("type");
        d.desc = o.optString("desc");
        d.scriptName = o.optString("script_name");
        d.scriptAuthor = o.optString("script_author");
        d.status = o.optInt("status");
        d.total = o.optInt("total");
        return d;
    }

    static Map<String, Object> map(JSONObject o, int index) {
        Map<String, Object> m = new HashMap<>();
        m.put("drama_id", o.optLong("id"));
        m.put("index", index);
        m.put("status", o.optInt("status"));
        m.put("total", o.optInt("total"));
        m.put("title", o.optString("title"));
        m.put("cover_image", o.optString("cover"));
        m.put("script_author", o.optString("script_author"));
        m.put("script_name", o.optString("script_name"));
        m.put("type", o.optString("type"));
        m.put("desc", o.optString("desc"));
        return m;
    }

    static boolean locked(JSONObject o, int index) {
        return index > o.optInt("free") && !prefs.getStringSet("u" + o.optLong("id"), new HashSet<>()).contains("" + index);
    }

    static void unlock(long id, int from) {
        Set<String> s = new HashSet<>(prefs.getStringSet("u" + id, new HashSet<>()));
        for (int i = 0; i < catalogue.optInt("unlock", 2); i++) s.add("" + (from + i));
        prefs.edit().putStringSet("u" + id, s).apply();
    }

    private static JSONArray historyArray() {
        try {
            return new JSONArray(prefs.getString("history", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** Newest first, one entry per drama. */
    static void record(long id, int index) {
        JSONArray old = historyArray(), now = new JSONArray();
        now.put(id + ":" + index);
        for (int i = 0; i < old.length(); i++) if (!old.optString(i).startsWith(id + ":")) now.put(old.optString(i));
        prefs.edit().putString("history", now.toString()).apply();
    }

    static int lastIndex(long id) {
        JSONArray a = historyArray();
        for (int i = 0; i < a.length(); i++) if (a.optString(i).startsWith(id + ":")) return Integer.parseInt(a.optString(i).substring((id + ":").length()));
        return 1;
    }

    static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public void requestDramaCategoryList(DramaCategoryCallback cb) {
            if (catalogue == null) {
                post(() -> cb.onError(-1, "catalogue missing"));
                return;
            }
            List<String> list = new ArrayList<>();
            JSONArray a = catalogue.optJSONArray("categories");
            for (int i = 0; a != null && i < a.length(); i++) list.add(a.optString(i));
            post(() -> cb.onSuccess(list));
        }

        @Override
        public void requestDramaByCategory(String category, int page, int count, DramaCallback cb) {
            List<DPDrama> all = new ArrayList<>();
            for (JSONObject o : dramas) {
                if (o.optJSONArray("categories").toString().contains("\"" + category + "\"")) all.add(drama(o, lastIndex(o.optLong("id"))));
            }
            int from = Math.min(all.size(), Math.max(0, page - 1) * count);
            List<DPDrama> list = new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
            Map<String, Object> info = new HashMap<>();
            info.put("has_more", from + count < all.size());
            post(() -> cb.onSuccess(list, info));
        }

        @Override
        public void getDramaHistory(int page, int count, DramaCallback cb) {
            List<DPDrama> all = new ArrayList<>();
            JSONArray a = historyArray();
            for (int i = 0; i < a.length(); i++) {
                String[] p = a.optString(i).split(":");
                JSONObject o = find(Long.parseLong(p[0]));
                if (o != null) all.add(drama(o, Integer.parseInt(p[1])));
            }
            int from = count <= 0 ? 0 : Math.min(all.size(), Math.max(0, page - 1) * count);
            List<DPDrama> list = new ArrayList<>(count <= 0 ? all : all.subList(from, Math.min(all.size(), from + count)));
            post(() -> cb.onSuccess(list, new HashMap<>()));
        }

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            return new Player(params.config, null, find(params.id));
        }

        @Override
        public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
            return new Home(params);
        }

        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new Player(null, params, null);
        }
    };

    static int dp(View v, int dp) {
        return (int) (dp * v.getResources().getDisplayMetrics().density);
    }

    /**
     * Simulated player: a detail widget (config set) plays one drama's episodes, a draw widget
     * (draw set) plays each catalogue drama's first episode as a feed. One-second ticks.
     */
    public static final class Player extends Fragment implements IDPWidget {
        private final DPDramaDetailConfig config;
        private final DPWidgetDrawParams draw;
        private JSONObject drama;
        private int index = 1, pending = -1, pos, feedItem;
        private boolean started, playing, paused, destroyed;
        private TextView text;
        private final Runnable tick = this::tick;

        Player(DPDramaDetailConfig config, DPWidgetDrawParams draw, JSONObject drama) {
            this.config = config;
            this.draw = draw;
            this.drama = drama;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // No video is decoded or shown. The widget is a black frame with centered text giving
            // the title, the episode and a clock, whereas the real SDK's widget plays the actual
            // episode video.
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setBackgroundColor(Color.BLACK);
            text = new TextView(inflater.getContext());
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            root.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            root.setOnClickListener(v -> {
                if (paused) resumePlay();
                else pausePlay();
            });
            View.OnClickListener close = config != null ? config.mCloseListener : draw.hideClose ? null : draw.closeListener;
            if (close != null) {
                TextView x = new TextView(inflater.getContext());
                x.setText("×");
                x.setTextColor(Color.WHITE);
                x.setTextSize(24);
                x.setPadding(dp(root, 16), dp(root, 8), dp(root, 16), dp(root, 8));
                x.setOnClickListener(close);
                root.addView(x, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            root.setPadding(0, draw != null ? dp(root, draw.titleTopMargin) : 0, 0, config != null ? dp(root, config.bottomOffset) : 0);
            show();
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!started) {
                started = true;
                if (config != null) play(index);
                else playFeed(0);
            } else {
                resumePlay();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            pausePlay();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (hidden) pausePlay();
            else resumePlay();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            destroy();
        }

        @Override
        public Fragment getFragment() {
            return this;
        }

        @Override
        public int getCurrentDramaIndex() {
            return index;
        }

        /**
         * Before the fragment resumes only the start episode is kept. While a locked episode waits for its
         * reward, a locked target only replaces the one to play once the reward arrives.
         */
        @Override
        public void setCurrentDramaIndex(int i) {
            if (config == null || drama == null) return;
            i = Math.max(1, Math.min(i, drama.optInt("total")));
            if (!started) index = i;
            else if (pending >= 0 && locked(drama, i)) {
                pending = i;
                show();
            } else play(i);
        }

        @Override
        public void destroy() {
            MAIN.removeCallbacks(tick);
            playing = false;
            destroyed = true;
        }

        /** Listener calls come on the main looper after the call, and none after destroy. */
        private void fire(Runnable r) {
            post(() -> {
                if (!destroyed) r.run();
            });
        }

        private void play(int i) {
            if (drama == null) return;
            MAIN.removeCallbacks(tick);
            playing = paused = false;
            i = Math.max(1, Math.min(i, drama.optInt("total")));
            IDPDramaListener l = config.mListener;
            if (locked(drama, i) || (l != null && l.isNeedBlock(drama(drama, i), i, map(drama, i)))) {
                pending = i;
                show();
                DPDrama d = drama(drama, i);
                Map<String, Object> m = map(drama, i);
                IDPDramaListener.Callback cb = () -> {
                    unlock(d.id, d.index);
                    if (pending >= 0 && drama.optLong("id") == d.id) play(pending);
                };
                if (l != null) fire(() -> l.showAdIfNeeded(d, cb, m));
                return;
            }
            pending = -1;
            index = i;
            record(drama.optLong("id"), i);
            start();
        }

        private void playFeed(int k) {
            if (dramas.isEmpty()) {
                IDPDrawListener l = draw.listener;
                if (l != null) fire(() -> l.onDPRequestFail(-1, "no content", null));
                return;
            }
            feedItem = k % dramas.size();
            drama = dramas.get(feedItem);
            index = 1;
            start();
        }

        private void start() {
            pos = 0;
            playing = true;
            paused = false;
            emit(0);
            MAIN.postDelayed(tick, 1000);
            show();
        }

        private int duration() {
            return config != null ? drama.optInt("duration", 30) : catalogue.optInt("draw_duration", 15);
        }

        /**
         * Progress here is only a counter that one-second ticks advance up to duration(). That is
         * 30 seconds per episode, or 15 per feed item, unless the catalogue sets otherwise,
         * whereas the real player follows the position of the video being played.
         */
        private void tick() {
            pos++;
            show();
            if (pos < duration()) {
                MAIN.postDelayed(tick, 1000);
                return;
            }
            playing = false;
            if (config == null) {
                playFeed(feedItem + 1);
                return;
            }
            emit(3);
            if (index < drama.optInt("total")) {
                play(index + 1);
                return;
            }
            int n = dramas.indexOf(drama);
            drama = dramas.get((n + 1) % dramas.size());
            Map<String, Object> m = map(drama, 1);
            IDPDramaListener l = config.mListener;
            if (l != null) fire(() -> l.onDramaSwitch(m));
            play(1);
        }

        private void pausePlay() {
            if (!playing || paused) return;
            paused = true;
            MAIN.removeCallbacks(tick);
            emit(1);
            show();
        }

        private void resumePlay() {
            if (!playing || !paused || isHidden()) return;
            paused = false;
            emit(2);
            MAIN.postDelayed(tick, 1000);
            show();
        }

        /** 0 play, 1 pause, 2 continue, 3 completion. */
        private void emit(int what) {
            Map<String, Object> m = map(drama, index);
            IDPDramaListener l = config != null ? config.mListener : null;
            IDPDrawListener d = draw != null ? draw.listener : null;
            fire(() -> {
                if (l != null) {
                    if (what == 0) l.onDPVideoPlay(m);
                    else if (what == 1) l.onDPVideoPause(m);
                    else if (what == 2) l.onDPVideoContinue(m);
                    else l.onDPVideoCompletion(m);
                } else if (d != null) {
                    if (what == 0) d.onDPVideoPlay(m);
                    else if (what == 1) d.onDPVideoPause(m);
                    else if (what == 2) d.onDPVideoContinue(m);
                }
            });
        }

        private void show() {
            if (text == null || drama == null) return;
            String t = drama.optString("title") + "\n第" + (pending >= 0 ? pending : index) + "集";
            if (pending >= 0) t += " 未解锁";
            else t += String.format("  %d:%02d / %d:%02d", pos / 60, pos % 60, duration() / 60, duration() % 60) + (paused ? " 暂停" : "");
            text.setText(t);
        }
    }

    /** Drama-home widget: a list of the catalogue; a tap enters the drama through the detail config's delegate. */
    public static final class Home extends Fragment implements IDPWidget {
        private final DPWidgetDramaHomeParams params;

        Home(DPWidgetDramaHomeParams params) {
            this.params = params;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            Context c = inflater.getContext();
            ScrollView scroll = new ScrollView(c);
            LinearLayout list = new LinearLayout(c);
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            if (params.showBackBtn) row(list, "返回", v -> requireActivity().onBackPressed());
            List<JSONObject> order = new ArrayList<>(dramas);
            JSONObject top = find(params.topDramaId);
            if (top != null) {
                order.remove(top);
                order.add(0, top);
            }
            for (JSONObject o : order) {
                row(list, o.optString("title") + " · 共" + o.optInt("total") + "集\n" + o.optString("desc"), v -> {
                    int i = lastIndex(o.optLong("id"));
                    IDramaDetailEnterDelegate e = params.config != null ? params.config.enterDelegate : null;
                    if (e != null) e.onEnter(v.getContext(), drama(o, i), i);
                });
            }
            return scroll;
        }

        private static void row(LinearLayout list, String s, View.OnClickListener click) {
            TextView tv = new TextView(list.getContext());
            tv.setText(s);
            tv.setPadding(dp(list, 16), dp(list, 12), dp(list, 16), dp(list, 12));
            tv.setOnClickListener(click);
            list.addView(tv);
        }

        @Override
        public Fragment getFragment() {
            return this;
        }

        @Override
        public int getCurrentDramaIndex() {
            return 0;
        }

        @Override
        public void setCurrentDramaIndex(int index) {
        }

        @Override
        public void destroy() {
        }
    }
}
