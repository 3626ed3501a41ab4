/*
 * Maps amounts and durations to display values. Totals get a floor of 200 plus a random bonus,
 * partial amounts are clamped to 100..230, and second counts go through a fixed lookup.
 */
package com.dorvaria.quan.videowzproject.utils

object MoneyUtils {

    /**
     * 计算总钱数和换算随机红包
     */
    fun toAllMoneyParseAddRandom(money: Int): Int {
        // The range includes both ends, so the bonus is between 300 and 1000.
        val random = (300..1000).random()
        UtilCommon.d("随机红包--$random")
        UtilCommon.videoTime("随机红包--$random")
        return toAllMoneyParse(money) + random
    }

    /**
     * 计算总钱数
     */
    fun toAllMoneyParse(money: Int): Int {
        if (money <= 200)
            return 200

       return money
    }

    /**
     * 限制在100到230之间
     */
    fun toPartMoneyPares(money: Int): Int {
        if (money < 100)
            return 100
        else if (money > 230)
            return 230
        return money
    }

    /**
     * 显示剩余时间有几次
     */
    fun toShowRemainMin(seconds: Int): String {
        // Only exact values match, so 90 seconds falls through to "0".
        return when (seconds) {
            60 -> "4"
            60 * 5 -> "5"
            60 * 10 -> "20"
            60 * 30 -> "30"
            60 * 60 -> "-1"
            else -> "0"
        }
    }
}
