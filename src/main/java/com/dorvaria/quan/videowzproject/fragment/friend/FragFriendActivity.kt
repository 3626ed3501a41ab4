/*
 * Builds the friend-invite screen as a fragment over a friend view model: it shows the user's
 * balance, their inviter, the top invited friends with their amounts, and a rotating line of
 * contribution text. lazyLoad wires the clicks and fires three queries. The results come back
 * through the LiveData observers registered in getData, which fill in the views. Two lazily built
 * popups report button presses back through onPopActionClick. Binding an invite code re-queries
 * the parent info, so the screen swaps the code-input entry for the inviter's details.
 */
package com.dorvaria.quan.videowzproject.fragment.friend

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.aa.base.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.appInterface.IPopBtnActionListener
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.bean.BeanParentInfoRecord
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.dorvaria.quan.videowzproject.pop.PopCommonHint
import com.dorvaria.quan.videowzproject.pop.PopInputInviteCode
import com.dorvaria.quan.videowzproject.spf.SPFUserData
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import com.dorvaria.quan.videowzproject.utils.UtilCoin
import com.dorvaria.quan.videowzproject.utils.UtilCommon
import com.dorvaria.quan.videowzproject.utils.UtilFriendContribute
import com.dorvaria.quan.videowzproject.utils.UtilWeChat
import com.dorvaria.quan.videowzproject.vm.VMFriend
import com.google.android.material.imageview.ShapeableImageView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragFriendActivity(layoutRes: Int = R.layout.frag_friend_activity) :
    FragmentBase(layoutRes), IPopBtnActionListener {
    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads nothing from them.
         */
        fun newInstance(): FragFriendActivity {
            val args = Bundle()
            val fragment = FragFriendActivity()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the instance lives as long as the fragment and not the activity.
     */
    private val vmFriend: VMFriend by lazy {
        ViewModelProvider(this).get(VMFriend::class.java)
    }

    /**
     * Kotlin lazy caches its first result, including null. If this is first read while the
     * fragment has no context, it stays null for good, and the safe calls below then do nothing.
     */
    internal val popInviteCodeInput: PopInputInviteCode? by lazy {
        if (context == null) null else PopInputInviteCode(requireContext()).apply { iPopBtnActionListener = this@FragFriendActivity }
    }
    private val popCommonHint by lazy {
        if (context == null) null else PopCommonHint(requireContext()).apply { iPopBtnActionListener = this@FragFriendActivity }
    }

    override fun statusBar() {

    }

    override fun getData() {
        // Balance text is the account's coinTotal run through convertCoin2Money with 2 as the
        // second argument.
        vmFriend.vmFriendAccountInfo.observe(viewLifecycleOwner) { data ->
            requireView().findViewById<TextView>(R.id.tv_balance_num)
                .setText(UtilCoin.convertCoin2Money(data.coinTotal, 2).toString())
        }
        vmFriend.vmFriendParentInfo.observe(viewLifecycleOwner) { data ->
            loadParentInfo(data)
        }
        // A null bean shows 0.0 as the cumulative amount, and the avatar slots are left untouched.
        vmFriend.vmBindFriendData.observe(viewLifecycleOwner) { bean ->
            requireView().findViewById<TextView>(R.id.tv_cumulative_amount)
                .setText(
                    UtilCoin.convertCoin2Money(
                        bean?.totalAmount?.toDouble() ?: 0.0,
                        2
                    ).toString()
                )
            val list = bean?.data

            // Fills as many of the three friend slots as there are entries. For example, with 2
            // entries slots 1 and 2 get an avatar and amount, and their invite text is hidden.
            // Slot 3 keeps its invite text. An empty or null list changes no slot.
            if (!list.isNullOrEmpty()) {
                if (list.size >= 3) {
                    loadFriendAvatar(list[0].headImgUrl, requireView().findViewById(R.id.iv_friend_1))
                    loadFriendAvatar(list[1].headImgUrl, requireView().findViewById(R.id.iv_friend_2))
                    loadFriendAvatar(list[2].headImgUrl, requireView().findViewById(R.id.iv_friend_3))

                    loadFriendAmount(list[0].amount, requireView().findViewById(R.id.tv_friend_amount_1))
                    loadFriendAmount(list[1].amount, requireView().findViewById(R.id.tv_friend_amount_2))
                    loadFriendAmount(list[2].amount, requireView().findViewById(R.id.tv_friend_amount_3))

                    // INVISIBLE rather than GONE keeps each slot's space, so the avatar row does
                    // not shift.
                    requireView().findViewById<TextView>(R.id.tv_friend_1).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.tv_friend_2).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.tv_friend_3).visibility = View.INVISIBLE
                } else if (list.size >= 2) {
                    loadFriendAvatar(list[0].headImgUrl, requireView().findViewById(R.id.iv_friend_1))
                    loadFriendAvatar(list[1].headImgUrl, requireView().findViewById(R.id.iv_friend_2))

                    loadFriendAmount(list[0].amount, requireView().findViewById(R.id.tv_friend_amount_1))
                    loadFriendAmount(list[1].amount, requireView().findViewById(R.id.tv_friend_amount_2))

                    requireView().findViewById<TextView>(R.id.tv_friend_1).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.tv_friend_2).visibility = View.INVISIBLE
                }else{
                    loadFriendAvatar(list[0].headImgUrl, requireView().findViewById(R.id.iv_friend_1))
                    loadFriendAmount(list[0].amount, requireView().findViewById(R.id.tv_friend_amount_1))
                    requireView().findViewById<TextView>(R.id.tv_friend_1).visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun showView(type: String, data: Any) {

    }

    override fun lazyLoad() {
        // The text shown here is also what the copy button puts on the clipboard.
        requireView().findViewById<TextView>(R.id.tv_invite_code).setText(SPFUserData.uId)
        requireView().findViewById<TextView>(R.id.tv_earn_action).setOnClickListener {
            openCashPage()
        }
        requireView().findViewById<TextView>(R.id.tv_friend_more).setOnClickListener {
            openFriendInfoPage()
        }
        requireView().findViewById<TextView>(R.id.tv_invite_rule).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            // The last argument matches the position string checked in onPopActionClick, which
            // dismisses this popup.
            popCommonHint?.show(
                requireView().findViewById<ConstraintLayout>(R.id.root),
                "邀请规则",
                initInviteRuleContent(),
                "邀请规则"
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_friend_invite).setOnClickListener {
            inviteFriend()
        }
        requireView().findViewById<TextView>(R.id.tv_invite_code_input).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            popInviteCodeInput?.show(requireView().findViewById<ConstraintLayout>(R.id.root))
        }
        requireView().findViewById<LinearLayout>(R.id.ll_invite_code_copy).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            UtilCommon.copyContent2Clipboard(
                context,
                "玩赚剧场邀请码",
                SPFUserData.uId.toString()
            )
            toast("邀请码已复制")
        }
        // The invite text views and the avatar views share slots. Empty slots invite a friend, and
        // filled ones open the friend list.
        requireView().findViewById<TextView>(R.id.tv_friend_1).setOnClickListener {
            inviteFriend()
        }
        requireView().findViewById<TextView>(R.id.tv_friend_2).setOnClickListener {
            inviteFriend()
        }
        requireView().findViewById<TextView>(R.id.tv_friend_3).setOnClickListener {
            inviteFriend()
        }

        requireView().findViewById<ShapeableImageView>(R.id.iv_friend_1).setOnClickListener {
            openFriendInfoPage()
        }
        requireView().findViewById<ShapeableImageView>(R.id.iv_friend_2).setOnClickListener {
            openFriendInfoPage()
        }
        requireView().findViewById<ShapeableImageView>(R.id.iv_friend_3).setOnClickListener {
            openFriendInfoPage()
        }
        requireView().findViewById<FrameLayout>(R.id.fl_close).setOnClickListener {
            removeSelf()
        }
        // Results of these three queries arrive through the observers set up in getData, not as
        // return values.
        vmFriend.queryParentInfo()
        vmFriend.queryFriendInfo()
        vmFriend.queryFriendAccountInfo()

        startLoopFriendContribute()
    }

    /**
     * Bolds the three section headings inside the rule text. Each heading is four characters long,
     * hence indexStart + 4. Each heading is found by indexOf, so the text must contain each one.
     * Otherwise the index is -1 and setSpan would get a negative range.
     */
    private fun initInviteRuleContent(): CharSequence {
        val content =
            "我的好友\n邀请新玩家进入APP,填写并绑定您的邀请码,成为您的好友\n\n有效好友\n您的好友看1个广告且成功提现1次,即可成为您的有效好友\n\n贡献奖励\n有效好友看视频可以为您进贡，好友看视频越多，您得到的现金奖励越多"
        val sb = SpannableStringBuilder(content)
        var indexStart = content.indexOf("我的好友")
        sb.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexStart + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        indexStart = content.indexOf("有效好友")
        sb.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexStart + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        indexStart = content.indexOf("贡献奖励")
        sb.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexStart + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return sb
    }

    private fun inviteFriend() {
        SoundPoolManager.showSound(R.raw.tap_button)
        // Runs in the view's lifecycle scope, so the share work is cancelled if the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            UtilWeChat.sharePhoto2Friend(context)
        }
    }

    private fun loadFriendAvatar(imgUrl: String, target: ImageView) {
        Glide.with(this)
            .load(imgUrl)
            .into(target)
    }

    /**
     * Appends the currency suffix to the converted value, using the same two-digit conversion as
     * the totals.
     */
    private fun loadFriendAmount(amount: Float, target: TextView) {
       val strAmount = String.format(
            "%s元",
            UtilCoin.convertCoin2Money(amount.toDouble(), 2)
        )
        target.text = strAmount
    }

    /**
     * Getting parent info means the user is already bound. So the code-input entry is hidden and
     * the inviter panel shown instead.
     */
    private fun loadParentInfo(parentInfo: BeanParentInfoRecord) {
        requireView().findViewById<TextView>(R.id.tv_invite_code_input).let { ExtensionView.hide(it) }
        requireView().findViewById<LinearLayout>(R.id.ll_parent_info).let { ExtensionView.show(it) }
        requireView().findViewById<TextView>(R.id.tv_parent_name).let { it.text = parentInfo.name }
        requireView().findViewById<TextView>(R.id.tv_parent_id).let { it.text = (parentInfo.id).toString() }
        // 48dp converted to pixels. The avatar is decoded at that square size, then
        // circle-cropped.
        val size = ExtensionCommon.getDp(48f).toInt()
        Glide.with(this)
            .load(parentInfo.headImgUrl)
            .override(size, size)
            .transform(CircleCrop())
            .into(requireView().findViewById<ImageView>(R.id.iv_parent_avatar))
    }

    private fun openCashPage() {
        SoundPoolManager.showSound(R.raw.tap_button)
        showFullScreenFrag(FragFriendWithdraw.newInstance())
    }

    private fun openFriendInfoPage() {
        SoundPoolManager.showSound(R.raw.tap_button)
        showFullScreenFrag(FragFriendBindInfo.newInstance())
    }

    /**
     * Closing is handed to whoever observes the shared operation LiveData. postValue delivers the
     * key on the main thread later, not during this call.
     */
    private fun removeSelf() {
        vmFragOpera?.fragOperaLiveData?.postValue(
            "frag_hide_friend_activity"
        )
    }

    /**
     * initPresentTxt must run before the first curPresentTxt call. setFactory must come before
     * setCurrentText because the switcher builds its two child TextViews from the factory.
     */
    private fun startLoopFriendContribute() {
        viewLifecycleOwner.lifecycleScope.launch {
            UtilFriendContribute.initPresentTxt(requireContext())

            requireView().findViewById<TextSwitcher>(R.id.ts_loop_friend_contribute).setFactory {
                TextView(requireContext()).apply {
                    setTextColor(Color.parseColor("#FFFFFFFF"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    gravity = Gravity.CENTER
                }
            }
            // Set before the animations are assigned, so the first text appears without the slide
            // animation.
            requireView().findViewById<TextSwitcher>(R.id.ts_loop_friend_contribute).setCurrentText(UtilFriendContribute.curPresentTxt())
            requireView().findViewById<TextSwitcher>(R.id.ts_loop_friend_contribute).setInAnimation(requireContext(), R.anim.translate_in)
            requireView().findViewById<TextSwitcher>(R.id.ts_loop_friend_contribute).setOutAnimation(requireContext(), R.anim.translate_out)

            // This is in effect an endless loop that swaps in the next text every 3000 ms. It ends
            // only when viewLifecycleOwner's scope is cancelled on view destruction, which also
            // keeps the requireView calls inside it from outliving the view.
            for (i in 0 until Int.MAX_VALUE) {
                delay(3000)
                requireView().findViewById<TextSwitcher>(R.id.ts_loop_friend_contribute).setText(
                    UtilFriendContribute.curPresentTxt()
                )
            }
        }

    }

    /**
     * Always consumes the back key. When the rule popup is showing, nothing closes. Otherwise the
     * fragment asks to be hidden through removeSelf.
     */
    override fun onKeyCodeBack(): Boolean {
        if (popCommonHint?.isShowing == true) {
            return true
        }
        removeSelf()
        return true
    }

    /**
     * Popups identify themselves by the position string. The rule popup only needs dismissing; the
     * invite-code popup passes the typed code as params.
     */
    override fun onPopActionClick(position: String, params: Any?) {
        if (position == "邀请规则") {
            popCommonHint?.dismiss()
        } else if (position == "invite_code_input") {
            // A non-String params is ignored without feedback. Among String values, only the empty
            // string is rejected here.
            if (params is String) {
                if (params.isNullOrEmpty()) {
                    toast("请输入邀请码")
                    return
                }
                ExtensionLog.log(params, "invite code : ")
                // The callback gets the string "suc" on success or an error message otherwise. It
                // is relaunched in the view lifecycle scope so the toast and dismiss run on the
                // main thread, and are skipped once the view is gone.
                vmFriend.bindFriend(params) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        if (it == "suc") {
                            toast("绑定成功")
                            popInviteCodeInput?.dismiss()
                            // Re-querying parent info makes the observer call loadParentInfo,
                            // which replaces the code-input entry with the new inviter's details.
                            vmFriend.queryParentInfo()
                        } else {
                            toast(it)
                        }
                    }
                }
            }

        }
    }
}
