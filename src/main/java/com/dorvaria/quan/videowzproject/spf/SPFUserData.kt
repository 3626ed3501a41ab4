/*
 * Declares user profile, subscription and task fields as properties delegated to the inherited
 * boolean, string and int helpers, under the name returned by getSharedPreferencesName.
 */
package com.dorvaria.quan.videowzproject.spf

object SPFUserData : SPFDelegate() {

    override fun getSharedPreferencesName() = "_user_data"


    var isUserSub: Boolean by boolean(true)

    var uId: String by string("")
    var openId:String by string("")
    var userNickName: String by string("")
    var userAvatar: String by string("")


    var userTapVideoLeftBottomRedPacketNoCnt: Int by int()

    var userHaveTapTask:Boolean by boolean(false)

}
