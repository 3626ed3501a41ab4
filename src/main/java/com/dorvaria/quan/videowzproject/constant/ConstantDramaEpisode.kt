/*
 * Defines DRAMA_EPISODE_FREE, a single shared integer constant for drama episodes.
 */
package com.dorvaria.quan.videowzproject.constant

object ConstantDramaEpisode {

    const val DRAMA_EPISODE_FREE = 999999
}
