package com.calmelia.dxiaode.comm.util

import android.content.Context

object DensityUtil {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        // 获取当前手机的像素密度
        val scale: Float = context.resources.displayMetrics.density

        // Adding 0.5 before truncation rounds to nearest for positive values, e.g. 10dp at density
        // 2.75 gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        // 获取当前手机的像素密度
        val scale: Float = context.resources.displayMetrics.density
        // Same rounding, e.g. 28px at density 2.75 gives 10.
        return (pxValue / scale + 0.5f).toInt()
    }
}
