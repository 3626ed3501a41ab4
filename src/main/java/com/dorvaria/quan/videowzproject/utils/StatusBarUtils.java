/*
 * Makes an activity's status bar transparent with content laid out beneath it, then paints the
 * status bar area by inserting a View of status-bar height into the decor view or the content
 * frame. Public setStatusBarColor first applies the transparency flags and then calls
 * applyStatusBarColor. That method looks up an earlier placeholder by its tag and recolors it
 * rather than adding another, so repeated calls keep one placeholder per container.
 */
package com.dorvaria.quan.videowzproject.utils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * StatusBarUtil
 */
public final class StatusBarUtils {


    /**
     * On API 23 and above, only the light-status-bar bit of the current system UI flags survives
     * before the layout flags are added, so dark status icons chosen earlier are kept. Below API
     * 23 the flags are replaced outright.
     */
    private static void makeStatusBarTransparent(AppCompatActivity activity) {
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int flags = activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        //设置状态栏颜色为透明（背景）
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 透明状态栏 + 设置背景颜色
     *
     * @param activity             activity
     * @param color                背景颜色
     * @param isDecor              true：设置状态栏view在DecorView, false：在mContentView
     * @return 状态栏的view, 可用于之后再次设置颜色（避免多次新建同样高度的view）
     */
    public static View setStatusBarColor(
        @NonNull AppCompatActivity activity,
        @ColorInt int color,
        boolean isDecor) {

        makeStatusBarTransparent(activity);
        return applyStatusBarColor(activity, color, isDecor);
    }

    /**
     * 透明状态栏 + 设置背景颜色 在mContentView
     *
     * @see #setStatusBarColor(AppCompatActivity, int, boolean)
     */
    public static View setStatusBarColor(@NonNull AppCompatActivity activity, @ColorInt int color) {
        return setStatusBarColor(activity, color, false);
    }

    /**
     * 获取状态栏高度
     */
    @SuppressLint("InternalInsetResource")
    @SuppressWarnings("ConstantConditions")
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // If the dimension is not found, the identifier is 0 and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * 1.在 view 树中创建 view 来占位状态栏
     *
     * @return 状态栏占位的view，可用于后期修改颜色
     */
    private static View createStatusBarView(AppCompatActivity activity, int color) {

        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
        view.setBackgroundColor(color);
        // This tag must match the one applyStatusBarColor searches for, or every call adds a new
        // placeholder.
        view.setTag("TAG_STATUS_BAR");

        return view;
    }

    private static View applyStatusBarColor(
        AppCompatActivity activity,
        int color,
        boolean isDecor) {

        ViewGroup container;

        if (isDecor) {
            container = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            container = activity.findViewById(android.R.id.content);
        }

        // 2.铺view，获取状态栏的高度空间
        View statusBarView = container.findViewWithTag("TAG_STATUS_BAR");

        // Reusing the tagged view stops repeated calls from stacking extra views. Only its
        // visibility and color change here; its height is not recomputed.
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }

            statusBarView.setBackgroundColor(color);
        } else {
            statusBarView = createStatusBarView(activity, color);
            container.addView(statusBarView);
        }

        return statusBarView;
    }
}
