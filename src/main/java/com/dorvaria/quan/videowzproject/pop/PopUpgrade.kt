/*
 * Shows an app-upgrade popup. Its init wires a cancel button, a download button and a progress
 * area, and show fills in the title, text, download URL, target version code, force flag, entry
 * point and a Lifecycle. show must run before the download button is tapped, because
 * startDownLoadApk reads the values that show stores. A download hides the action row and shows
 * the progress bar, and the download callbacks swap them back. A flag blocks a second download
 * while one runs, and a Snackbar built on first use points the user to system settings when
 * storage write permission is missing.
 */
package com.dorvaria.quan.videowzproject.pop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.aa.base.toast
import com.allenliu.versionchecklib.callback.APKDownloadListener
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionView.hide
import com.dorvaria.quan.videowzproject.extension.ExtensionView.show
import com.dorvaria.quan.videowzproject.utils.PermissionUtil
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilVersion
import com.google.android.material.snackbar.Snackbar
import com.shortreel.android.wzjc.R
import java.io.File

/**
 * 升级的弹窗。
 */
class PopUpgrade constructor(private val mContext: Context) : PopBase(mContext) {

    private val tvUpgradeCancel: TextView
    private val tvTitle: TextView
    private val tvContent: TextView
    private val tvDownLoad: TextView
    private val flProgressContainer: FrameLayout
    private val pbProgress: ProgressBar
    private val tvProgress: TextView
    private val llAction: View

    /**
     * These defaults stay until show overwrites them, so a download started before show would pass
     * 0 and an empty URL to the version check.
     */
    private var newestVersionCode = 0
    private var downLoadUrl = ""
    /**
     * isForceUpdate picks the cancel label and decides whether cancel finishes the Activity.
     * showFromMime only picks "mime" or "home" for the tracked events.
     */
    private var isForceUpdate = false
    private var showFromMime = false
    private var snackbar: Snackbar? = null
    /**
     * Stays null until show runs. It is handed to UtilVersion.checkVersionUpdate with the download
     * request.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * Set when a download starts, and cleared by every callback passed to checkVersionUpdate, so
     * only one download runs at a time.
     */
    private var isStartUpgrade = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_update_version, null)
        contentView = view
        setBackgroundDrawable(null)
        tvUpgradeCancel = view.findViewById(R.id.tv_upgrade_cancel)
        tvUpgradeCancel.setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            // On a forced update, cancel finishes the host Activity rather than closing the popup.
            // If the context is not an Activity, nothing closes and only the event is tracked.
            if (isForceUpdate) {
                if (context is Activity) {
                    context.finish()
                }
                UtilEvent.trackEvent(
                    "click_upgrade_window_btn",
                    "type",
                    if (isForceUpdate) "force" else "optional",
                    "from",
                    if (showFromMime) "mime" else "home",
                    "btn_name",
                    "finish"
                )
            } else {
                // On an optional update the popup just closes. The stored values remain, and the
                // next show overwrites them.
                dismiss()
                UtilEvent.trackEvent(
                    "click_upgrade_window_btn",
                    "type",
                    if (isForceUpdate) "force" else "optional",
                    "from",
                    if (showFromMime) "mime" else "home",
                    "btn_name",
                    "later"
                )
            }
        }
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        tvDownLoad = view.findViewById(R.id.tv_download)
        view.findViewById<View>(R.id.fl_download_apk).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            // The root view is passed so the permission Snackbar has a view to anchor to.
            startDownLoadApk(view)
            UtilEvent.trackEvent(
                "click_upgrade_window_btn",
                "type",
                if (isForceUpdate) "force" else "optional",
                "from",
                if (showFromMime) "mime" else "home",
                "btn_name",
                "update"
            )
        }
        flProgressContainer = view.findViewById(R.id.fl_progress)
        pbProgress = view.findViewById(R.id.pb_progress)
        tvProgress = view.findViewById(R.id.tv_progress)
        // Starting state: the progress area is hidden and the action row is visible.
        // startDownLoadApk and its callbacks flip these two.
        flProgressContainer.hide()
        llAction = view.findViewById(R.id.ll_action)
        llAction.show()
    }


    fun show(
        parent: View,
        title: String,
        content: String,
        downLoadUrl: String,
        newestVersionCode: Int,
        forceUpdate: Boolean,
        fromMime: Boolean,
        lifecycle: Lifecycle
    ) {
        showFromMime = fromMime
        isForceUpdate = forceUpdate
        if (forceUpdate) {
            tvUpgradeCancel.text = "残忍拒绝"
        } else {
            tvUpgradeCancel.text = "暂不更新"
        }
        this.newestVersionCode = newestVersionCode
        this.downLoadUrl = downLoadUrl
        this.lifecycle = lifecycle
        tvTitle.text = title
        tvContent.text = content
        // Shows the popup at offset 0,0 of parent's window with no gravity applied.
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }


    private fun showPermissionSettingBar(view: View) {
        // The Snackbar is built only once and then reused. It is indefinite, so it stays until its
        // action dismisses it.
        if (snackbar == null) {
            Snackbar.make(view, "下载安装包需要读写文件权限", Snackbar.LENGTH_INDEFINITE).apply {
                setAction("去设置") {
                    // runCatching swallows any exception from the cast or the settings jump, for
                    // example when mContext is not an Activity. The bar is still dismissed
                    // afterwards.
                    kotlin.runCatching {
                        PermissionUtil.jumpSysSetting(mContext as Activity)
                    }
                    snackbar?.dismiss()
                }
                setActionTextColor(Color.parseColor("#FFFFFFFF"))
                snackbar = this
            }
        }
        snackbar?.show()
    }

    /**
     *
     *  start download
     *
     */
    private fun startDownLoadApk(view: View) {

        // A tap during a running download only shows a toast and returns without starting
        // anything.
        if (isStartUpgrade) {
            "资源下载中,请稍后...".toast()
            return
        }

        isStartUpgrade = true

        flProgressContainer.show()
        // INVISIBLE, unlike GONE, keeps the row's space in the layout while the progress area
        // shows.
        llAction.visibility = View.INVISIBLE

        UtilVersion.checkVersionUpdate(
            context,
            downLoadUrl,
            newestVersionCode,
            object : APKDownloadListener {
                override fun onDownloadFail() {
                    // Clearing the flag and restoring the action row lets the same button start a
                    // new attempt.
                    tvDownLoad.text = "下载失败,请重试"
                    isStartUpgrade = false
                    llAction.show()
                    flProgressContainer.hide()

                }

                override fun onDownloadSuccess(file: File) {
                    isStartUpgrade = false
                    // Success only relabels the button. Because the flag is cleared, tapping it
                    // again calls startDownLoadApk once more.
                    tvDownLoad.text = "立即安装"
                    llAction.show()
                    flProgressContainer.hide()
                }

                override fun onDownloading(progress: Int) {
                    pbProgress.progress = progress
                    // Example: progress 42 shows the download text followed by "42%". The percent
                    // sign is passed as an argument, not written in the pattern.
                    tvProgress.text = String.format("正在下载...%s%s", progress, "%")
                }
            },
            {
                // The second callback resets the same state as a failure. It shows the settings
                // Snackbar only if WRITE_EXTERNAL_STORAGE is not granted at that moment.
                isStartUpgrade = false
                flProgressContainer.hide()
                llAction.show()
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showPermissionSettingBar(view)
                }
            },
            lifecycle
        )

    }
}
