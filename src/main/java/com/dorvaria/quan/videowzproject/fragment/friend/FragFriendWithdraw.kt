/*
 * Shows the friend coin balance in a full-screen fragment and handles the withdraw, history and
 * close buttons. getData observes VMFriend's account info, caching coinTotal in balanceNum and
 * showing it as money, then asks for a fresh query. lazyLoad wires the three buttons, each of
 * which first plays a tap sound. The withdraw tap reads balanceNum, so until account info arrives
 * it sees 0 and shows the insufficient-balance popup. Back presses are always consumed, either
 * kept in place while the popup shows or closing the fragment.
 */
package com.dorvaria.quan.videowzproject.fragment.friend

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.pop.PopFriendBalanceInsufficient
import com.dorvaria.quan.videowzproject.utils.UtilCoin
import com.dorvaria.quan.videowzproject.utils.UtilWeChat
import com.dorvaria.quan.videowzproject.vm.VMFriend
import kotlinx.coroutines.launch

class FragFriendWithdraw(layoutRes: Int = R.layout.frag_friend_withdraw) :
    FragmentBase(layoutRes) {

    companion object {
        /**
         * Attaches an empty argument bundle, so the fragment takes no parameters.
         */
        fun newInstance(): FragFriendWithdraw {

            val args = Bundle()
            val fragment = FragFriendWithdraw()
            fragment.arguments = args
            return fragment

        }
    }

    /**
     * Starts at 0, so a withdraw tap before the first account update takes the insufficient path.
     */
    private var balanceNum = 0f

    private val vmFriend by lazy {
        ViewModelProvider(this).get(VMFriend::class.java)
    }

    /**
     * Null if no context is attached at first access, and because the value is lazy it then stays
     * null; the safe calls below skip the popup in that case.
     */
    private val popBalanceInsufficient by lazy{

        context?.let { context->

            val popFriendBalanceInsufficient = PopFriendBalanceInsufficient(context)
            popFriendBalanceInsufficient.onBalanceInsufficientAction = object :PopFriendBalanceInsufficient.IOnBalanceInsufficientAction{
                override fun onBalanceInsufficientActionClick() {

                    // Tied to the view lifecycle so the share coroutine is cancelled when the view
                    // is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        UtilWeChat.sharePhoto2Friend(context)
                    }

                }
            }
            popFriendBalanceInsufficient

        }

    }



    override fun lazyLoad() {

        requireView().findViewById<TextView>(R.id.tv_withdraw_history).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)

            showFullScreenFrag(FragFriendWithdrawHistory.newInstance())

        }


        requireView().findViewById<TextView>(R.id.tv_earn_action).setOnClickListener {


            SoundPoolManager.showSound(R.raw.tap_button)


            dealWithDraw()


        }

        requireView().findViewById<View>(R.id.v_close_holder).setOnClickListener {

            SoundPoolManager.showSound(R.raw.tap_button)
            removeSelf()

        }

    }

    private fun dealWithDraw(){


        // Below 300 coins only the insufficient-balance popup is shown
        if(balanceNum < 300f){

            popBalanceInsufficient?.show(requireView().findViewById<ConstraintLayout>(R.id.root))

            return
        }


    }


    private fun removeSelf() {

        removeFullScreenFrag(FragFriendWithdraw::class.java.name)

    }


    override fun getData() {

        vmFriend.vmFriendAccountInfo.observe(viewLifecycleOwner) {

            balanceNum = it.coinTotal

            requireView().findViewById<TextView>(R.id.tv_balance_num).text =
                UtilCoin.convertCoin2Money(it.coinTotal, 2).toString()

        }
        // Called after the observer is registered so the fetched result updates both the cached
        // balance and the label.
        vmFriend.queryFriendAccountInfo()

    }

    override fun statusBar() {}

    override fun showView(type: String, data: Any) {

    }

    override fun onKeyCodeBack(): Boolean {

        // While the popup is open, back is consumed and the fragment stays.
        if(popBalanceInsufficient?.isShowing == true){

            return true

        }

        removeSelf()

        return true
    }

}
