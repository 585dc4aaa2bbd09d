/*
 * Lists turntable entries as strings, with an add control on the last row that calls the owner's
 * toAdd.
 */
package com.calmelia.dxiaode.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmelia.dxiaode.databinding.ItemTurntableAddEditBinding
import com.calmelia.dxiaode.ui.base.BaseAdapterDataBinding

class TurntableAddItemAdapter(
    private val toAdd: () -> Unit
) : BaseAdapterDataBinding<ItemTurntableAddEditBinding, String>() {
    override fun onCreateViewBinding(
        from: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTurntableAddEditBinding {
        return ItemTurntableAddEditBinding.inflate(from, parent, false)
    }

    override fun bindData(
        itemView: View,
        viewBinding: ItemTurntableAddEditBinding,
        item: String,
        position: Int
    ) {
        viewBinding.container = this
        viewBinding.item = item
        // Only the last row shows the add button, and an empty list shows none.
        viewBinding.ivAdd.visibility = if (position == mData.lastIndex) View.VISIBLE else View.GONE
    }

    fun clickToAdd(view: View){
        toAdd.invoke()
    }

    /**
     * An item's id is its position, so ids shift whenever earlier rows are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
