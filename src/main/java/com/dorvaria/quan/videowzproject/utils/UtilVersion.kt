/*
 * Starts a background APK download through AllenVersionChecker with its downloading and failure
 * dialogs turned off, and stores the file in a folder inside the app's private storage. It also
 * ties the checker to an optional lifecycle, so that pending checker missions are cancelled when
 * that lifecycle is destroyed. Callers learn about download progress and forced updates only
 * through the listeners they pass in.
 */
package com.dorvaria.quan.videowzproject.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.allenliu.versionchecklib.callback.APKDownloadListener
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener
import com.shortreel.android.wzjc.R
import java.io.File

object UtilVersion : LifecycleObserver {
    /**
     * Runs on ON_DESTROY of any lifecycle registered in checkVersionUpdate. It cancels every
     * mission of the shared checker instance, not just the one that caller started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clear() {
        AllenVersionChecker.getInstance().cancelAllMission()
    }

    private fun createDownLoadPath(context: Context): String {
        // Builds the path under the app's internal files directory, and the returned string keeps
        // its trailing slash.
        val downloadPath = "${context.filesDir.absolutePath}/AllenVersionPath/"
        File(downloadPath).apply {
            // The folder is created only when missing, so repeated calls reuse the same directory.
            if (exists().not()) mkdirs()
        }
        return downloadPath
    }

    fun checkVersionUpdate(appContext: Context, downLoadUrl: String, newestVersionCode: Int, apkDownloadListener: APKDownloadListener?, forceUpdateListener: ForceUpdateListener?, lifecycle: Lifecycle?) {
        // When lifecycle is null, nothing is registered, so clear never cancels this download.
        lifecycle?.addObserver(this)
        AllenVersionChecker.getInstance()
            .downloadOnly(UIData.create())
            .setDirectDownload(true)
            .setDownloadUrl(downLoadUrl)
            .setApkDownloadListener(apkDownloadListener)
            .setForceUpdateListener(forceUpdateListener)
            .setNewestVersionCode(newestVersionCode)
            .setShowDownloadingDialog(false)
            .setShowDownloadFailDialog(false)
            .setDownloadAPKPath(createDownLoadPath(appContext))
            .setForceRedownload(false)
            .setShowNotification(false)
            .setNotificationBuilder(
                NotificationBuilder.create().setRingtone(true)
                    .setIcon(R.mipmap.app_icon)
                    .setTicker("正在下载")
                    .setContentTitle(appContext.getString(R.string.app_name))
                    .setContentText("正在下载资源文件...")
            )
            .setRunOnForegroundService(true)
            .executeMission(appContext)
    }
}
