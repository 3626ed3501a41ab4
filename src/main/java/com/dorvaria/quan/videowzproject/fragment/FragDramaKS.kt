package com.dorvaria.quan.videowzproject.fragment

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.dorvaria.quan.videowzproject.extension.ExtensionView.hide
import com.dorvaria.quan.videowzproject.extension.ExtensionView.show
import com.dorvaria.quan.videowzproject.utils.UtilCoin
import com.dorvaria.quan.videowzproject.utils.UtilDisplay
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilKS
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData

class FragDramaKS(layoutRes: Int = com.shortreel.android.wzjc.R.layout.frag_ks_drama) : FragmentBase(layoutRes) {

    companion object {

        fun newInstance(showUserInfoContainer: Boolean): FragDramaKS {
            val bundle = Bundle()
            bundle.putBoolean("show_user_info_container", showUserInfoContainer)
            return FragDramaKS().apply {
                arguments = bundle
            }
        }
    }

    /**
     * A missing argument bundle or key falls back to false, which hides the user info container.
     */
    private val showUserInfoContainer: Boolean by lazy { arguments?.getBoolean("show_user_info_container", false) ?: false }

    private fun initDramaUI() {
        //快手Fragment
        val ksTubePage = UtilKS.getKsTubePage()
        ksTubePage.setPageInteractListener(object : KsTubePage.InteractListener {
            override fun onTubeChannelClick(channelData: KSTubeChannelData?) {
                channelData?.let {
                    showFullScreenFrag(FragDramaShowKS.newInstance(it))
                }
            }

            override fun showAdIfNeeded(
                context: Activity?, contentItem: KsContentPage.ContentItem?, rewardCallback: KsTubePage.RewardCallback?
            ) {
                ExtensionLog.log("showAdIfNeeded", "ks : ")
            }

            // Returning true for every content item asks the page to block each one.
            override fun isNeedBlock(contentItem: KsContentPage.ContentItem?): Boolean {
                return true
            }
        })
        // The state-loss variant lets the add go through even if it arrives after the state was
        // saved, at the cost of possibly losing the transaction.
        childFragmentManager.beginTransaction()
            .add(com.shortreel.android.wzjc.R.id.fl_ks_frag_sub_container, ksTubePage.fragment)
            .commitAllowingStateLoss()
    }

    override fun getData() {
        vmUserInfo?.let {
            it.userAccountInfo.observe(this, Observer { userAccount ->
                userAccount?.let {
                    val coinTotal = userAccount.coinTotal
                    requireView().findViewById<TextView>(R.id.tv_user_coin_num).text = coinTotal.toString()
                    requireView().findViewById<TextView>(R.id.tv_cash_num).text =
                        (UtilCoin.convertCoin2Money(coinTotal, 2).toString() + "元")
                }
            })

        }
        // The tube page is built only after the KS init flag turns true; a false value leaves the
        // container empty. Each later true value runs initDramaUI again and adds another page
        // fragment.
        AppBase.instance.dramaKSInitLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                initDramaUI()
            }
        })
    }

    override fun lazyLoad() {

        // The placeholder image is pushed down by the status bar height so the header sits below
        // it.
        val layoutParams = requireView().findViewById<ImageView>(R.id.iv_holder).layoutParams
        val statusBarHeight = UtilDisplay.getStatusBarHeight(requireContext())
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = statusBarHeight
        }


        requireView().findViewById<TextView>(R.id.tv_drama_withdraw)
            .setOnClickListener {

                UtilEvent.trackWithdrawItemClick("drama")

                SoundPoolManager.showSound(com.shortreel.android.wzjc.R.raw.tap_button)

                // Opening the cash screen is requested through the shared operation LiveData
                // rather than navigating here.
                vmFragOpera?.fragOperaLiveData?.postValue("frag_show_cash_common")
            }

        // When the info container is hidden, the KS page container takes the status bar offset
        // instead, so the content still clears the status bar.
        if (showUserInfoContainer) {
            requireView().findViewById<Group>(R.id.group_user_info_container).show()
        } else {
            requireView().findViewById<Group>(R.id.group_user_info_container).hide()

            val layoutParams =
                requireView().findViewById<FrameLayout>(R.id.fl_ks_frag_sub_container).layoutParams
            val statusBarHeight = UtilDisplay.getStatusBarHeight(requireContext())
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = statusBarHeight
            }
        }

    }


    override fun statusBar() {

    }

    /**
     * Returning false leaves back key handling to the caller.
     */
    override fun onKeyCodeBack(): Boolean {
        return false
    }

    fun showCoinAnimation() {
        // Without the user info container the coin target view is hidden, so only the account
        // refresh runs and no animation is played.
        if (!showUserInfoContainer) {
            vmUserInfo?.getUserAccountInfo()
            return
        }
        // Clearing old listeners first keeps repeated calls from stacking several end handlers,
        // which would each start a coin flight and refresh the account.
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).removeAllAnimatorListeners()
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // The coin flight starts only after the burst animation ends, from the center of
                // the root view to the top-left of the coin icon.
                override fun onAnimationEnd(animation: Animator) {
                    requireView().findViewById<LottieAnimationView>(R.id.coin_boom).hide()

                    val beginPoint =
                        UtilView.getViewCenterLocationInScreen(requireView().findViewById(R.id.root))
                    val endPoint =
                        UtilView.getViewTopLeftLocationInScreen(requireView().findViewById<ImageView>(R.id.iv_drama_coin))


                    showCoinAnim(true, beginPoint, endPoint,
                        requireView().findViewById(R.id.root), com.shortreel.android.wzjc.R.drawable.drama_coin) {
                        // The account is refreshed only once the flight finishes, so the displayed
                        // coin total changes after the coins arrive.
                        vmUserInfo?.getUserAccountInfo()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }


                override fun onAnimationStart(animation: Animator) {
                }

            }
        )

        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).show()
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).resumeAnimation()

    }

    override fun showView(type: String, data: Any) {

    }
}
