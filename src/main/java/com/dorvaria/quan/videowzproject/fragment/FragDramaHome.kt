/*
 * Hosts the DPSdk drama home feed inside this fragment once the app signals that the SDK is
 * initialized, and sends a chosen drama to FragDramaShow. lazyLoad observes AppBase's
 * dramaInitLiveData. On a true value with a non-null factory, it builds the home widget with
 * EnterDelegate as the detail-entry handler and adds the widget's fragment to fl_content as a
 * child.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.content.Context
import android.os.Bundle
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.IDramaDetailEnterDelegate
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.shortreel.android.wzjc.R

class FragDramaHome(layoutRes: Int = R.layout.frag_drama_home) : FragmentBase(layoutRes) {

    companion object {
        fun newInstance(): FragDramaHome {
            val args = Bundle()
            val fragment = FragDramaHome()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showView(type: String, data: Any) {

    }

    override fun getData() {

    }

    override fun statusBar() {

    }

    override fun lazyLoad() {
        // A false value or a null factory adds nothing, so the feed waits for a later true
        // emission.
        AppBase.instance.dramaInitLiveData.observe(this) {
            if (it && DPSdk.factory() != null) {
                val detailEnterDelegate = EnterDelegate()
                val dramaDetailConfig = DPDramaDetailConfig.obtain("specific")
                    .setEnterDelegate(detailEnterDelegate)
                val params = DPWidgetDramaHomeParams.obtain()
                    .detailConfig(dramaDetailConfig)
                    .topDramaId(123)
                    .showBackBtn(false)
                val interactionWidget = DPSdk.factory().createDramaHome(params)
                val fragment = interactionWidget!!.fragment
                // commitAllowingStateLoss lets the add go through even when the value arrives
                // after the state was saved.
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_content, fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    inner class EnterDelegate : IDramaDetailEnterDelegate {
        /**
         * Ignores episodeIndex and the passed context. The drama opens in FragDramaShow through
         * this fragment's own context, and only when that context is ActivityHome.
         */
        override fun onEnter(context: Context?, dpDrama: DPDrama?, episodeIndex: Int) {
            if (dpDrama != null) {
                if (this@FragDramaHome.context is ActivityHome) {
                    (this@FragDramaHome.context as ActivityHome).showFullScreenFrag(
                        FragDramaShow.newInstance(dpDrama)
                    )
                }
            }
        }
    }
}
