/*
 * Keeps running ad revenue totals and ad-show counters in one preferences file. Each add method
 * reads the stored value, adds to it, writes it back and returns the new total. Once a total
 * reaches half of its type's maximum, writes stop. The stored value then stays frozen while the
 * returned value still includes the unsaved amount.
 */
package com.aa.base.sp

object AppSp : BaseSp("app_f12908u23c") {

    fun addLTV0Value(value:Float):Float {
        var total = 0f
        try {
            total = getFloatValue("ltv0", 0f)
            total += value
            // Example: stored 1.5 plus 0.5 saves and returns 2.0, but once the total is at or
            // above Float.MAX_VALUE/2 nothing is saved.
            if(total< Float.MAX_VALUE/2) {
                setValue("ltv0", total)
            }
        }catch (e:Exception){
        }
        // If getFloatValue throws, for instance because the key holds another type, total is still
        // 0 and 0 is returned.
        return total
    }

    fun addArpdauValue(value:Float):Float {
        var total = 0f
        try {
            total = getFloatValue("arpdau_all", 0f)
            total += value
            if(total < Float.MAX_VALUE/2) {
                setValue("arpdau_all", total)
            }
        }catch (e:Exception){
        }
        return total
    }
    fun addArpdauValueOnlyRewardAndInter(value:Float):Float {
        var total = 0f
        try {
            total = getFloatValue("arpdau", 0f)
            total += value
            if(total < Float.MAX_VALUE/2) {
                setValue("arpdau", total)
            }
        }catch (e:Exception){
        }
        return total
    }

    fun addArpdau0Value(value:Float):Float {
        var total = 0f
        try {
            total = getFloatValue("arpdau0", 0f)
            total += value
            if(total< Float.MAX_VALUE/2) {
                setValue("arpdau0", total)
            }
        }catch (e:Exception){
        }
        return total
    }

    fun addAdShowTimes():Int {
        var adShowTimes = getIntValue("adshowtimestotal_all", 0)
        // Unlike the float methods, this has no try block, so an exception from getIntValue
        // reaches the caller.
        adShowTimes ++
        if(adShowTimes < Int.MAX_VALUE/2) {
            setValue("adshowtimestotal_all", adShowTimes)
        }
        return adShowTimes
    }
    fun addAdShowTimesOnlyRewardAndInter():Int {
        var adShowTimes = getIntValue("adshowtimestotal", 0)
        adShowTimes ++
        if(adShowTimes < Int.MAX_VALUE/2) {
            setValue("adshowtimestotal", adShowTimes)
        }
        return adShowTimes
    }

    fun getIsInitReyun(): Boolean = getBooleanValue("adisinitreyun", false)

    fun setIsInitReyun(isInit: Boolean) {
        setValue("adisinitreyun", isInit)
    }
}
