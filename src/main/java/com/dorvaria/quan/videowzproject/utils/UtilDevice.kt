/*
 * Returns the Android ID that DeviceIdUtil reads through the application instance
 * AppBase.instance.
 */
package com.dorvaria.quan.videowzproject.utils

import lib.device.id.util.DeviceIdUtil

import com.dorvaria.quan.videowzproject.base.AppBase

object UtilDevice
{

    fun getDeviceUniqueId(): String
    {
        var deviceId = ""
        if (deviceId.isEmpty())
        {
            deviceId = DeviceIdUtil.getAndroidID(AppBase.instance)
        }
        return deviceId
    }
}
