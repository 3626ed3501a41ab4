/*
 * Lists the user's withdrawal history page by page and shows their withdrawable balance. getData
 * registers observers on VMCash.withDrawHistory and vmUserInfo, then asks for page 1. lazyLoad
 * sets up the list and a load-more listener that asks for curHistoryPage. The history observer
 * moves curHistoryPage forward after each non-empty page. So pages are fetched in order, and only
 * after the previous result has arrived.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.adapter.AdapterWithdrawHistory
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionView.show
import com.dorvaria.quan.videowzproject.vm.VMCash

class FragWithdrawHistory(layoutRes: Int = R.layout.frag_cash_history) : FragmentBase(layoutRes) {

    companion object {
        fun newInstance(): FragWithdrawHistory {
            val args = Bundle()
            val fragment = FragWithdrawHistory()
            fragment.arguments = args

            return fragment
        }
    }

    override fun statusBar() {

    }

    private val vmCashHistory by lazy {
        ViewModelProvider(this)[VMCash::class.java]
    }
    private val adapterCashHistory by lazy {
        AdapterWithdrawHistory()
    }
    /**
     * Next page to fetch. It advances only when a page brings rows: page 1 with rows sets it to 2,
     * and the next load-more then asks for page 2.
     */
    private var curHistoryPage = 1

    override fun getData() {
        vmCashHistory.withDrawHistory.observe(this) {
            // A null or empty result ends paging. The empty placeholder is shown only when it is
            // the first page.
            if (it.isNullOrEmpty()) {
                if (curHistoryPage == 1) {
                    requireView().findViewById<LinearLayout>(R.id.ll_history_empty).show()
                }

                adapterCashHistory.loadMoreModule.loadMoreEnd(true)
            } else {
                // The first page replaces the adapter's list. Later pages append to it and close
                // the pending load-more state.
                if (curHistoryPage == 1) {
                    adapterCashHistory.setNewInstance(it.toMutableList())
                } else {
                    adapterCashHistory.addData(it)
                    adapterCashHistory.loadMoreModule.loadMoreComplete()
                }

                curHistoryPage++
            }
        }

        // If vmUserInfo is null, no observer is registered and tv_balance_num stays unset.
        vmUserInfo?.userAccountInfo?.observe(this) {
            it?.let { userAccountRecord ->
                requireView().findViewById<TextView>(R.id.tv_balance_num).text =
                    userAccountRecord.cashWithdraw.toString()
            }
        }
        // Called after both observers are registered, so the first page reaches the history
        // observer.
        vmCashHistory.withDrawHistory(curHistoryPage)
    }

    override fun showView(type: String, data: Any) {

    }

    override fun lazyLoad() {
        // Pull-to-refresh is turned off, and new rows come only from load-more.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_withdraw_history).isEnabled = false
        requireView().findViewById<View>(R.id.v_close_holder).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)

            removeFullScreenFrag(FragWithdrawHistory::class.java.name)
        }
        adapterCashHistory.loadMoreModule.setOnLoadMoreListener { // 加载更多
            vmCashHistory.withDrawHistory(curHistoryPage)
        }
        // Load-more does not fire by itself when the first page is too short to fill the list.
        adapterCashHistory.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        requireView().findViewById<RecyclerView>(R.id.rv_withdraw_history)
            .setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_withdraw_history)
            .adapter = adapterCashHistory
        requireView().findViewById<RecyclerView>(R.id.rv_withdraw_history)
            .layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The empty-state image closes this screen and posts an action string for whatever
        // observes fragOperaLiveData.
        requireView().findViewById<ImageView>(R.id.iv_cash_history_empty).setOnClickListener {
            removeFullScreenFrag(FragWithdrawHistory::class.java.name)
            vmFragOpera?.fragOperaLiveData?.postValue("frag_hide_cash_with_open_drama")
        }
    }

    override fun onKeyCodeBack(): Boolean {
        requireView().findViewById<View>(R.id.v_close_holder).performClick()

        return true
    }
}
