/*
 * Plays sounds from a raw resource or a URI string through MediaPlayer, with each call creating
 * its own player. Every method sets the player volume from the current music stream volume, and
 * uses a fixed value if that lookup throws. It then registers a listener that releases the player
 * on completion, and starts playback. Any other exception is swallowed, so a failure either plays
 * nothing or returns null.
 */
package com.dorvaria.quan.videowzproject.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri

object UtilAudio
{
    fun showSoundByRaw(context: Context, resId: Int)
    {
        try
        {
            val audioPlayer =
                MediaPlayer.create(context, resId)
            try
            {
                val audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                audioPlayer.setVolume(volume.toFloat(), volume.toFloat())
            }
            catch (e: Exception)
            {
                // Reached only when the audio service lookup or setVolume throws; the player has
                // already been created by this point.
                audioPlayer.setVolume(100f, 100f)
            }
            // Nothing here keeps a reference to the player, so releasing it on completion is the
            // only cleanup it gets.
            audioPlayer.setOnCompletionListener { it.release() }
            // MediaPlayer.create returns a prepared player, so it starts at once.
            audioPlayer.start()
        }
        catch (e: Exception)
        {
        }
    }

    fun showSoundByRawReturn(context: Context, resId: Int): MediaPlayer?
    {
        try
        {
            val audioPlayer =
                MediaPlayer.create(context, resId)
            try
            {
                val audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                audioPlayer.setVolume(volume.toFloat(), volume.toFloat())
                // Looping is set only on the success path, so if the volume step throws the sound
                // plays once. While it loops, playback never completes, so the release listener
                // below does not run. Stopping and releasing are then left to the holder of the
                // returned player.
                audioPlayer.setLooping(true)
            }
            catch (e: Exception)
            {
                audioPlayer.setVolume(100f, 100f)
            }
            audioPlayer.setOnCompletionListener { it.release() }
            audioPlayer.start()
            return audioPlayer
        }
        catch (e: Exception)
        {
        }
        // Null means that creating, setting up or starting the player threw.
        return null
    }

    // Same steps as the resource version, but the source comes from Uri.parse on the string. This
    // player is returned and plays once.
    fun showSoundByRaw(context: Context, uri: String): MediaPlayer?
    {
        try
        {
            val audioPlayer =
                MediaPlayer.create(context, Uri.parse(uri))
            try
            {
                val audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                audioPlayer.setVolume(volume.toFloat(), volume.toFloat())
            }
            catch (e: Exception)
            {
                audioPlayer.setVolume(100f, 100f)
            }
            audioPlayer.setOnCompletionListener { it.release() }
            audioPlayer.start()
            return audioPlayer
        }
        catch (e: Exception)
        {
        }
        return null
    }
}
