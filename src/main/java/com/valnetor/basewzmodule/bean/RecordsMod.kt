/*
 * Holds one Int per named feature; only idiom and LotteryPhone are var, so only those two can
 * change after construction.
 */
package com.valnetor.basewzmodule.bean

data class RecordsMod(
    val big_turntable:Int,
    val bubble:Int,
    val front_page:Int,
    val home:Int,
    val idiom_answer:Int,
    val scratch_off:Int,
    val sign_in:Int,
    val watch_video:Int,
    var idiom:Int,
    var LotteryPhone:Int,
)
