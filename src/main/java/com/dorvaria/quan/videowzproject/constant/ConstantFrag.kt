/*
 * String commands posted to a fragment-operation LiveData to show or hide overlay fragments;
 * FragAboutUs posts FRAG_HIDE_ABOUT_US from its close button. Each value must stay distinct so the
 * commands can be told apart.
 */
package com.dorvaria.quan.videowzproject.constant

object ConstantFrag {

    const val FRAG_SHOW_CASH_COMMON = "frag_show_cash_common"
    const val FRAG_HIDE_CASH_COMMON = "frag_hide_cash"
    const val FRAG_SHOW_ABOUT_US = "frag_show_about_us"
    const val FRAG_HIDE_ABOUT_US = "frag_hide_about_us"
    const val FRAG_HIDE_CASH_WITH_OPEN_DRAMA = "frag_hide_cash_with_open_drama"
    const val FRAG_SHOW_FRIEND_SHARE = "frag_show_friend_activity"
    const val FRAG_HIDE_FRIEND_SHARE = "frag_hide_friend_activity"
    const val FRAG_HIDE_DRAMA_WITH_OPEN_TASK = "frag_hide_drama_with_open_task"
    const val FRAG_HIDE_KS_DRAMA_WITH_OPEN_TASK = "frag_hide_ks_drama_with_open_task"
}
