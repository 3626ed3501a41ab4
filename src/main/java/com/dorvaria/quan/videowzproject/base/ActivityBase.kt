/*
 * Base activity that inflates its constructor layout, makes the status bar transparent and logs
 * its launch channel. It exposes user, task and cash ViewModels, each scoped to this activity and
 * created on first read. Read them only after the activity is created.
 */
package com.dorvaria.quan.videowzproject.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dorvaria.quan.videowzproject.utils.StatusBarUtils
import com.dorvaria.quan.videowzproject.utils.UtilCommon
import com.dorvaria.quan.videowzproject.vm.VMCash
import com.dorvaria.quan.videowzproject.vm.VMTask
import com.dorvaria.quan.videowzproject.vm.VMUserData

open class ActivityBase constructor(layoutRes:Int): AppCompatActivity(layoutRes){

    val vmUserInfo by lazy {
        ViewModelProvider(this)[VMUserData::class.java]
    }

    protected  val vmTask by lazy {
        ViewModelProvider(this)[VMTask::class.java]
    }

    protected  val vmCashInfo by lazy {
        ViewModelProvider(this)[VMCash::class.java]
    }

    /**
     * 以根[Activity]的形式启动时候，获取渠道标记
     * */
    private fun getStartIntentChannel(){
        if(intent == null || !intent.hasExtra("channel")){
            UtilCommon.videoTime("正常启动")
            return
        }

        // Only a channel extra of 1 logs the notification label. Any other value, including the
        // default 0, logs the normal-start label, the same as a missing intent or extra.
        if(intent.getIntExtra("channel", 0) == 1){
            UtilCommon.videoTime("trackNoti")
        }else{
            UtilCommon.videoTime("正常启动")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, which inflates the constructor's layout.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        super.onCreate(savedInstanceState)
        getStartIntentChannel()
    }

    fun setStatusBarColor(@ColorInt color:Int){
        // window.statusBarColor exists only from API 21. The flag lets the window draw that
        // colour.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }
}
