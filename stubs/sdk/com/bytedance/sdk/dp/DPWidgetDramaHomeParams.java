// Stand-in for the drama content SDK (outside code, not served): only the members the app calls.
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    DPDramaDetailConfig config;
    long topDramaId;
    boolean showBackBtn;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        this.config = config;
        return this;
    }

    /** That drama is listed first. */
    public DPWidgetDramaHomeParams topDramaId(long id) {
        topDramaId = id;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        showBackBtn = show;
        return this;
    }
}
