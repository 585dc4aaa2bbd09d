/*
 * A picture picker grid in which tapping toggles selection, with selectedMap as the shared,
 * insertion-ordered record of choices. Each picked LocalMedia carries a 1-based position that is
 * shown as its badge. Deselecting renumbers the remaining picks so the numbers stay consecutive.
 * Every change is reported through onResultSelected.
 */
package com.calmelia.dxiaode.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.luck.picture.lib.entity.LocalMedia
import com.calmelia.dxiaode.databinding.ItemPictureListBinding
import com.calmelia.dxiaode.ui.base.BaseAdapterDataBinding

class SelectPictureListAdapter(
    var selectedMap: LinkedHashMap<Long, LocalMedia>,
    val onResultSelected: (LinkedHashMap<Long, LocalMedia>) -> Unit
) : BaseAdapterDataBinding<ItemPictureListBinding, LocalMedia>() {

    override fun onCreateViewBinding(
        from: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPictureListBinding {
        return ItemPictureListBinding.inflate(from, parent, false)
    }

    override fun bindData(
        itemView: View,
        viewBinding: ItemPictureListBinding,
        item: LocalMedia,
        position: Int
    ) {
        viewBinding.container = this
        viewBinding.position = position
        viewBinding.item = item
        viewBinding.tvSelectedIndex.visibility =
            if (item.isChecked) View.VISIBLE else View.GONE
        viewBinding.tvSelectedIndex.text = item.position.toString()
    }

    fun clickImage(view: View?, item: LocalMedia, position: Int) {
        // Once nine pictures are picked, only deselection is allowed, and a toast explains the
        // limit.
        if (selectedMap.size == 9 && !item.isChecked) {
            Toast.makeText(view?.context, "图片最多可选择9张", Toast.LENGTH_SHORT).show()
            return
        }
        item.isChecked = !item.isChecked
        if (item.isChecked) {
            selectedMap[item.id] = item
            // The new pick takes the next number, for example the third selection gets 3.
            item.position = selectedMap.size
            notifyItemChanged(position)
        } else {
            selectedMap.remove(item.id)
            notifyItemChanged(position)
            // The map keeps insertion order, so the survivors are renumbered 1..n. For example,
            // removing pick 2 of 3 turns the old 3 into 2. Every list item is scanned for each
            // pick, and only matching rows are refreshed.
            selectedMap.entries.forEachIndexed { index, mutableEntry ->
                mData.forEachIndexed { i, localMedia ->
                    if (localMedia.id == mutableEntry.value.id){
                        localMedia.position = index + 1
                        notifyItemChanged(i)
                    }
                }
            }
        }
        // The callback receives the same map instance, not a copy.
        onResultSelected(selectedMap)
    }

}
