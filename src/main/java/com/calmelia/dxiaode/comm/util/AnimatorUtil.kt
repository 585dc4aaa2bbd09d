/*
 * Counts from 0 toward maxValue on the main thread in 10 ms steps and reports each step to a
 * listener. Set duration and the listener before start(); each step reports the elapsed fraction
 * and reposts itself until elapsed time passes duration.
 */
package com.calmelia.dxiaode.comm.util

import android.os.Handler
import android.os.Looper

/**
 * 动画工具类，模拟属性动画效果
 */
class AnimatorUtil(val maxValue: Long) {


    interface AnimatorUpdateListener {
        fun onAnimationUpdate(value: Long, scale: Float)

        fun onAnimationEnd()
    }

    var handler: Handler = Handler(Looper.getMainLooper())

    var runnable: Runnable = object : Runnable {
        override fun run() {
            handler.post(this)
        }
    }

    //动画执行时间
    var duration: Long = 0

    //属性动画更新回调
    var listener: AnimatorUpdateListener? = null

    //动画是否取消
    var isCancel = false

    //动画执行下一帧间隔，决定动画执行的快慢
    val INTERVAL = 10L

    //当前动画执行时间
    var currentDuration: Long = 0

    //动画逻辑handler
    val animationHandler = Handler(Looper.getMainLooper())

    fun start() {
        // Removes any pending step, so a restart never runs two step chains at once.
        cancel()
        isCancel = false
        currentDuration = 0
        animationHandler.postDelayed(animationRunnable, INTERVAL)
    }

    fun cancel() {
        isCancel = true
        // The pending step is removed, so cancelling delivers no onAnimationEnd.
        animationHandler.removeCallbacks(animationRunnable)
    }

    fun addUpdateListener(listener: AnimatorUpdateListener) {
        this.listener = listener
    }

    //动画具体逻辑
    private val animationRunnable = object : Runnable {
        override fun run() {
            // For example, duration 1000 and elapsed 250 give scale 0.25, so a maxValue of 400
            // yields a value of 100.
            val scale = currentDuration.toFloat() / duration //当前百分比
            val value = maxValue * scale //显示数字
            listener?.onAnimationUpdate(value.toLong(), scale) //参数回调

            // The animation ends one step after elapsed reaches duration, so with duration 1000
            // the last update sees scale 1.01.
            if (currentDuration > duration || isCancel) {
                listener?.onAnimationEnd()
            } else {
                animationHandler.postDelayed(this, INTERVAL)
                currentDuration += INTERVAL
            }
        }
    }
}
