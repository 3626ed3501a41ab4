/*
 * Keeps one shared SoundPool with up to ten simultaneous streams, plus a map from raw resource id
 * to the sample id that load returns. init fills both, and showSound looks up a clip and plays it
 * at full volume, with no loop and at normal rate.
 */
package com.dorvaria.quan.videowzproject.component

import android.content.Context
import android.media.SoundPool

import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.shortreel.android.wzjc.R

object SoundPoolManager {

    private lateinit var soundPool : SoundPool
    private val soundMap = HashMap<Int, Int>()

    fun init(context : Context) {
        soundPool = SoundPool.Builder().setMaxStreams(10).build()
        soundMap.put(R.raw.coin, soundPool.load(context, R.raw.coin, 1))
        soundMap.put(R.raw.tap_button, soundPool.load(context, R.raw.tap_button, 1))
        soundMap.put(R.raw.withdraw_suc, soundPool.load(context, R.raw.withdraw_suc, 1))
        soundMap.put(R.raw.firework_show, soundPool.load(context, R.raw.firework_show, 1))
    }

    fun showSound(rawId : Int) {
        ExtensionLog.apply {
            "showSound".log("sound : ")
        }
        // Before init the map is empty, so the lookup returns null and nothing plays.
        val soundId = soundMap[rawId]
        soundId?.let {
            soundPool.play(it, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }
}
