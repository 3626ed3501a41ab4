/*
 * Asks the server for a fixed-scene reward, sending the scene, the qualifying count, the package
 * name and the version.
 */
package com.dorvaria.quan.videowzproject.vm

import androidx.annotation.WorkerThread
import androidx.lifecycle.ViewModel
import com.dorvaria.quan.videowzproject.bean.BeanFixedSceneReward
import com.dorvaria.quan.videowzproject.net.Api
import com.dorvaria.quan.videowzproject.net.ApiCallback
import com.dorvaria.quan.videowzproject.net.ApiUtlis
import retrofit2.Response

class VMFixedScene : ViewModel() {

    fun getFixedSceneReward(scene: String, qualifyNum: Int, action: (reward: Int) -> Unit) {
        Api.apiService.fixSceneReward(qualifyNum, ApiUtlis.getPackageName(), scene, ApiUtlis.getVersion())
            .enqueue(object : ApiCallback<BeanFixedSceneReward> {
                // Marked as running off the main thread, so action runs there too and UI work
                // inside it must switch threads.
                @WorkerThread
                override fun success(response: Response<BeanFixedSceneReward>?) {
                    super.success(response)
                    // A missing response, body, records or amount becomes 0. The action runs only
                    // for a positive amount, so a value such as 0 or -5 is dropped.
                    val reward = response?.body()?.records?.amount ?: 0
                    if (reward > 0) {
                        action.invoke(reward)
                    }
                }

                override fun onComplete() {}
            })
    }
}
