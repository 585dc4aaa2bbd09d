/*
 * Holds one app-wide MediaPlayer. Each play frees the current player before creating a new one
 * from a raw resource, so only one is ever held. Release stops and frees it, while stop only halts
 * it.
 */
package com.calmelia.dxiaode.util

import android.media.MediaPlayer
import com.calmelia.dxiaode.ui.XApplication

object AudioPlayer {

    private var mPlayer: MediaPlayer? = null

    fun play(audioRes: Int, isLooping: Boolean) {
        release()
        mPlayer = MediaPlayer.create(XApplication.instance, audioRes).apply {
            this?.isLooping = isLooping
        }
        mPlayer?.start()
    }

    fun release() {
        mPlayer?.stop()
        mPlayer?.release()
        mPlayer = null
    }

    fun stop() {
        mPlayer?.stop()
    }

}
