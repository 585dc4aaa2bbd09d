package com.calmelia.dxiaode.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.calmelia.dxiaode.comm.util.DensityUtil

/**
 * An ImageView whose picture is clipped to rounded corners.
 */
open class RCImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val clipRect = RectF()

    /**
     * Corner radius in pixels.
     */
    private val radius: Float = DensityUtil.dip2px(context, DEFAULT_RADIUS_DP).toFloat()

    override fun onDraw(canvas: Canvas) {
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW)
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    companion object {
        private const val DEFAULT_RADIUS_DP = 6f
    }
}
