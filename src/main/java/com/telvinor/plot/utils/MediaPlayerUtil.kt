/*
 * Plays a short sound for a sound type, creating a new MediaPlayer on each call that frees itself
 * once the sound ends.
 */
package com.telvinor.plot.utils

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import com.telvinor.plot.R
import com.telvinor.plot.models.SoundTypes

/**
 * Plays the app's sounds; a sound that cannot be played is only logged.
 */
class MediaPlayerUtil(private val context: Context) {

    fun playAudio(type: Int) {
        // Types outside the SoundTypes range from ACTIVITY to RECEIPT play nothing.
        if (type < SoundTypes.ACTIVITY || type > SoundTypes.RECEIPT) return
        try {
            val player = MediaPlayer.create(context, R.raw.apply_successfully) ?: return
            player.setOnCompletionListener { it.release() }
            player.start()
        } catch (e: Exception) {
            Log.e("MediaPlayerUtil", "cannot play sound $type", e)
        }
    }
}
