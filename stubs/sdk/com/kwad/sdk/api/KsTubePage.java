// Stand-in for the Kuaishou content SDK (outside code, not served): only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import org.json.JSONObject;

public class KsTubePage {
    public interface InteractListener {
        /** Asked before each episode plays; true blocks it as a locked episode is blocked. */
        boolean isNeedBlock(KsContentPage.ContentItem item);

        void onTubeChannelClick(KSTubeChannelData channelData);

        /** A blocked episode waits for onRewardArrived (unlocks it and the next ones) or onRewardFail (back to the last one). */
        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }

    public interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    final KSTubeParam param;
    InteractListener interactListener;
    KsContentPage.PageListener pageListener;
    KsContentPage.VideoListener videoListener;
    private KsContentPage contentPage;
    private final TubeList list = new TubeList(this);

    KsTubePage(KSTubeParam param) {
        this.param = param;
    }

    /** The tube list; a tap hands the tube to onTubeChannelClick. */
    public Fragment getFragment() {
        return list;
    }

    public KsContentPage loadTubeContentPage(KSTubeChannelData data) {
        contentPage = new KsContentPage(this, data);
        return contentPage;
    }

    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    public void destroy() {
        if (contentPage != null) contentPage.player.stop();
        interactListener = null;
        pageListener = null;
        videoListener = null;
    }

    public static final class TubeList extends Fragment {
        private final KsTubePage page;

        TubeList(KsTubePage page) {
            this.page = page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // The list is plain text rows in a ScrollView, one for each catalogue tube, instead of
            // the SDK's own tube channel UI.
            ScrollView scroll = new ScrollView(inflater.getContext());
            LinearLayout rows = new LinearLayout(inflater.getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(rows);
            for (JSONObject t : KsStub.tubes) {
                long id = t.optLong("id");
                KsStub.text(rows, t.optString("name") + " · 共" + t.optInt("total") + "集", v -> {
                    if (page.interactListener != null) {
                        page.interactListener.onTubeChannelClick(new KSTubeChannelData(id, t.optString("name"), t.optInt("total"), KsStub.watched(id)));
                    }
                });
            }
            return scroll;
        }
    }
}
