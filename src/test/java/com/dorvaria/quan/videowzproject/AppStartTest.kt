/*
 * Checks start-up against the stub server: the remote config lands in SPFAppConfig, then
 * initThirdSDK makes both drama init flags true.
 */
package com.dorvaria.quan.videowzproject

import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        /**
         * Reading TestEnv.server starts the stub server once, before the Application is created.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    @Test
    fun appStartStoresRemoteConfigAndInitsSdks() {
        val app = RuntimeEnvironment.getApplication() as AppBase
        // Idles the main looper until the daily task config from the server has been stored.
        TestEnv.waitFor { SPFAppConfig.dailyTaskConfig.contains("video_once") }
        assertEquals(TestEnv.server.config.danmuIntervalTime, SPFAppConfig.danmuIntervalTime)
        app.initThirdSDK()
        TestEnv.waitFor { app.dramaInitLiveData.value == true && app.dramaKSInitLiveData.value == true }
    }
}
