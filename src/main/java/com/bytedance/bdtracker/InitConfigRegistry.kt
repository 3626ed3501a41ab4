/*
 * Records in a process-wide map which InitConfig instances were marked used; a config that was
 * never marked reads as false.
 */
package com.bytedance.bdtracker

import com.bytedance.applog.InitConfig

object InitConfigRegistry {

    private val configStates = mutableMapOf<InitConfig, Boolean>()

    @JvmStatic
    fun markConfigUsed(config: InitConfig): Any {
        return configStates[config] ?: run { configStates[config] = true }
    }

    @JvmStatic
    fun isConfigUsed(config: InitConfig): Boolean {
        return configStates[config] ?: false
    }
}
