/*
 * Binds each PictureVo's data into a picture cell and sizes the cover square from the live screen
 * width. Each cell gets the adapter as its container so that the layout can reach adapter members.
 * The item's own flags decide what else shows: isChecked shows the selection number and
 * randomChecked shows the stroke overlay. dip2px and getWindowWidth are recomputed on every bind,
 * so a rotation or width change takes effect as soon as rows are rebound.
 */
package com.calmelia.dxiaode.ui.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ItemNinePictureListBinding
import com.calmelia.dxiaode.model.PictureVo

/**
 * Grid cell adapter whose cover size depends on each item's type: two columns for
 * TYPE_TWO_UNTIL_FOUR, three for TYPE_FIVE_UNTIL_NINE.
 */
class NineGridPicAdapter :
    BaseQuickAdapter<PictureVo, BaseDataBindingHolder<ItemNinePictureListBinding>>(R.layout.item_nine_picture_list, null) {
    var isLoad = false
    var switchDel = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemNinePictureListBinding>,
        item: PictureVo
    ) {
        // Handing the adapter to the binding lets layout expressions call back into it.
        holder.dataBinding?.container = this
        holder.dataBinding?.item = item.data
        // This cast throws if the binding is null or the cover's params are not RelativeLayout
        // ones.
        val coverParams = holder.dataBinding?.rivCover?.layoutParams as RelativeLayout.LayoutParams
        // Any other type leaves the params as they were, so a recycled cell keeps the size from
        // its previous item.
        when (item.type) {
            PictureVo.TYPE_TWO_UNTIL_FOUR -> {
                // Two columns: screen width minus 52dp of margins, halved. For example,
                // a 1080px screen at density 3 gives (1080 - 156) / 2 = 462px square.
                coverParams.width = (getWindowWidth(context) - dip2px(context, 52f)) / 2
                // Height repeats the width formula, which keeps the cover square.
                coverParams.height = (getWindowWidth(context) - dip2px(context, 52f)) / 2
            }
            PictureVo.TYPE_FIVE_UNTIL_NINE -> {
                // Three columns: width minus 64dp, divided by three. For example, (1080
                // - 192) / 3 = 296px square.
                coverParams.width = (getWindowWidth(context) - dip2px(context, 64f)) / 3
                coverParams.height = (getWindowWidth(context) - dip2px(context, 64f)) / 3
            }
        }
        // Setting the params again is what makes the view pick up the new size.
        holder.dataBinding?.rivCover?.layoutParams = coverParams

        holder.dataBinding?.tvSelectedIndex?.visibility = if (item.isChecked) View.VISIBLE else View.GONE
        holder.dataBinding?.viewRandomStroke?.visibility = if (item.randomChecked) View.VISIBLE else View.GONE
        // A position of -1 shows an empty label rather than "-1".
        holder.dataBinding?.tvSelectedIndex?.text = if (item.data.position != -1) item.data.position.toString() else ""
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, for example 52dp at density 3
     * gives 156.5, which becomes 156. With a null context it returns 0, so the full width is used.
     */
    fun dip2px(context: Context?, dipValue: Float): Int {
        if (context == null) {
            return 0
        }
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * Returns the display's width in pixels, not the RecyclerView's width.
     */
    fun getWindowWidth(context: Context): Int {
        val dm = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }
}
