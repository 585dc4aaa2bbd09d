/*
 * Drives a spinning selection animation and reports its progress through LiveData. start posts
 * STATUS_RUNNING, then an AnimatorUtil run of 10 to 11 seconds keeps adding to the shared
 * AnimObj's angle and re-posts the same object. When eggChecked is set, a coin flip may add a 3 to
 * 4 second run at the last speed before STATUS_RESULT is posted.
 */
package com.calmelia.dxiaode.viewmodel

import android.animation.ValueAnimator
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calmelia.dxiaode.comm.util.AnimatorUtil
import java.util.Random

class SelectWhoViewModel(application: Application) : AndroidViewModel(application) {
    var animObj = MutableLiveData(
        AnimObj()
    )

    /**
     * Mutable state that the update listeners change in place; only currentSpeed and angle are
     * written here.
     */
    class AnimObj {
        val maxSpeed: Long = 50
        val currentAcceleration: Long = 1
        var currentSpeed = 0L
        var angle = 0f
    }

    val currentStatus = MutableLiveData(STATUS_READY)

    var eggChecked = false

    var anim: ValueAnimator? = null

    /**
     * True in STATUS_READY and STATUS_RESULT, so the button shows again once a result is in.
     */
    fun isStartBtnVisibility(): Boolean {
        return !(currentStatus.value == STATUS_RUNNING || currentStatus.value == STATUS_EGG)
    }

    fun start() {
        val playTime = Random().nextInt(1000) + 10000L
        var currentPlayTime = 0L
        currentStatus.postValue(STATUS_RUNNING)
        AnimatorUtil(2000L).apply {
            duration = playTime
            addUpdateListener(object : AnimatorUtil.AnimatorUpdateListener {
                override fun onAnimationUpdate(value: Long, scale: Float) {
                    val animObj = this@SelectWhoViewModel.animObj.value!!
                    // currentPlayTime grows by 30 per update rather than by elapsed time, so for a
                    // 10000 ms run the values 0 to 3330 give about 112 updates at speed 5 before
                    // speed 30 takes over.
                    val currentSpeed = if (currentPlayTime <= playTime / 3) {
                        5L
                    } else {
                        30L
                    }
                    animObj.currentSpeed = currentSpeed
                    // Each step is weighted by 1 - scale: at speed 30 and scale 0.5 the angle
                    // grows by 15.
                    animObj.angle = animObj.angle + (1 - scale) * animObj.currentSpeed
                    Thread.sleep(UPDATE_TIME_DELAY.toLong())
                    this@SelectWhoViewModel.animObj.postValue(animObj)
                    currentPlayTime += 10 * 3
                }

                override fun onAnimationEnd() { // run the egg animation half of the time when enabled

                    if (eggChecked && Random().nextBoolean()) {
                        AnimatorUtil(2000L).apply {
                            duration = Random().nextInt(1000) + 3000L
                            addUpdateListener(object : AnimatorUtil.AnimatorUpdateListener {
                                override fun onAnimationUpdate(value: Long, scale: Float) {
                                    val animObj = this@SelectWhoViewModel.animObj.value!!
                                    animObj.angle = animObj.angle + (1 - scale) * animObj.currentSpeed
                                    Thread.sleep(UPDATE_TIME_DELAY.toLong())
                                    this@SelectWhoViewModel.animObj.postValue(animObj)
                                }

                                override fun onAnimationEnd() {
                                    currentStatus.postValue(STATUS_RESULT)
                                }
                            })
                            start()
                        }
                    } else {
                        currentStatus.postValue(STATUS_RESULT)
                    }
                }
            })
            start()
        }
    }

    companion object {
        const val STATUS_READY = 0
        const val STATUS_RUNNING = 1
        const val STATUS_EGG = 2
        const val STATUS_RESULT = 3
        const val UPDATE_TIME_DELAY = 5
    }
}
