/*
 * Shows a three-column grid of episode numbers for one drama and hands a tapped number to the
 * enclosing FragDramaShow. newInstance packs the start episode and the drama, as JSON, into the
 * arguments. getData rebuilds the drama, fills the adapter with up to 30 consecutive episode
 * numbers, and observes the activity-scoped VMDPDrama, whose playing-episode value picks the
 * highlighted cell. lazyLoad attaches the adapter, grid layout and spacing to the RecyclerView.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvaria.quan.videowzproject.adapter.AdapterDramaEpisode
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.ItemDecorationGrid
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import com.dorvaria.quan.videowzproject.utils.UtilView
import com.dorvaria.quan.videowzproject.vm.VMDPDrama
import com.google.gson.Gson
import com.shortreel.android.wzjc.R
import java.util.LinkedList

class FragDramaEpisode(layoutRes: Int = R.layout.frag_drama_episode) : FragmentBase(layoutRes),
    OnItemClickListener {
    /**
     * Scoped to the activity, so this fragment shares the same VMDPDrama instance with any other
     * fragment that asks that activity for it.
     */
    private val vmDPDrama by lazy {
        ViewModelProvider(requireActivity())[VMDPDrama::class.java]
    }

    companion object {
        fun newInstance(startEpisode: Int, item: DPDrama): FragDramaEpisode {
            val args = Bundle()
            args.putInt("start_episode", startEpisode)
            // The drama is stored as a JSON String, so getData can read it back with getString.
            args.putSerializable("item", Gson().toJson(item))
            val fragment = FragDramaEpisode()
            fragment.arguments = args
            return fragment
        }
    }

    private val adapterDramaEpisode by lazy {
        val adapter = AdapterDramaEpisode()
        adapter.setOnItemClickListener(this)
        adapter
    }

    override fun showView(type: String, data: Any) {

    }

    override fun getData() {
        arguments?.let { bundle ->
            val dpDrama = Gson().fromJson(bundle.getString("item"), DPDrama::class.java)
            var startEpisode = bundle.getInt("start_episode")
            val items = LinkedList<Int>()

            // Up to 30 episodes from the start, capped at the drama's total
            var endEpisode = startEpisode + 29
            // Example: start 61 with total 80 gives 90, which is capped to 80.
            if (endEpisode > dpDrama.total) {
                endEpisode = dpDrama.total
            }
            // Makes the loop bound exclusive, so start 1 with total 80 yields 1..30 and start 61
            // yields 61..80; a start above the total leaves the list empty.
            endEpisode += 1
            while (startEpisode < endEpisode) {
                items.add(startEpisode)
                startEpisode += 1
            }

            adapterDramaEpisode.coverImage = dpDrama.coverImage
            adapterDramaEpisode.episodeId = dpDrama.id
            adapterDramaEpisode.setNewInstance(items)
        }

        vmDPDrama.dramaEpisodeIndexPlaying.observe(this) {
            // Resets to -1 first, so a playing episode outside this page of numbers leaves no cell
            // highlighted; on a match it holds the episode number itself, not its position.
            adapterDramaEpisode.episodePlayedIndex = -1
            for (index in adapterDramaEpisode.data) {
                if (it == index) {
                    adapterDramaEpisode.episodePlayedIndex = index
                }
            }
            adapterDramaEpisode.notifyDataSetChanged()
        }
    }

    override fun statusBar() {

    }

    override fun lazyLoad() {
        UtilView.cancelRvAnimation(requireView().findViewById<RecyclerView>(R.id.rv_drama_episode))
        requireView().findViewById<RecyclerView>(R.id.rv_drama_episode).adapter = adapterDramaEpisode
        requireView().findViewById<RecyclerView>(R.id.rv_drama_episode).layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_drama_episode).addItemDecoration(
            ItemDecorationGrid(3, ExtensionCommon.getDp(8f).toInt(), ExtensionCommon.getDp(8.5f).toInt())
        )
    }

    override fun onKeyCodeBack(): Boolean {
        return false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only a FragDramaShow parent can play the episode; the item passed on is the episode
        // number, not the position.
        if (parentFragment is FragDramaShow) {
            val episodePlaying = adapterDramaEpisode.getItem(position)
            (parentFragment as FragDramaShow).playEpisode(episodePlaying)
        }
    }
}
