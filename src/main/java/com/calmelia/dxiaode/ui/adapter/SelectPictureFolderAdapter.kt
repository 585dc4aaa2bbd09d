/*
 * Lists local picture folders and reports a tapped folder to the owner.
 */
package com.calmelia.dxiaode.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.luck.picture.lib.entity.LocalMediaFolder
import com.calmelia.dxiaode.databinding.ItemPictureFolderBinding
import com.calmelia.dxiaode.ui.base.BaseAdapterDataBinding

class SelectPictureFolderAdapter(val block: (Long, Int) -> Unit) :
    BaseAdapterDataBinding<ItemPictureFolderBinding, LocalMediaFolder>() {

    override fun onCreateViewBinding(from: LayoutInflater, parent: ViewGroup, viewType: Int): ItemPictureFolderBinding {
        return ItemPictureFolderBinding.inflate(from, parent, false)
    }

    override fun bindData(itemView: View, viewBinding: ItemPictureFolderBinding, item: LocalMediaFolder, position: Int) {
        // The layout gets the adapter as its container, and its click handler calls onItemClick.
        viewBinding.container = this
        viewBinding.item = item
    }

    /**
     * Passes the bucket id and limit through unchanged, and the callback decides what to load.
     */
    fun onItemClick(bucketId: Long, limit: Int) {
        block.invoke(bucketId, limit)
    }
}
