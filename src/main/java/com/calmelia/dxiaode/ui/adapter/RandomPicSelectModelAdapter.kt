/*
 * Lists RandomPicModel cards and passes edit, open and delete actions to the owner through three
 * callbacks. The layout receives the adapter as its container and calls clickToEdit and
 * clickToDelete, while card taps are wired in convert.
 */
package com.calmelia.dxiaode.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ItemRandomPicBinding
import com.calmelia.dxiaode.model.RandomPicModel

class RandomPicSelectModelAdapter(
    private val toEdit: (RandomPicModel) -> Unit,
    private val itemClick: (RandomPicModel) -> Unit,
    private val itemDelete: (RandomPicModel) -> Unit) :
    BaseQuickAdapter<RandomPicModel, BaseDataBindingHolder<ItemRandomPicBinding>>(R.layout.item_random_pic, null) {

    fun clickToEdit(view: View, item: RandomPicModel){
        toEdit.invoke(item)
    }

    /**
     * The index is read before removal because notifyItemRemoved needs the old position. The
     * owner's callback runs only after the list and view are updated.
     */
    fun clickToDelete(view: View, item: RandomPicModel) {
        val position = data.indexOf(item)
        data.remove(item)
        notifyItemRemoved(position)
        itemDelete.invoke(item)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRandomPicBinding>, item: RandomPicModel) {
        holder.dataBinding?.container = this
        holder.dataBinding?.item = item
        // The listener is reset on each bind so that a recycled holder reports its current item.
        holder.dataBinding?.cvCard?.setOnClickListener {
            itemClick.invoke(item)
        }
    }
}
