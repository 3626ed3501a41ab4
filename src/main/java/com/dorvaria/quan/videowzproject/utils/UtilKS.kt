/*
 * Builds a short-drama tube page through KsAdSDK with a fixed scene id and fixed episode and
 * dialog settings. The page is tied to the user by the device unique id and the stored nickname.
 */
package com.dorvaria.quan.videowzproject.utils

import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeParam

object UtilKS {

    fun getKsTubePage(): KsTubePage {
        val ksScene = KsScene.Builder(12680000207L).build() // 此处为需要获取的短剧场景id
        val ksTubeParam =
            KSTubeParam.obtain()
                .setFreeEpisodeCount(3)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false)
                .setUserId(UtilDevice.getDeviceUniqueId())
                .setUserName(SPFUserData.userNickName)
                .setUnLockTipDialogCloseNextStep(2)
                .setDisableUnLockTipDialog(true)
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(false)

        return KsAdSDK.getLoadManager()
            .loadTubePage(ksScene, ksTubeParam)
    }
}
