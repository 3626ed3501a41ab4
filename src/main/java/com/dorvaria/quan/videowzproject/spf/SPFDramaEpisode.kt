/*
 * Flags are keyed free_<dramaId>_<index>, and the KS variants use a separate free_ks_ prefix, so
 * the same ids do not collide. For example, unlocking drama 7 episode 3 stores free_7_3=true. An
 * unset key means locked.
 */
package com.dorvaria.quan.videowzproject.spf

/**
 * desc: 短剧剧集解锁与观看日期记录，未标记为免费的剧集即为锁定
 */
object SPFDramaEpisode : SPFDelegate() {

    override fun getSharedPreferencesName() = "_drama_episode"

    fun isEpisodeLock(dramaId: Long, index: Int) = !sp.getBoolean("free_${dramaId}_$index", false)

    fun setEpisodeFree(dramaId: Long, index: Int) = sp.edit().putBoolean("free_${dramaId}_$index", true).apply()

    fun setEpisodeLastFreeIndex(dramaId: Long, index: Int) = sp.edit().putInt("last_free_$dramaId", index).apply()

    fun isEpisodeLockKS(tubeId: Long, episodeNumber: Int) = !sp.getBoolean("free_ks_${tubeId}_$episodeNumber", false)

    fun setEpisodeFreeKs(tubeId: Long, episodeNumber: Int) = sp.edit().putBoolean("free_ks_${tubeId}_$episodeNumber", true).apply()

    /**
     * True only when the stored date equals date exactly; a drama never watched reads "".
     */
    fun isDramaWatchByDate(dramaId: Long, date: String) = sp.getString("watch_$dramaId", "") == date

    fun setDramaWatchDate(dramaId: Long, date: String) = sp.edit().putString("watch_$dramaId", date).apply()
}
