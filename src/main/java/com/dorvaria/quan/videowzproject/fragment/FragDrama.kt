/*
 * Runs the short-drama tab: a horizontal row of watch history from DPSdk and a three-column grid
 * of dramas for the selected category, both filled from vmDPDramaContent LiveData. getData waits
 * for AppBase.instance.dramaInitLiveData to emit true, and only then does initDramaUI subscribe to
 * the category and content lists. A category list fills the Flow's text views, wires tap selection
 * and requests the chosen category, whose content then replaces the grid. lazyLoad sets up the
 * views, and the swipe-refresh switch is driven by both the app bar offset and the history row's
 * scroll state.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.adapter.AdapterDramaDetail
import com.dorvaria.quan.videowzproject.adapter.AdapterDramaHistory
import com.dorvaria.quan.videowzproject.base.AppBase
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.ItemDecorationGrid
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import com.dorvaria.quan.videowzproject.utils.UtilDisplay
import com.google.android.material.appbar.AppBarLayout

class FragDrama @JvmOverloads constructor(@LayoutRes layoutRes: Int = R.layout.frag_drama) :
    FragmentBase(layoutRes), OnItemClickListener {

    /**
     * Blocks a second pull-to-refresh until the 300 ms reset below runs.
     */
    private var isDramaLoading = false
    /**
     * Set when the grid is scrolled to its last row and cleared whenever a new content list
     * arrives from the view model.
     */
    internal var isLoadingMore = false

    private var isShowBottomVipTip = false

    private var payByWhat = 0

    //预选中的category
    private var vCategoryPreSel: View? = null

    /**
     * Builds the fragment with an empty argument Bundle and the default frag_drama layout.
     */
    companion object {
        fun newInstance(): FragDrama {
            val args = Bundle()
            val fragment = FragDrama()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use, so it needs an attached context; each grid item is given a third of
     * the device width, matching the three grid columns.
     */
    internal val adapterDramaDetail: AdapterDramaDetail by lazy {
        AdapterDramaDetail(ExtensionCommon.deviceWidth(requireContext()) / 3f)
            .apply {
                setOnItemClickListener(this@FragDrama)
            }
    }

    private val adapterDramaHistory: AdapterDramaHistory by lazy {
        AdapterDramaHistory().apply {
            setOnItemClickListener(this@FragDrama)
        }
    }

    //短剧
    private fun initDramaUI() {
        // History is fetched again every time the SDK-ready flag emits true, not only once.
        requestDramaHistory()
        // Each emission replaces the whole grid list rather than appending to it.
        vmDPDramaContent.dramaContentListLiveData.observe(this) {
            isLoadingMore = false
            adapterDramaDetail.setNewInstance(it.toMutableList())
            adapterDramaDetail.notifyDataSetChanged()
        }
        vmDPDramaContent.dramaCategoryListLiveData.observe(this) {
            upDateDramaCategory(it)
        }
    }

    private fun requestDramaHistory() {
        // Results are not tied to the view lifecycle; the callback writes into the adapter
        // whenever it returns.
        DPSdk.factory().getDramaHistory(0, 0, object : IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String?) {
                ExtensionLog.log("$code $msg", "drama history error : ")
            }

            // A null list leaves both the adapter and the shared history LiveData unchanged.
            override fun onSuccess(dataList: MutableList<out DPDrama>?, info: MutableMap<String, Any>?) {
                ExtensionLog.log("${dataList?.size} ", "drama history success , size: ")
                dataList?.let {
                    adapterDramaHistory.setNewInstance(it.toMutableList())
                    // postValue delivers the list to observers on the main thread, whatever thread
                    // the SDK calls back on.
                    vmDPDramaContent.dramaHistoryDataList.postValue(it)
                }
            }
        })
    }

    //显示所有播放历史
    private fun showHistoryDetail() {
        // Does nothing when the host is not ActivityHome.
        if (context is ActivityHome) {
            (context as ActivityHome).showFullScreenFrag(FragDramaHistoryDetail.newInstance())
        }
    }

    //刷新短剧头部快速选择
    private fun upDateDramaCategory(list: List<String>) {
        // Category names are matched to the Flow's referenced views by index; with 5 views and 7
        // names only the first 5 are labelled, and views beyond the list keep their old text. The
        // tag is set to the same string so the click handler can read it back.
        var array = requireView().findViewById<Flow>(R.id.flow_category).referencedIds
        var arrayData = array.map {
            requireView().findViewById<ConstraintLayout>(R.id.cl_category).findViewById<View>(it)
        }
        list.withIndex().forEach {
            if (it.index < arrayData.size) {
                val tvCategory = arrayData[it.index]
                if (tvCategory is TextView) {
                    tvCategory.text = it.value
                    tvCategory.tag = it.value
                }
            }
        }

        // The first referenced view is the default selection, and a view tagged "推荐" overrides it
        // if one exists.
        array = requireView().findViewById<Flow>(R.id.flow_category).referencedIds
        vCategoryPreSel = array.firstOrNull()?.let {
            requireView().findViewById<ConstraintLayout>(R.id.cl_category).findViewById<View>(it)
        }
        array.forEach {
            val categoryView = requireView().findViewById<ConstraintLayout>(R.id.cl_category)
                .findViewById<View>(it)
            if (categoryView.tag == "推荐") {
                vCategoryPreSel = categoryView
                categoryView.isSelected = true
            }
            // Tapping the current selection does nothing. Any other tap moves the highlight even
            // if the view has no tag; only a non-empty tag triggers a new request.
            categoryView.setOnClickListener {
                if (it != vCategoryPreSel) {
                    vCategoryPreSel?.isSelected = false
                    it.isSelected = true
                    vCategoryPreSel = it
                    val tag = (it.tag ?: return@setOnClickListener).toString()
                    if (tag.isNotEmpty()) {
                        ExtensionLog.log(tag, "category tag : ")
                        vmDPDramaContent.requestDrama(tag)
                    }
                }
            }
        }

        // When no view is found, or the selected one has no tag, list[0] is used, so the category
        // list must not be empty in that case.
        vCategoryPreSel?.isSelected = true

        // The highlighted tab's category is requested; the first one when no tab has a tag.
        vmDPDramaContent.requestDrama(vCategoryPreSel?.tag?.toString() ?: list[0])
    }

    /**
     * Both observers use the fragment as lifecycle owner; a history refresh flag from elsewhere
     * re-queries the SDK.
     */
    override fun getData() {
        vmDPDramaContent.dramaHistoryRefreshFlag.observe(this) {
            requestDramaHistory()
        }
        // initDramaUI registers its observers anew on every true emission.
        AppBase.instance.dramaInitLiveData.observe(this) {
            if (it) {
                initDramaUI()
            }
        }
    }

    override fun showView(type: String, data: Any) {
    }

    @SuppressLint("WrongConstant")
    override fun lazyLoad() {
        //srl
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_drama).isEnabled = false
        // The refresh layout sits below the status bar plus 10 px; for example, a 24 px bar gives
        // a 34 px top margin.
        val statusBarHeight = UtilDisplay.getStatusBarHeight(requireContext())
        (requireView().findViewById<SwipeRefreshLayout>(R.id.srl_drama).layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let {
                it.topMargin = statusBarHeight + 10
            }

        //drama history list
        requireView().findViewById<RecyclerView>(R.id.rv_drama_history).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Refresh is enabled when the row is idle and disabled while the user is dragging
                // it; the settling state leaves it as it is.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.srl_drama).isEnabled =
                                true
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.srl_drama).isEnabled =
                                false
                        }
                    }
                }
            })
        requireView().findViewById<RecyclerView>(R.id.rv_drama_history).adapter =
            adapterDramaHistory
        requireView().findViewById<RecyclerView>(R.id.rv_drama_history).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<LinearLayout>(R.id.ll_drama_more).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            showHistoryDetail()
        }

        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses, so
        // refresh works only at the top. This listener and the history row's listener both set the
        // same flag, and whichever fires last wins.
        requireView().findViewById<AppBarLayout>(R.id.abl_drama)
            .addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl_drama).isEnabled = verticalOffset >= 0
            }

        //drama detail list
        val glm = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_drama_detail).layoutManager = glm
        requireView().findViewById<RecyclerView>(R.id.rv_drama_detail).adapter = adapterDramaDetail
        // Three columns, matching the grid span, with spacing of 12 dp and 8.5 dp converted to
        // pixels.
        requireView().findViewById<RecyclerView>(R.id.rv_drama_detail).addItemDecoration(
            ItemDecorationGrid(3, ExtensionCommon.getDp(12F).toInt(), ExtensionCommon.getDp(8.5F).toInt())
        )
        // Inflated without a parent, so the footer's root layout params are not applied from the
        // RecyclerView.
        adapterDramaDetail.addFooterView(
            LayoutInflater.from(context).inflate(R.layout.footer_drama_no_data, null)
        )

        requireView().findViewById<RecyclerView>(R.id.rv_drama_detail).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Off the top the drama tab reads "顶部" (reselecting it scrolls back); at the top "短剧".
                    (context as? ActivityHome)?.run { if (recyclerView.canScrollVertically(-1)) changeDramaTabStatus() else resetDramaTabStatus() }
                    // End detection example: 9 visible children, first visible at 21 and 30 items
                    // gives 9 + 21 ≥ 30, so the flag is set. The check needs a non-empty list and
                    // a valid first position, which is -1 when nothing is laid out.
                    val visibleItemCount = glm.childCount
                    val totalItemCount = glm.itemCount
                    val firstVisibleItem = glm.findFirstVisibleItemPosition()
                    if (visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0 && adapterDramaDetail.data.isNotEmpty()) {
                        if (isLoadingMore) return
                        isLoadingMore = true
                    }
                }
            })

        // Refreshing reloads nothing; it only shows the spinner for 300 ms and then clears it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_drama).setOnRefreshListener {
            if (isDramaLoading) return@setOnRefreshListener
            isDramaLoading = true
            mHandler.postDelayed({
                isDramaLoading = false
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl_drama).isRefreshing =
                    false
            }, 300)
        }
    }


    /**
     * Either adapter opens the tapped drama full screen through ActivityHome in the same way;
     * other hosts ignore the tap.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is AdapterDramaHistory) {
            val item = adapter.getItem(position)
            if (context is ActivityHome) {
                (context as ActivityHome).showFullScreenFrag(FragDramaShow.newInstance(item))
            }
        }
        if (adapter is AdapterDramaDetail) {
            val item = adapter.getItem(position)
            if (context is ActivityHome) {
                (context as ActivityHome).showFullScreenFrag(FragDramaShow.newInstance(item))
            }
        }
    }

    override fun statusBar() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onKeyCodeBack(): Boolean = false
}
