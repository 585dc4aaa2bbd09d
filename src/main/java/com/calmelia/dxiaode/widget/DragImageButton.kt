/*
 * Image button that claims every touch sequence without running its base touch handling. Sizes of
 * 54dp and 30dp are turned into pixels once, at construction, from the screen density.
 */
package com.calmelia.dxiaode.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageButton

class DragImageButton : AppCompatImageButton {
    /**
     * At density 2.0, 54dp becomes 108 pixels, and toInt drops any fraction.
     */
    private val maxDefWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        54f,
        resources.displayMetrics
    ).toInt()

    private val defWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        30f,
        resources.displayMetrics
    ).toInt()

    private var mDownX = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    // Consumes every touch event
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Because super is never called, the base click and press handling does not run.
        return true
    }
}
