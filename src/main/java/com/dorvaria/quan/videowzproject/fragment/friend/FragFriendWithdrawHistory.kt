/*
 * Shows a paged list of friend withdrawal records and the current withdrawable balance in a
 * full-screen fragment. getData registers observers and requests the first page. Each non-empty
 * page either fills or extends the adapter and advances curHistoryPage. The adapter's load-more
 * listener then requests that next page. lazyLoad sets up the list, the close handler and the
 * share button.
 */
package com.dorvaria.quan.videowzproject.fragment.friend

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.adapter.AdapterWithdrawHistory
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionView.show
import com.dorvaria.quan.videowzproject.utils.UtilWeChat
import com.dorvaria.quan.videowzproject.vm.VMCash
import kotlinx.coroutines.launch

class FragFriendWithdrawHistory(layoutRes: Int = R.layout.frag_friend_cash_history) : FragmentBase(layoutRes) {

    // adapter
    private val adapterCashHistory by lazy {
        AdapterWithdrawHistory()
    }

    // viewmodel
    private val vmCashHistory by lazy {
        ViewModelProvider(this).get(VMCash::class.java)
    }

    // 历史记录 当前页数
    private var curHistoryPage = 1

    override fun statusBar() {
    }

    override fun showView(type: String, data: Any) {
    }

    override fun getData() {
        // 提现历史记录
        vmCashHistory.withDrawHistory.observe(this) {
            // A null or empty page ends paging through loadMoreEnd(true), and the empty
            // placeholder appears only when this happens on the first page, meaning there are no
            // records at all.
            if (it.isNullOrEmpty()) {
                if (curHistoryPage == 1) {
                    requireView().findViewById<LinearLayout>(R.id.ll_history_empty).show()
                }
                adapterCashHistory.loadMoreModule.loadMoreEnd(true)
            } else {
                // Page 1 replaces the adapter contents, while later pages are appended and close
                // the load-more spinner. The counter advances only on non-empty results, so after
                // pages 1 and 2 arrive it holds 3.
                if (curHistoryPage == 1) {
                    adapterCashHistory.setNewInstance(it.toMutableList())
                } else {
                    adapterCashHistory.addData(it)
                    adapterCashHistory.loadMoreModule.loadMoreComplete()
                }
                curHistoryPage += 1
            }
        }

        // When vmUserInfo is null, no balance observer is registered and the balance text is left
        // unchanged.
        vmUserInfo?.userAccountInfo?.observe(this) {
            if (null != it) {
                requireView().findViewById<TextView>(R.id.tv_balance_num)
                        .text = it.cashWithdraw.toString()
            }
        }
        // 请求当前页的提现记录
        vmCashHistory.friendWithDrawHistory(curHistoryPage)
    }

    override fun lazyLoad() {
        // Pull-to-refresh is turned off, so only load-more fetches further pages.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_withdraw_history).isEnabled = false
        requireView().findViewById<View>(R.id.v_close_holder).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            removeFullScreenFrag(FragFriendWithdrawHistory::class.java.name)
        }
        // load more
        adapterCashHistory.loadMoreModule.setOnLoadMoreListener {
            // Requests curHistoryPage, which the observer has already advanced past the last page
            // received.
            vmCashHistory.friendWithDrawHistory(curHistoryPage)
        }
        // 数据填充不满一页时，不触发加载更多
        adapterCashHistory.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        // 提现记录数据
        requireView().findViewById<RecyclerView>(R.id.rv_withdraw_history).apply {
            setHasFixedSize(true)
            adapter = adapterCashHistory
            layoutManager = LinearLayoutManager(this@FragFriendWithdrawHistory.context, RecyclerView.VERTICAL, false)
        }

        // Invite Friends
        requireView().findViewById<ImageView>(R.id.iv_cash_history_empty).setOnClickListener {
            // The share runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                UtilWeChat.sharePhoto2Friend(context)
            }
        }
    }

    companion object {
        fun newInstance() = FragFriendWithdrawHistory().apply {
            arguments = Bundle().apply {

            }
        }
    }

    /**
     * Back is routed through the close holder's click, so it plays the tap sound and removes this
     * fragment; returning true consumes the event.
     */
    override fun onKeyCodeBack(): Boolean {
        // 模拟按back键操作
        requireView().findViewById<View>(R.id.v_close_holder).performClick()
        return true
    }
}
