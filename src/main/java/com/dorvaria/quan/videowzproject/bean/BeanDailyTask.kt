package com.dorvaria.quan.videowzproject.bean

//日常任务
data class BeanDailyTask(val imageType: Int,
                         val title: String,
                         val desc: String,
                         val qualifyNum: Int,
                         val sceneCode: String,
                         val predictCoinNum: Int,
                         val virtualCoinNum: Boolean,
                         val doubleCnt: Int)
