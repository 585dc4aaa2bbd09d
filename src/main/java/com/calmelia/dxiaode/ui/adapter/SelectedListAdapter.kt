/*
 * Shows the currently chosen media and forwards delete taps to the owner.
 */
package com.calmelia.dxiaode.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.luck.picture.lib.entity.LocalMedia
import com.calmelia.dxiaode.databinding.ItemSelectedListBinding
import com.calmelia.dxiaode.ui.base.BaseAdapterDataBinding

class SelectedListAdapter(
    val onDeleteItem: (LocalMedia) -> Unit
): BaseAdapterDataBinding<ItemSelectedListBinding, LocalMedia>() {

    override fun onCreateViewBinding(
        from: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSelectedListBinding {
        return ItemSelectedListBinding.inflate(from, parent, false)
    }

    override fun bindData(
        itemView: View,
        viewBinding: ItemSelectedListBinding,
        item: LocalMedia,
        position: Int
    ) {
        // The layout gets the adapter as its container so its delete control can call
        // onDeleteItem.
        viewBinding.container = this
        viewBinding.item = item
    }

    /**
     * Removes nothing from this adapter itself. The callback has to update the list.
     */
    fun onDeleteItem(view: View?, item: LocalMedia) {
        onDeleteItem.invoke(item)
    }
}
