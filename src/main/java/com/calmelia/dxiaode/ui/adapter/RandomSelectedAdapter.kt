/*
 * Shows the picked pictures in order, each with a sequence number.
 */
package com.calmelia.dxiaode.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ItemRandomSelectedBinding
import com.calmelia.dxiaode.model.PictureVo

class RandomSelectedAdapter :
    BaseQuickAdapter<PictureVo, BaseDataBindingHolder<ItemRandomSelectedBinding>>(
        R.layout.item_random_selected,
        null
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemRandomSelectedBinding>, item: PictureVo) {
        holder.dataBinding?.item = item.data
        // The number comes from the row's position, not the item, so the first row shows "1". The
        // numbers only change when rows are rebound.
        holder.dataBinding?.tvSort?.text = (holder.layoutPosition + 1).toString()
    }
}
