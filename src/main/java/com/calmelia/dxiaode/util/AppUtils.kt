package com.calmelia.dxiaode.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object AppUtils {

    private const val VIBRATE_MILLIS = 100L

    /**
     * A short vibration as feedback when a result comes up. Does nothing on devices without a
     * vibrator.
     */
    fun showVibrator(context: Context) {
        val vibrator = context.applicationContext
            .getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBRATE_MILLIS)
        }
    }
}
