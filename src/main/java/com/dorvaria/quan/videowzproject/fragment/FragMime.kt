/*
 * Shows the user's profile tab, with the coin and money balance, avatar, nickname, invite code and
 * an upgrade flag, all taken from the shared vmUserInfo LiveData. getData registers observers that
 * rewrite the views whenever those values change. lazyLoad fills in static texts and wires the
 * settings rows; most rows play a tap sound, then post a navigation string to vmFragOpera or call
 * a UtilCommon helper. onResume may query VMFriend and show PopFriendReward. showHomeBoxAnimation
 * chains a Lottie burst into a flying-coin animation and then an account reload.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.aa.base.toast
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.activity.ActivityStart
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionView.hide
import com.dorvaria.quan.videowzproject.extension.ExtensionView.show
import com.dorvaria.quan.videowzproject.fragment.friend.FragFriendActivity
import com.dorvaria.quan.videowzproject.fragment.friend.FragFriendWithdraw
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.pop.PopFriendReward
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.net.ApiUtlis
import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon.dp
import com.dorvaria.quan.videowzproject.utils.UtilCoin
import com.dorvaria.quan.videowzproject.utils.UtilCommon
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.dorvaria.quan.videowzproject.vm.VMFriend
import com.google.android.material.imageview.ShapeableImageView

import me.grantland.widget.AutofitTextView

class FragMime(layoutId: Int = R.layout.frag_mime) : FragmentBase(layoutId) {

    /**
     * Set to true before the query starts, so later onResume calls on this instance never query
     * again, even if no callback arrives. A new FragMime instance starts at false again.
     */
    private var checkFriendReward: Boolean = false

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is created on first access
     * and reused for as long as the fragment's ViewModelStore lives.
     */
    private val vmFriend: VMFriend by lazy {
        ViewModelProvider(this).get(VMFriend::class.java)
    }

    /**
     * Built lazily with requireContext(), so the first access must happen while the fragment is
     * attached. Its listener reacts only to "friend_contribute_action" by opening
     * FragFriendWithdraw full screen; any other position is ignored.
     */
    private val popFriendReward: PopFriendReward by lazy {
        val popFriendReward = PopFriendReward(requireContext())

        popFriendReward.iPopBtnActionListener = object : IPopBtnActionListener {
            override fun onPopActionClick(
                position: String,
                params: Any?
            ) {
                if (position == "friend_contribute_action") {
                    showFullScreenFrag(FragFriendWithdraw.newInstance())
                }
            }

        }

        popFriendReward
    }

    override fun getData() {
        vmUserInfo?.apply {
            // The flag is only ever shown here and never hidden, so once the value has been true
            // it stays visible for this view.
            versionCanUpgrade.observe(this@FragMime) {
                if (it) {
                    requireView().findViewById<View>(R.id.v_upgrade_flag).show()
                }
            }
            // A null account leaves the previous texts unchanged. For a non-null one, coinTotal is
            // shown raw, and the money field shows whatever UtilCoin.convertCoin2Money returns for
            // coinTotal and 2.
            userAccountInfo.observe(this@FragMime) {
                if (it != null) {
                    requireView().findViewById<AutofitTextView>(R.id.tv_coin_balance).text =
                        it.coinTotal.toString()

                    requireView().findViewById<AutofitTextView>(R.id.tv_money_balance).text =
                        UtilCoin.convertCoin2Money(it.coinTotal, 2).toString()
                }
            }

            weChatUserInfo.observe(this@FragMime) {
                if (it != null) {

                    // 62 dp is converted to pixels, and Glide loads the image at exactly that
                    // square size for the avatar view.
                    val size = 62f.dp.toInt()

                    Glide.with(this@FragMime)
                        .load(it.records.headImgUrl).override(size, size)
                        .into(requireView().findViewById<ShapeableImageView>(R.id.siv_avatar))

                    requireView().findViewById<TextView>(R.id.tv_nickname).text = it.records.nickname
                    // The visible invite code here is the record id, while the copy button copies
                    // SPFUserData.uId; the two differ if those values differ.
                    requireView().findViewById<TextView>(R.id.tv_user_id).text = String.format("邀请码: %s", it.records.id)
                    // The same record id is also set as the "mmo_user_id" analytics property each
                    // time the WeChat info changes.
                    UtilEvent.setUserProperty("mmo_user_id", it.records.id)
                }
            }
        }
    }

    /**
     * vmFragOpera and its LiveData are null-checked, so the withdraw and about-us rows do nothing
     * when either is missing. postValue hands the string to whatever observes fragOperaLiveData.
     */
    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_qq_group).text =
            "官方QQ群：${SPFAppConfig.qqGroupNumber}"
        requireView().findViewById<TextView>(R.id.tv_mime_withdraw).setOnClickListener {
            UtilEvent.trackWithdrawItemClick("mime")
            SoundPoolManager.showSound(R.raw.tap_button)
            vmFragOpera?.fragOperaLiveData?.postValue("frag_show_cash_common")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_contact_us).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            UtilCommon.joinQQGroup(context, SPFAppConfig.qqGroupKey)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_agreement).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            UtilCommon.openTermOfUse(context)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_privacy).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            UtilCommon.openPrivacy(context)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_about_us).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            vmFragOpera?.fragOperaLiveData?.postValue("frag_show_about_us")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_logout).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            activity?.let {
                // The authorization is cleared before ActivityStart is launched with true, so the
                // start screen runs without the old token. Nothing happens when the fragment has
                // no activity.
                SPFNetAuth.setAuthorization("")
                ActivityStart.start(it, true)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_version).text =
            String.format("V %s", ApiUtlis.version)

        requireView().findViewById<RelativeLayout>(R.id.rl_check_upgrade).setOnClickListener {
            toast("正在检查更新......")
            SoundPoolManager.showSound(R.raw.tap_button)
            // The upgrade check runs only when the context is an ActivityHome; in any other host,
            // the click only shows the toast and plays the sound.
            if (context is ActivityHome) {
                (context as ActivityHome).checkUpgradeConfig(true)
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_share_friend_holder).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            showFullScreenFrag(FragFriendActivity.newInstance())
        }

        requireView().findViewById<TextView>(R.id.tv_invite_code_copy).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            // Copies SPFUserData.uId as a string under the given clipboard label.
            UtilCommon.copyContent2Clipboard(context, "玩赚剧场邀请码", SPFUserData.uId.toString())
            toast("邀请码已复制")
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, including returns from the full-screen fragments opened here.
        UtilEvent.trackEvent("view_mime")
        // Once a day (the flag is reset by AppBase) the friends' contribution is shown when there is any.
        if (!checkFriendReward && !SPFAppConfig.showFriendContributePopToday) {
            checkFriendReward = true
            // The today flag is set only inside the callback, so a day without a callback stays
            // unmarked, and another instance may query again. The callback's work is posted
            // through mHandler before it touches the views.
            vmFriend.queryFriendContributeLast { amount ->
                mHandler.post {
                    SPFAppConfig.showFriendContributePopToday = true
                    popFriendReward.show(requireView().findViewById<ConstraintLayout>(R.id.root), amount)
                }
            }
        }
    }

    /**
     * Left empty, so this tab changes nothing in the status bar.
     */
    override fun statusBar() {

    }

    /**
     * Ignores every type and data passed in.
     */
    override fun showView(type: String, data: Any) {

    }

    /**
     * Old listeners are removed first; without that, each call would add another end handler, and
     * one burst would start several coin animations and account reloads.
     */
    fun showHomeBoxAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).removeAllAnimatorListeners()
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // The Lottie view is hidden before the coins fly, so the burst and the flying coins do
            // not overlap.
            override fun onAnimationEnd(animation: Animator) {

                requireView().findViewById<LottieAnimationView>(R.id.coin_boom).hide()

                // coins fly from the screen centre to the coin balance, then the account is reloaded
                showCoinAnim(
                    true,
                    UtilView.getViewCenterLocationInScreen(requireView().findViewById<ConstraintLayout>(R.id.root)),
                    UtilView.getViewCenterLocationInScreen(requireView().findViewById<AutofitTextView>(R.id.tv_coin_balance)),
                    requireView().findViewById<ConstraintLayout>(R.id.root),
                    R.drawable.drama_coin,
                    animationFinish = {
                        vmUserInfo?.getUserAccountInfo()
                    }
                )
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).show()
        // resumeAnimation continues from the current progress instead of restarting from frame
        // zero, so the burst plays through once more only if its progress was reset elsewhere.
        requireView().findViewById<LottieAnimationView>(R.id.coin_boom).resumeAnimation()
    }

    override fun onKeyCodeBack(): Boolean {
        // Always returns false to the base class's back-key handling.
        return false
    }

    companion object {

        /**
         * The fragment gets an empty Bundle as arguments; the layout id keeps its default
         * R.layout.frag_mime.
         */
        fun newInstance(): FragMime {
            val args = Bundle()
            val fragment = FragMime()
            fragment.arguments = args
            return fragment
        }
    }
}
