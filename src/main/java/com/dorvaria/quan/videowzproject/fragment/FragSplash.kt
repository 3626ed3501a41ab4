package com.dorvaria.quan.videowzproject.fragment

import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragSplash(layoutRes: Int = R.layout.frag_splash) : FragmentBase(layoutRes) {
    companion object {
        fun newInstance(): FragSplash {
            val args = Bundle()
            val fragment = FragSplash()
            fragment.arguments = args
            return fragment
        }
    }

    override fun statusBar() {

    }

    /**
     * Removal is driven only by loadingLiveData reaching 100. The simulated loop below stops at
     * 99, so a separate post of 100 is needed before the splash is removed.
     */
    private fun removeSelf() {
        vmDPDramaContent.loadingLiveData.observe(this) {
            val pb = requireView().findViewById<ProgressBar>(R.id.pb_loading)
            pb.setProgress(it, true)
            if (it == 100 && activity is ActivityHome) {
                (activity as ActivityHome).removeFullScreenFrag(FragSplash::class.java.name)
            }
        }

        var progress = 0
        // Tied to the view lifecycle, so the endless loop is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Fake loading progress, capped at 99 until loading really finishes
                repeat(Int.MAX_VALUE) {
                    // Values run 1 through 99 at one step per 150 ms, reaching 99 after about
                    // 14.85 s. After that the loop only keeps sleeping.
                    // Set on the main thread and only until 100 has come: a postValue here could
                    // replace a pending 100 from VMDPDrama and leave the splash at 99.
                    if (progress < 99) withContext(Dispatchers.Main) {
                        if (vmDPDramaContent.loadingLiveData.value != 100) vmDPDramaContent.loadingLiveData.value = ++progress
                    }
                    delay(150)
                }
            }
        }

        // Drama content is initialised only after the app-level flag turns true. A false value is
        // ignored.
        AppBase.instance.dramaInitLiveData.observe(this) {
            if (it) {
                vmDPDramaContent.initDramaContent()
            }
        }
    }

    override fun getData() {

    }

    override fun showView(type: String, data: Any) {

    }

    override fun lazyLoad() {
        removeSelf()
    }

    override fun onResume() {
        super.onResume()

        UtilEvent.trackEvent("view_page_splash")
    }

    /**
     * Returns false so back is not consumed while the splash is showing.
     */
    override fun onKeyCodeBack(): Boolean {
        return false
    }
}
