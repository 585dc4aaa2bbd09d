package com.calmelia.dxiaode.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical space between the rows of a grid. The last row gets the space beneath it only when
 * showLastLine is set.
 */
class GridSpaceItemDecoration private constructor(
    private val verticalSpan: Int,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        if (itemCount <= 0) return

        val layoutManager = parent.layoutManager
        val isLastRow = if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val lookup = layoutManager.spanSizeLookup
            lookup.getSpanGroupIndex(position, spanCount) ==
                    lookup.getSpanGroupIndex(itemCount - 1, spanCount)
        } else {
            // A plain list: one item per row.
            position == itemCount - 1
        }
        if (!isLastRow || showLastLine) {
            outRect.bottom = verticalSpan
        }
    }

    class Builder(private val context: Context) {
        private var verticalSpan = 0
        private var showLastLine = true

        /**
         * The space between rows, from a dimension resource.
         */
        fun setVerticalSpan(@DimenRes dimenRes: Int): Builder {
            verticalSpan = context.resources.getDimensionPixelSize(dimenRes)
            return this
        }

        fun setShowLastLine(show: Boolean): Builder {
            showLastLine = show
            return this
        }

        fun build(): GridSpaceItemDecoration {
            return GridSpaceItemDecoration(verticalSpan, showLastLine)
        }
    }
}
