package com.calmelia.dxiaode.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A rounded-corner image view that is always as tall as it is wide, for grid cells.
 */
class RCSquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RCImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
