/*
 * Binds daily-task rows, each identified by a sceneCode from five known codes. For each row,
 * convert reads that task's locally stored progress count from SPFTaskRecord and fills in the
 * title, coin count, virtual-coin flag and icon. It then fills the item's desc template with the
 * done and required counts, and chooses the status button's text and background from that progress
 * and from stored reward-claimed flags. Only the status text is registered for child clicks. An
 * unknown sceneCode gets a progress of 0 and no icon, and this method sets no progress text or
 * status for it.
 */
package com.dorvaria.quan.videowzproject.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.bean.BeanDailyTask
import com.dorvaria.quan.videowzproject.spf.SPFTaskRecord
import com.shortreel.android.wzjc.R

/**
 * <pre>
 *     desc   : 新版-日常任务适配器
 * </pre>
 */
class AdapterTaskV2(resId: Int = R.layout.adapter_daily_task_v2, data: MutableList<BeanDailyTask>? = null) :
    BaseQuickAdapter<BeanDailyTask, BaseViewHolder>(resId, data) {

    init {
        // Taps on tv_task_status go to the adapter's child-click listener; other views in the row
        // are not registered.
        addChildClickViewIds(R.id.tv_task_status)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BeanDailyTask) {
        val tvTitle = holder.getView<TextView>(R.id.tv_task_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_task_desc)
        val tvCoinNum = holder.getView<TextView>(R.id.tv_task_coin_num)
        val tvVirtualCoinFlag = holder.getView<TextView>(R.id.tv_task_virtual_coin_flag)
        val ivIcon = holder.getView<ImageView>(R.id.iv_task_icon)


        // region 任务信息
        /*
            1.标题
            2.描述
            3.金币
            4.虚拟金币flag
            5.信息图标
         */
        runCatching {
            // The title is a format template filled with qualifyNum; if formatting throws, for
            // example because a placeholder does not match the argument, the raw template is shown
            // instead.
            tvTitle.text = item.title.format(item.qualifyNum)
        }.onFailure {
            tvTitle.text = item.title
        }

        // Local progress count for the task's scene; codes outside the five give 0 done.
        val doneNum = when (item.sceneCode) {
            "video_once" -> SPFTaskRecord.taskVideoOnceNum
            "homeBox_open" -> SPFTaskRecord.taskHomeBoxOpen
            "drama_unLock" -> SPFTaskRecord.taskDramaUnLock
            "video_period" -> SPFTaskRecord.taskVideoPeriod
            "drama_watch" -> SPFTaskRecord.taskDramaWatch
            else -> 0
        }

        tvCoinNum.text = item.predictCoinNum.toString()
        // GONE rather than INVISIBLE, so the flag takes no space when virtualCoinNum is false.
        tvVirtualCoinFlag.visibility = if (item.virtualCoinNum) View.VISIBLE else View.GONE
        val iconRes = when (item.sceneCode) {
            "video_once" -> R.drawable.task_1
            "homeBox_open" -> R.drawable.task_5
            "drama_unLock" -> R.drawable.task_4
            "video_period" -> R.drawable.task_2
            "drama_watch" -> R.drawable.task_3
            else -> -1
        }
        // 未知任务类型不设置图标
        if (iconRes != -1) {
            ivIcon.setImageResource(iconRes)
        } else {
            // The icon is cleared rather than left alone, so a recycled holder does not keep the
            // previous row's icon.
            ivIcon.setImageDrawable(null)
        }
//        /end region

        // region 进度 按钮

        /*
        1.进度描述
        2.按钮（领取，去完成，去领奖，已领奖...）
         */
        val tvStatus = holder.getView<TextView>(R.id.tv_task_status)
        val ivStatus = holder.getView<ImageView>(R.id.iv_task_status)
        // The colour is reset on every bind because only the in-progress video_period branch turns
        // it red; without the reset, a recycled holder would stay red.
        tvStatus.setTextColor(Color.parseColor("#FFFFFFFF"))
        when (item.sceneCode) {
            "video_once" -> {
                // 单次看视频
                if (doneNum < item.qualifyNum) {
                    // The template receives the count still left: with qualifyNum 5 and doneNum 2
                    // it shows 3.
                    tvDesc.text = item.desc.format(item.qualifyNum - doneNum)
                } else {
                    tvDesc.text = "看广告直接领钱，今日次数已用完"
                }
            }

            "video_period" -> {
                // 每日游玩xx分钟
                if (doneNum > item.qualifyNum) {
                    // Progress is capped at the target in the text: with qualifyNum 30 and doneNum
                    // 35 it reads as 30 of 30. When doneNum equals the target, the else branch
                    // gives the same text.
                    tvDesc.text = item.desc.format(item.qualifyNum, item.qualifyNum, item.qualifyNum)
                } else {
                    // The argument order is target, done, target, so the template's placeholders
                    // must follow that order.
                    tvDesc.text = item.desc.format(item.qualifyNum, doneNum, item.qualifyNum)
                }
            }

            "homeBox_open" -> {
                // 开启盲盒
                if (doneNum > item.qualifyNum) {
                    // Two arguments, done then target, with done capped at the target as above.
                    tvDesc.text = item.desc.format(item.qualifyNum, item.qualifyNum)
                } else {
                    tvDesc.text = item.desc.format(doneNum, item.qualifyNum)
                }
            }

            "drama_unLock" -> {
                // 解锁短剧
                if (doneNum > item.qualifyNum) {
                    tvDesc.text = item.desc.format(item.qualifyNum, item.qualifyNum, item.qualifyNum)
                } else {
                    tvDesc.text = item.desc.format(item.qualifyNum, doneNum, item.qualifyNum)
                }
            }

            "drama_watch" -> {
                //  短剧观看
                if (doneNum > item.qualifyNum) {
                    tvDesc.text = item.desc.format(item.qualifyNum, item.qualifyNum)
                } else {
                    tvDesc.text = item.desc.format(doneNum, item.qualifyNum)
                }
            }
        }

        // The status button is chosen in a second pass over the same sceneCode, separate from the
        // progress text.
        when (item.sceneCode) {
            "video_once" -> {
                // 单次看视频
                if (doneNum < item.qualifyNum) {
                    // video_once has no claimed flag; its status depends only on whether uses
                    // remain.
                    tvStatus.text = "领取"
                    ivStatus.setImageResource(R.drawable.bg_task_status_1)
                } else {
                    tvStatus.text = "已领奖"
                    ivStatus.setImageResource(R.drawable.bg_task_status_3)
                }
            }

            "video_period" -> {
                // 每日游玩xx分钟
                if (doneNum < item.qualifyNum) {
                    tvStatus.text = "进行中"
                    ivStatus.setImageResource(R.drawable.bg_task_status_2)
                    tvStatus.setTextColor(Color.parseColor("#FFFE454E"))
                } else {
                    // Only after the target is reached does the stored claimed flag decide between
                    // claimed and ready to claim.
                    if (SPFTaskRecord.taskVideoPeriodRewardGet) {
                        tvStatus.text = "已领奖"
                        ivStatus.setImageResource(R.drawable.bg_task_status_3)
                    } else {
                        tvStatus.text = "去领奖"
                        ivStatus.setImageResource(R.drawable.bg_task_status_1)
                    }
                }
            }

            "homeBox_open" -> {
                // 开启盲盒
                if (SPFTaskRecord.taskHomeBoxOpenRewardGet) {
                    // Here the claimed flag is checked before progress, so a claimed box shows 已领奖
                    // whatever doneNum is; the count matters only while the reward is unclaimed.
                    tvStatus.text = "已领奖"
                    ivStatus.setImageResource(R.drawable.bg_task_status_3)
                } else {
                    if (doneNum < item.qualifyNum) {
                        tvStatus.text = "去完成"
                        ivStatus.setImageResource(R.drawable.bg_task_status_1)
                    } else {
                        // "Go to complete" and "claim reward" share the same background and differ
                        // only in their text.
                        tvStatus.text = "去领奖"
                        ivStatus.setImageResource(R.drawable.bg_task_status_1)
                    }
                }
            }

            "drama_unLock" -> {
                // 解锁短剧
                if (SPFTaskRecord.taskDramaUnLockRewardGet) {
                    // Same order as the box task: the stored claimed flag wins over the unlock
                    // count.
                    tvStatus.text = "已领奖"
                    ivStatus.setImageResource(R.drawable.bg_task_status_3)
                } else {
                    if (doneNum < item.qualifyNum) {
                        tvStatus.text = "去完成"
                        ivStatus.setImageResource(R.drawable.bg_task_status_1)
                    } else {
                        tvStatus.text = "去领奖"
                        ivStatus.setImageResource(R.drawable.bg_task_status_1)
                    }

                }
            }

            "drama_watch" -> {
                // 观看短剧
                if (SPFTaskRecord.taskDramaWatchRewardGet) {
                    // Same order again: the stored watch-claimed flag is checked before the watch
                    // count.
                    tvStatus.text = "已领奖"
                    ivStatus.setImageResource(R.drawable.bg_task_status_3)
                } else {
                    if (doneNum < item.qualifyNum) {
                        tvStatus.text = "去完成"
                        ivStatus.setImageResource(R.drawable.bg_task_status_1)
                    } else {
                        tvStatus.text = "去领奖"
                        ivStatus.setImageResource(R.drawable.bg_task_status_1)
                    }
                }
            }
        }
        // /end region
    }
}
