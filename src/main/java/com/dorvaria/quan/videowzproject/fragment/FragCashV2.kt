/*
 * Shows the user's cash balance and a grid of withdrawal options, and carries a withdrawal from
 * option choice to the result popups. getData registers observers on the user and VMCash LiveData
 * and then starts loading the options. lazyLoad wires the click handlers and attaches the adapter
 * along with a starting grid decoration. itemWithDrawInfo and moneyBalance are shared state:
 * option taps and incoming data set them, and startWithDraw reads them. A "suc" value on
 * withDrawResult shows the success popup, and closing that popup starts the reward chain in
 * dealWithWithdrawSuc.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.adapter.AdapterWithDraw
import com.dorvaria.quan.videowzproject.ad.AdLocalManager
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.bean.RecordCashWithdrawInfo
import com.dorvaria.quan.videowzproject.component.ItemDecorationGrid
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.dorvaria.quan.videowzproject.net.UtilFastClickAbort
import com.dorvaria.quan.videowzproject.pop.PopBalanceInsufficient
import com.dorvaria.quan.videowzproject.pop.PopBase
import com.dorvaria.quan.videowzproject.pop.PopWithDrawFailed
import com.dorvaria.quan.videowzproject.pop.PopWithDrawSuc
import com.dorvaria.quan.videowzproject.pop.PopWithDrawSucReward
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import com.dorvaria.quan.videowzproject.utils.UtilCoin
import com.dorvaria.quan.videowzproject.utils.UtilEvent
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.dorvaria.quan.videowzproject.vm.VMCash
import kotlinx.coroutines.launch

class FragCashV2(layoutRes:Int = R.layout.frag_cash_v2): FragmentBase(layoutRes),
    OnItemClickListener {
    /**
     * Set by the weChatUserInfo observer and passed to both success popups together with userName.
     */
    private var userAvatarUrl: String?=null
    private var userName:String?=null
    /**
     * The option a withdrawal will use: the first record when the list loads, then whatever
     * onItemClick picks, and the first remaining record after an exhausted option is removed.
     */
    private var itemWithDrawInfo:RecordCashWithdrawInfo?=null
    /**
     * Balance converted from coins, refreshed by the userAccountInfo observer; startWithDraw
     * compares it against the option amount.
     */
    private var moneyBalance: Double = 0.0
    private val vmCashInfo:VMCash by lazy {
        ViewModelProvider(this)[VMCash::class.java]
    }

    /**
     * Built on first use and registers this fragment as its item click listener, so taps reach
     * onItemClick.
     */
    private val adapterWithdraw:AdapterWithDraw by lazy {
        val adapter = AdapterWithDraw()
        adapter.setOnItemClickListener(this)
        adapter
    }

    /**
     * Lazy values are computed once, so if this is first read while the fragment has no context it
     * stays null for the fragment's lifetime; the popups below behave the same way.
     */
    private val popWithDrawFailed:PopWithDrawFailed?  by lazy {
        context?.let { PopWithDrawFailed(it) }
    }
    private val popBalanceInsufficient:PopBalanceInsufficient? by lazy {
        if (context == null) null
        else {
            val pop= PopBalanceInsufficient(requireContext())
            //balance_insufficient操作  关闭提现  打开 短剧
            pop.onBalanceInsufficientAction = object : PopBalanceInsufficient.IOnBalanceInsufficientAction{
                override fun onBalanceInsufficientActionClick() {
                    // The string is a command read by whoever observes fragOperaLiveData;
                    // postValue delivers it asynchronously.
                    vmFragOpera?.fragOperaLiveData?.postValue("frag_hide_cash_with_open_drama")
                }
            }
            pop
        }
    }

    private val popWithDrawSuc: PopWithDrawSuc? by lazy {
        val pop=if (context == null) null
        else {
            PopWithDrawSuc(requireContext())
        }
        // Only this popup leads into the reward flow, and only once it is dismissed.
        pop?.onDismissListener = object :PopBase.IOnDismissListener{
                override fun onPopDismiss() {
                    dealWithWithdrawSuc()
                }
            }
        pop
    }
    /**
     * Same popup class as popWithDrawSuc but with no dismiss listener, so closing it starts no
     * reward flow; the withDrawResult observer uses it for every result other than "suc".
     */
    private val popFakeWithDrawSuc: PopWithDrawSuc? by lazy {
        if (context == null) null
        else PopWithDrawSuc(requireContext())
    }

    // 此处处理 提现成功
    private fun dealWithWithdrawSuc(){
        // The success count goes to getFixedSceneReward as a scene argument, and that callback's
        // result is what the reward popup shows.
        vmCashInfo.withDrawSucTimes {withDrawSucTimes->
            // 先显示 视频广告
            vmFixedSceneReward.getFixedSceneReward("withdrawal_success",withDrawSucTimes){
                // Queued on mHandler before any views are touched; requireView throws if the view
                // is already gone by then.
                mHandler.post{
                    itemWithDrawInfo?.let {
                        UtilEvent.trackEvent("view_withdraw_suc_reward","amount",it.withdrawAmount,"suc_times",withDrawSucTimes)
                    }
                    if (requireView().findViewById<ConstraintLayout>(R.id.root)!=null) {
                        popWithDrawSucReward?.show(requireView().findViewById<ConstraintLayout>(R.id.root),it)
                        // On dismissal the account is refreshed so the balance picks up the
                        // reward, and the trigger is recorded only while an activity is attached.
                        popWithDrawSucReward?.setOnDismissListener {
                            vmUserInfo?.getUserAccountInfo()
                            activity?.let {
                                AdLocalManager.recordInterTriggerCondition("withDrawSucAdditionalReward",it, "withdraw_position")
                            }

                        }
                    }
                }
            }
        }


    }

    private val popWithDrawSucReward: PopWithDrawSucReward? by lazy {
        if (context == null) null else PopWithDrawSucReward(requireContext())
    }

    override fun showView(type: String, data: Any){
    }

    override fun getData() {
        // Kept invisible until the first non-null option list arrives.
        requireView().findViewById<Group>(R.id.g_cash_container).visibility=View.INVISIBLE

        requireView().findViewById<TextView>(R.id.tv_cash_declare).text=String.format(getString(R.string.cash_declare),getString(R.string.app_name))
        //用户信息
        vmUserInfo?.apply {
            // Observed with the fragment itself as lifecycle owner.
            userAccountInfo.observe(this@FragCashV2) { value ->
                value?.let {
                    moneyBalance= UtilCoin.convertCoin2Money(value.coinTotal,2)
                    requireView().findViewById<TextView>(R.id.tv_balance_num).text=moneyBalance.toString()
                }
            }
            weChatUserInfo.observe(this@FragCashV2) { value ->
                value?.let {
                    userName=value.records.nickname
                    userAvatarUrl=value.records.headImgUrl
                }
            }

        }



        //提现选项
        vmCashInfo.apply {
            cashInfoLiveData.observe(this@FragCashV2){
                if (it!=null){
                    ExtensionView.hide(requireView().findViewById<ProgressBar>(R.id.pb_withdraw_info))
                    ExtensionView.show(requireView().findViewById<Group>(R.id.g_cash_container))
                    // Column rule: more than 3 records gives 3 columns, and 1 to 3 records gives
                    // one column per record. For example, 2 records give 2 columns and 5 give 3
                    // columns in two rows; an empty list leaves the adapter untouched.
                    val size=it.records.size
                    if (size>0){
                        itemWithDrawInfo=it.records[0]
                    }
                    if (size>3){
                        requireView().findViewById<RecyclerView>(R.id.rl_withdraw).layoutManager=GridLayoutManager(context,3)
                        adapterWithdraw.setNewInstance(it.records.toMutableList())
                    }else if (size in 1..3){
                        requireView().findViewById<RecyclerView>(R.id.rl_withdraw).layoutManager=GridLayoutManager(context,it.records.size)
                        adapterWithdraw.setNewInstance(it.records.toMutableList())

                    }
                    // The decoration follows the grid's column count.
                    if (size > 0) requireView().findViewById<RecyclerView>(R.id.rl_withdraw).run {
                        // Expects a decoration at index 0, which lazyLoad adds, and swaps it so
                        // only one exists; RecyclerView throws IndexOutOfBoundsException if there
                        // is none.
                        removeItemDecorationAt(0)
                        addItemDecoration(ItemDecorationGrid(minOf(size, 3), ExtensionCommon.getDp(10f).toInt(), ExtensionCommon.getDp(14f).toInt()))
                    }
                } else ExtensionView.hide(requireView().findViewById<ProgressBar>(R.id.pb_withdraw_info))
            }
            withDrawResult.observe(this@FragCashV2){
                if (it==null) return@observe
                // Only "suc" counts as success; any other non-null string is treated as a failure
                // reason.
                if (it=="suc"){
                    itemWithDrawInfo?.let { itemW->

                        UtilEvent.trackEvent("result_withdraw","amount",itemW.withdrawAmount, "status",true, "reason", "suc")
                        popWithDrawSuc?.show(requireView().findViewById<ConstraintLayout>(R.id.root),itemW.withdrawAmount,userName,userAvatarUrl)
                        vmUserInfo?.getUserAccountInfo()
                        // A lifeLimit of 9999 skips counting. Otherwise each success uses one: 1
                        // becomes 0 and the option is removed, while 3 becomes 2 and the option is
                        // only redrawn.
                        if (itemW.lifeLimit!=9999){
                            itemW.lifeLimit--
                            if (itemW.lifeLimit==0){
                                //移除
                                adapterWithdraw.data.removeAt(adapterWithdraw.selPos)
                                adapterWithdraw.notifyItemRemoved(adapterWithdraw.selPos)
                                // When options remain, the first one becomes selected for both the
                                // adapter and startWithDraw.
                                if (adapterWithdraw.data.size>0){
                                    itemWithDrawInfo=adapterWithdraw.data[0]
                                    adapterWithdraw.selPos=0
                                }else{
                                    //隐藏提现按钮
                                    ExtensionView.hide(requireView().findViewById<TextView>(R.id.tv_cash_withdraw))
                                }
                            }else{
                                // Looks the item up by identity rather than trusting selPos.
                                adapterWithdraw.notifyItemChanged(adapterWithdraw.getItemPosition(itemW))
                            }
                        }


                    }

                }else{
                    itemWithDrawInfo?.let { itemW->
                        UtilEvent.trackEvent("result_withdraw","amount",itemW.withdrawAmount, "status",false, "reason", it)
                        popFakeWithDrawSuc?.show(requireView().findViewById<ConstraintLayout>(R.id.root),itemW.withdrawAmount,userName,userAvatarUrl)
                    }
                }
                // Resetting to null keeps a later re-observation from replaying the popups; the
                // null check at the top skips this reset when it arrives.
                withDrawResult.postValue(null)
            }
        }
        // Tied to the view lifecycle so the load is cancelled when the view is destroyed; the
        // result comes back through cashInfoLiveData.
        viewLifecycleOwner.lifecycleScope.launch {
            vmCashInfo.withDrawInfoList()
        }

    }

    override fun lazyLoad() {
        requireView().findViewById<LinearLayout>(R.id.ll_withdraw_history).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            showFullScreenFrag(FragWithdrawHistory.newInstance())
        }
        requireView().findViewById<View>(R.id.v_close_holder).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            // Posts the same kind of command string as the insufficient-balance popup, here
            // without opening anything else.
            vmFragOpera?.fragOperaLiveData?.postValue("frag_hide_cash")
        }
        requireView().findViewById<TextView>(R.id.tv_cash_withdraw).setOnClickListener{
            SoundPoolManager.showSound(R.raw.tap_button)
            startWithDraw()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_qa).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            showSubFrag( FragQA::class.java.name, FragQA.newInstance(),R.id.fl_frag_sub_container)
        }

        // Applied before the adapter is set, so option selection updates redraw without item
        // animations.
        UtilView.cancelRvAnimation(requireView().findViewById(R.id.rl_withdraw))
        requireView().findViewById<RecyclerView>(R.id.rl_withdraw).adapter=adapterWithdraw
        // 3 columns, the widest grid; getData replaces it with the grid's own column count.
        requireView().findViewById<RecyclerView>(R.id.rl_withdraw).addItemDecoration(ItemDecorationGrid(3,ExtensionCommon.getDp(10f).toInt(),ExtensionCommon.getDp(14f).toInt()))
    }

    /**
     * Does nothing when no option is selected. For example, a balance of 0.5 against an amount of
     * 1.0 shows the popup with a shortfall of 0.5. Otherwise the request goes out by withdrawCode
     * and its outcome arrives on withDrawResult.
     */
    private fun startWithDraw(){
        itemWithDrawInfo?.let {
            if (moneyBalance< it.withdrawAmount){
                popBalanceInsufficient?.show(requireView().findViewById<ConstraintLayout>(R.id.root),it.withdrawAmount-moneyBalance)
            }else{
                vmCashInfo.withDrawStart(it.withdrawCode)
            }
        }
    }

    /**
     * Always consumes back. While the insufficient-balance, success or reward popups are showing,
     * back does nothing; the failure popup is dismissed; otherwise it acts like the close tap.
     * Reading the lazy popups here builds any not yet created.
     */
    override fun onKeyCodeBack():Boolean{
        if (popBalanceInsufficient?.isShowing==true) return true
        if (popWithDrawSuc?.isShowing==true) return true
        if (popFakeWithDrawSuc?.isShowing==true) return true
        if (popWithDrawSucReward?.isShowing==true) return true
        if (popWithDrawFailed?.isShowing==true){
            popWithDrawFailed?.dismiss()
            return true
        }
        requireView().findViewById<View>(R.id.v_close_holder).performClick()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Records a view event on every resume, not just on first display.
        UtilEvent.trackWithdrawViewEvent()
    }

    override fun statusBar() {
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rapid repeat taps are dropped before the selection changes.
        if(UtilFastClickAbort.isFastClick()) return
        SoundPoolManager.showSound(R.raw.tap_button)
        if (adapter is AdapterWithDraw){
            // selPos and itemWithDrawInfo are updated together, which the removal path after a
            // success relies on.
            adapter.selPos=position
            val item = adapter.getItem(position)
            itemWithDrawInfo=item
            UtilEvent.trackEvent("click_item_withdraw","amount",item.withdrawAmount)
        }
    }

    companion object{
        fun newInstance():FragCashV2{
            // Carries no arguments; the layout comes from the constructor default.
            val args = Bundle()
            val fragment = FragCashV2()
            fragment.arguments = args
            return fragment
        }
    }

}
