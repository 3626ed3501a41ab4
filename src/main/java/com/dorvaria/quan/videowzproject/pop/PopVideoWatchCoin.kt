/*
 * Shows a popup with a coin amount: show writes the number with a leading plus sign and places the
 * popup at the origin of parent's window.
 */
package com.dorvaria.quan.videowzproject.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.shortreel.android.wzjc.R

/**
 * 视频观看的积分奖励弹窗。
 */
class PopVideoWatchCoin constructor(context: Context) : PopBase(context) {
    private val tvCoinNum: TextView

    init {
        setBackgroundDrawable(null)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_video_watch_coin, null)
        contentView = view
        tvCoinNum = view.findViewById(R.id.tv_coin_num)
    }

    fun show(parent: View, coinNum: Int) {
        // Example: coinNum 50 is shown as "+50".
        tvCoinNum.text = String.format("+%s", coinNum)
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }
}
