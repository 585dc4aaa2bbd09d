/*
 * Keeps a short newest-first history of turntable results as strings, numbered from 1 on screen.
 */
package com.calmelia.dxiaode.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmelia.dxiaode.databinding.ItemTurntableSelectResultBinding
import com.calmelia.dxiaode.ui.base.BaseAdapterDataBinding

class TurntableSelectResultAdapter : BaseAdapterDataBinding<ItemTurntableSelectResultBinding, String>() {

    override fun onCreateViewBinding(
        from: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTurntableSelectResultBinding =
        ItemTurntableSelectResultBinding.inflate(from, parent, false)


    override fun bindData(
        itemView: View,
        viewBinding: ItemTurntableSelectResultBinding,
        item: String,
        position: Int
    ) {
        // Numbering comes from position, so it shifts with each insert.
        viewBinding.item = "${position + 1}.$item"
    }

    fun addItem(item: String) {
        // A list of six drops its last, oldest entry before the new one goes on top, so it never
        // grows past six.
        if (mData.size > 5) {
            mData.removeLast()
        }
        mData.add(0, item)
        notifyDataSetChanged()
    }
}
