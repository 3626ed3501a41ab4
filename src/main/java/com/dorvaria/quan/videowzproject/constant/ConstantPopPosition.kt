/*
 * Position keys for new-user popups, held as string constants.
 */
package com.dorvaria.quan.videowzproject.constant

object ConstantPopPosition {

    const val POP_POSITION_NEW_USER = "position_new_user"
    const val POP_POSITION_NEW_USER_REWARD = "position_new_user_reward"
}
