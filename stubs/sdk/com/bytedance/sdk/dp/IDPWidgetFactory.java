// Stand-in for the drama content SDK (outside code, not served): only the members the app calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> info);
    }

    interface DramaCategoryCallback {
        void onError(int code, String msg);

        void onSuccess(List<String> categories);
    }

    void requestDramaCategoryList(DramaCategoryCallback callback);

    /** page counts from 1. */
    void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

    /** Newest first, index = last played episode; count 0 returns all. */
    void getDramaHistory(int page, int count, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);
}
