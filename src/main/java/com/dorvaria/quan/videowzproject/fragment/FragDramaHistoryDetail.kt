/*
 * Lists the dramas from the activity-scoped VMDPDrama history, split into a today section and an
 * earlier section, and opens a tapped drama full-screen in FragDramaShow. getData observes the
 * history list and rebuilds every adapter row on each change. lazyLoad wires the back control and
 * the RecyclerView. The back key is routed to that same control, which plays a tap sound and asks
 * ActivityHome to remove this fragment.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.adapter.AdapterDramaHistoryDetail
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.bean.BeanDpDramaWrapper
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.spf.SPFDramaEpisode
import com.dorvaria.quan.videowzproject.vm.VMDPDrama
import com.shortreel.android.wzjc.R
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale

class FragDramaHistoryDetail(layoutRes: Int = R.layout.frag_drama_history_detail) :
    FragmentBase(layoutRes), OnItemClickListener {

    companion object {
        fun newInstance(): FragDramaHistoryDetail {
            val args = Bundle()
            val fragment = FragDramaHistoryDetail()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the click listener is registered once, when getData or lazyLoad first touches the
     * adapter.
     */
    private val adapterDramaHistoryDetail by lazy {
        val adapter = AdapterDramaHistoryDetail()
        adapter.setOnItemClickListener(this)
        adapter
    }

    private val vmDPDrama by lazy {
        ViewModelProvider(requireActivity())[VMDPDrama::class.java]
    }

    override fun showView(type: String, data: Any) {

    }

    override fun getData() {
        vmDPDrama.dramaHistoryDataList.observe(this) {
            // Today's date as yyyy-MM-dd, passed to SPFDramaEpisode to decide which section each
            // drama falls in.
            val todayDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis())
            val todayDrama = LinkedList<BeanDpDramaWrapper>()
            val beforeTodayDrama = LinkedList<BeanDpDramaWrapper>()
            val source = LinkedList<BeanDpDramaWrapper>()

            // Item type 1 is a drama entry, 0 is a section header
            for (dpDrama in it) {
                if (SPFDramaEpisode.isDramaWatchByDate(dpDrama.id, todayDate)) {
                    todayDrama.add(BeanDpDramaWrapper(1, dpDrama))
                } else {
                    beforeTodayDrama.add(BeanDpDramaWrapper(1, dpDrama))
                }
            }

            // A header row, of type 0 with an empty DPDrama placeholder, is added only when its
            // section has entries. Example: three dramas with one watched today yield five rows:
            // the today header, that drama, the earlier header, then the other two.
            if (todayDrama.size > 0) {
                source.add(
                    BeanDpDramaWrapper(
                        0,
                        DPDrama(),
                        "今天"
                    )
                )
                source.addAll(todayDrama)
            }
            if (beforeTodayDrama.size > 0) {
                source.add(
                    BeanDpDramaWrapper(
                        0,
                        DPDrama(),
                        "更早"
                    )
                )
                source.addAll(beforeTodayDrama)
            }

            adapterDramaHistoryDetail.setNewInstance(source)
            // Returns to the top each time the history changes, because every row has just been
            // replaced.
            requireView().findViewById<RecyclerView>(R.id.rv_drama_history_detail).scrollToPosition(0)
        }
    }

    override fun statusBar() {

    }

    override fun lazyLoad() {
        requireView().findViewById<View>(R.id.v_back_holder).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            if (activity is ActivityHome) {
                (activity as ActivityHome).removeFullScreenFrag(FragDramaHistoryDetail::class.java.name)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_drama_history_detail).adapter =
            adapterDramaHistoryDetail
        requireView().findViewById<RecyclerView>(R.id.rv_drama_history_detail).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onKeyCodeBack(): Boolean {
        // Reuses the back control's click handler, so the back key and the on-screen control
        // behave the same, then returns true.
        requireView().findViewById<View>(R.id.v_back_holder).performClick()
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapterDramaHistoryDetail.getItem(position)
        // Header rows carry only a placeholder drama, so only type 1 rows open FragDramaShow.
        if (item.itemType == 1) {
            if (context is ActivityHome) {
                (context as ActivityHome).showFullScreenFrag(FragDramaShow.newInstance(item.dpDrama))
            }
        }
    }
}
