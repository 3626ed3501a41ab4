/*
 * Holds one task record with its limits, progress and red packet, and gives a list adapter an item
 * type taken from extend2.
 */
package com.dorvaria.quan.videowzproject.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType is computed on each read, not stored, so equals and copy ignore it.
 */
data class Recordtask(
    val awardNum: Int,
    val createTime: Long,
    val creator: Long,
    val deleted: Int,
    val id: String,
    val limitAmount: Int,
    val limitType: String,
    val num: Int,
    val projectId: Long,
    val projectName: String,
    val qualifyNum: String,
    val taskDesc: String,
    val taskName: String,
    val taskType: String,
    val type: String,
    val typeId: Long,
    val typeName: String,
    val updateTime: Long,
    val updater: Any,
    val status: String,
    val taskProgress: String,
    val fetchNum: String,
    val operateType: String,
    val bizCode: String,
    val extend1: String,
    val extend2: String,
    val redPacket: RedPacket
) : MultiItemEntity {
    // Reward video tasks are item type 0, every other task is type 1
    override val itemType: Int get() {
        // The match ignores case, so "rewardvideotask" also yields 0.
        return if (extend2.equals("RewardVideoTask", true)) 0 else 1
    }
}
