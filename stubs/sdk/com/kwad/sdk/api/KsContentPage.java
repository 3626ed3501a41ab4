// Stand-in for the Kuaishou content SDK (outside code, not served): only the members the app calls.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeData;

public class KsContentPage {
    public interface KsPageLeaveClickListener {
        void onPageLeaveClick();
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageLeave(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageResume(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayStart(ContentItem item);
    }

    public static class ContentItem {
        /** Episode number - 1. */
        public int position;
        public KSTubeData tubeData;
    }

    final Player player;
    KsPageLeaveClickListener leaveListener;

    KsContentPage(KsTubePage page, KSTubeChannelData data) {
        player = new Player(page, this, data);
    }

    public Fragment getFragment() {
        return player;
    }

    /** The page's back control calls this listener instead of leaving by itself. */
    public boolean onPageLeaveIntercept(KsPageLeaveClickListener listener) {
        leaveListener = listener;
        return true;
    }

    /** Simulated player of one tube's episodes, one-second ticks; episodes past the free count are locked. */
    public static final class Player extends Fragment {
        private final KsTubePage page;
        private final KsContentPage owner;
        private final KSTubeChannelData data;
        private int ep, pending = -1, pos;
        private boolean started, playing, paused, entered, stopped;
        private TextView text;
        private final Runnable tick = this::tick;
        private final KsTubePage.RewardCallback reward = new KsTubePage.RewardCallback() {
            @Override
            public void onRewardArrived() {
                if (pending < 0) return;
                int p = pending;
                KsStub.unlock(data.getTubeId(), p, page.param.unlockEpisodeCount);
                play(p);
            }

            @Override
            public void onRewardFail(int code) {
                if (pending < 0) return;
                pending = -1;
                if (ep > 0) play(ep);
                else show();
            }
        };

        Player(KsTubePage page, KsContentPage owner, KSTubeChannelData data) {
            this.page = page;
            this.owner = owner;
            this.data = data;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // Unlike the Kuaishou player, nothing is decoded or shown here. The fragment is a
            // black frame with the tube name, the episode, a clock and two text buttons.
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setBackgroundColor(Color.BLACK);
            text = new TextView(inflater.getContext());
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            root.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            root.setOnClickListener(v -> {
                if (paused) resumePlay(false);
                else pausePlay(false);
            });
            LinearLayout bar = new LinearLayout(inflater.getContext());
            root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            KsStub.text(bar, "返回", v -> {
                if (owner.leaveListener != null) owner.leaveListener.onPageLeaveClick();
                else requireActivity().onBackPressed();
            }).setTextColor(Color.WHITE);
            KsStub.text(bar, "下一集", v -> play((pending >= 0 ? pending : ep) + 1)).setTextColor(Color.WHITE);
            show();
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            KsStub.current = this;
            if (!started) {
                started = true;
                play(data.getWatchEpisodeNum());
            } else {
                resumePlay(true);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            pausePlay(true);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            stop();
        }

        void stop() {
            KsStub.MAIN.removeCallbacks(tick);
            playing = false;
            stopped = true;
            if (KsStub.current == this) KsStub.current = null;
        }

        /** Listener calls come on the main looper after the call, and none after the page stops. */
        private void fire(Runnable r) {
            KsStub.post(() -> {
                if (!stopped) r.run();
            });
        }

        private ContentItem item(int episode) {
            ContentItem item = new ContentItem();
            item.position = episode - 1;
            item.tubeData = new KSTubeData(data.getTubeId(), data.getTubeName(), episode);
            return item;
        }

        private void play(int n) {
            n = Math.max(1, Math.min(n, data.getTotalEpisodeNum()));
            KsStub.MAIN.removeCallbacks(tick);
            playing = paused = false;
            ContentItem item = item(n);
            KsTubePage.InteractListener l = page.interactListener;
            boolean locked = n > page.param.freeEpisodeCount && !KsStub.unlocked(data.getTubeId(), n);
            if (locked || (l != null && l.isNeedBlock(item))) {
                pending = n;
                show();
                if (l != null) fire(() -> l.showAdIfNeeded(getActivity(), item, reward));
                return;
            }
            ContentItem old = entered ? item(ep) : null;
            entered = true;
            pending = -1;
            ep = n;
            pos = 0;
            playing = true;
            KsStub.setWatched(data.getTubeId(), n);
            data.setWatchEpisodeNum(n);
            fire(() -> {
                if (old != null && page.pageListener != null) page.pageListener.onPageLeave(old);
                if (page.pageListener != null) page.pageListener.onPageEnter(item);
                if (page.videoListener != null) page.videoListener.onVideoPlayStart(item);
            });
            KsStub.MAIN.postDelayed(tick, 1000);
            show();
        }

        private void tick() {
            pos++;
            show();
            // Playback is simulated: a once-a-second counter runs up to KsStub.duration for every
            // episode, instead of following the real video's length and position.
            if (pos < KsStub.duration) {
                KsStub.MAIN.postDelayed(tick, 1000);
                return;
            }
            playing = entered = false;
            ContentItem item = item(ep);
            fire(() -> {
                if (page.videoListener != null) page.videoListener.onVideoPlayCompleted(item);
                if (page.pageListener != null) page.pageListener.onPageLeave(item);
            });
            if (ep < data.getTotalEpisodeNum()) play(ep + 1);
        }

        /** withPage: the page itself paused too (lifecycle), not only its player. */
        void pausePlay(boolean withPage) {
            if (!playing || paused) return;
            paused = true;
            KsStub.MAIN.removeCallbacks(tick);
            ContentItem item = item(ep);
            fire(() -> {
                if (withPage && page.pageListener != null) page.pageListener.onPagePause(item);
                if (page.videoListener != null) page.videoListener.onVideoPlayPaused(item);
            });
            show();
        }

        void resumePlay(boolean withPage) {
            if (!playing || !paused) return;
            paused = false;
            ContentItem item = item(ep);
            fire(() -> {
                if (withPage && page.pageListener != null) page.pageListener.onPageResume(item);
                if (page.videoListener != null) page.videoListener.onVideoPlayResume(item);
            });
            KsStub.MAIN.postDelayed(tick, 1000);
            show();
        }

        private void show() {
            if (text == null) return;
            int n = pending >= 0 ? pending : ep;
            String t = data.getTubeName() + "\n第" + n + "集";
            if (pending >= 0) t += " 未解锁";
            else t += String.format("  %d:%02d / %d:%02d", pos / 60, pos % 60, KsStub.duration / 60, KsStub.duration % 60) + (paused ? " 暂停" : "");
            text.setText(t);
        }
    }
}
