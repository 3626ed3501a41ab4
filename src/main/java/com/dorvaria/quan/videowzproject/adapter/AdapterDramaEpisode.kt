/*
 * Lists one drama's episodes, where each item is an episode number. Every row shows a 第N集 label,
 * the drama's shared cover, a played marker and a lock marker. episodePlayedIndex, coverImage and
 * episodeId are mutable and read on each bind, so a change shows only on rows bound again
 * afterwards. Lock state combines the free-episode constant with the stored per-drama state in
 * SPFDramaEpisode.
 */
package com.dorvaria.quan.videowzproject.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvaria.quan.videowzproject.constant.ConstantDramaEpisode
import com.dorvaria.quan.videowzproject.extension.ExtensionView
import com.dorvaria.quan.videowzproject.spf.SPFDramaEpisode
import com.dorvaria.quan.videowzproject.utils.ExtensionCommon
import com.shortreel.android.wzjc.R

class AdapterDramaEpisode(
    layoutResId: Int = R.layout.adapter_drama_episode,
    data: MutableList<Int>? = null,
    var episodePlayedIndex: Int = -1,
    var coverImage: String? = null,
    var episodeId: Long = -1L,
) : BaseQuickAdapter<Int, BaseViewHolder>(
    layoutResId,
    data
) {


    /**
     * Fixed 105×144 dp size, converted to pixels once per adapter.
     */
    private val thumbWidth = ExtensionCommon.getDp(105.0F).toInt()
    private val thumbHeight = ExtensionCommon.getDp(144.0F).toInt()

    override fun convert(holder: BaseViewHolder, item: Int) {
        val ivThumb = holder.getView<ImageView>(R.id.iv_thumb)
        val tvDesc = holder.getView<TextView>(R.id.tv_episode_desc)

        tvDesc.text = "第${item}集"
        // A null or empty cover loads the placeholder drawable itself, so a recycled row never
        // keeps another drama's cover.
        if (!coverImage.isNullOrEmpty()) {
            Glide.with(ivThumb.context).load(coverImage)
                .placeholder(R.drawable.holder_drama_detail)
                .override(thumbWidth, thumbHeight).into(ivThumb)
        } else {
            Glide.with(ivThumb.context).load(R.drawable.holder_drama_detail)
                .into(ivThumb)
        }
        val episodePlayed = holder.getView<View>(R.id.g_episode_played)
        val episodeLock = holder.getView<View>(R.id.g_episode_lock)

        if (item == episodePlayedIndex) {
            ExtensionView.show(episodePlayed)
        } else {
            ExtensionView.hide(episodePlayed)
        }

        // Episodes at or below DRAMA_EPISODE_FREE never show the lock, and && skips the stored
        // lookup for them. For example, with a free count of 5, episode 5 is never locked, while
        // episode 6 is locked only if isEpisodeLock(episodeId, 6) returns true.
        if (item > ConstantDramaEpisode.DRAMA_EPISODE_FREE && SPFDramaEpisode.isEpisodeLock(
                episodeId,
                item
            )
        ) {
            ExtensionView.show(episodeLock)
        } else {
            ExtensionView.hide(episodeLock)
        }
    }
}
