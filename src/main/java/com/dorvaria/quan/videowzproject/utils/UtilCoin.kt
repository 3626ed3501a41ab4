package com.dorvaria.quan.videowzproject.utils

import com.dorvaria.quan.videowzproject.spf.SPFAppConfig

import java.math.BigDecimal

object UtilCoin
{
    /**
     * 参数1 coin 数量
     * 参数2 保留的小数点位（直接舍去多余位）
     */
    fun convertCoin2Money(coinNum: Double, scale: Int): Double
    {
        // Divides by the configured ratio and cuts to scale places. Example: 1234 coins at
        // ratio 10000 with scale 2 gives 0.1234, cut to 0.12. A zero ratio gives 0.
        if (SPFAppConfig.coinExchangeCurrencyRatio == 0) return 0.0
        return BigDecimal(coinNum).divide(
            BigDecimal(SPFAppConfig.coinExchangeCurrencyRatio),
            scale,
            BigDecimal.ROUND_DOWN,
        ).toDouble()
    }

    fun convertCoin2Money(coinNum: Number, scale: Int) = convertCoin2Money(coinNum.toDouble(), scale)
}
