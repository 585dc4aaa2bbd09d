/*
 * Lists turntable models for editing and reports card taps, edit requests and deletions to the
 * owner through the three constructor callbacks.
 */
package com.calmelia.dxiaode.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmelia.dxiaode.databinding.ItemTurntableBinding
import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.ui.base.BaseAdapterDataBinding

class TurntableEditListAdapter(
    private val toEdit: (TurntableModel) -> Unit,
    private val itemClick: (TurntableModel) -> Unit,
    private val itemDelete: (TurntableModel) -> Unit
) : BaseAdapterDataBinding<ItemTurntableBinding, TurntableModel>() {

    override fun onCreateViewBinding(
        from: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTurntableBinding = ItemTurntableBinding.inflate(from, parent, false)

    override fun bindData(
        itemView: View,
        viewBinding: ItemTurntableBinding,
        item: TurntableModel,
        position: Int
    ) {
        // Gives the row layout the adapter as container, so it can reach clickToEdit and
        // clickToDelete.
        viewBinding.container = this
        viewBinding.item = item
        viewBinding.cvCard.setOnClickListener { itemClick(item) }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun clickToEdit(view: View, item: TurntableModel) {
        toEdit.invoke(item)
    }

    fun clickToDelete(view: View, item: TurntableModel) {
        // The index is taken before removal, because afterwards indexOf no longer finds the item;
        // itemDelete then runs with the row already gone from mData.
        val index = mData.indexOf(item)
        mData.remove(item)
        notifyItemRemoved(index)
        itemDelete.invoke(item)
    }
}
