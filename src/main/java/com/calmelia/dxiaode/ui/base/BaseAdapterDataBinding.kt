/*
 * Generic RecyclerView adapter over mData: subclasses inflate a row binding and fill it per item;
 * this class makes holders and binds them.
 */
package com.calmelia.dxiaode.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapterDataBinding<VB : ViewBinding, T>(
    val mData : ArrayList<T> = ArrayList()
) :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        val from = LayoutInflater.from(parent.context)
        return BindingViewHolder(onCreateViewBinding(from, parent, viewType))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        // After bindData, the binding is cast to ViewDataBinding and flushed at once, so VB must
        // be a data binding class; a plain ViewBinding fails the cast.
        bindData(holder.itemView, holder.viewBinding, mData[position], position)
        (holder.viewBinding as ViewDataBinding).executePendingBindings()
    }

    fun updateData(data: List<T>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.count()

    abstract fun onCreateViewBinding(
        from: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VB

    abstract fun bindData(
        itemView: View,
        viewBinding: VB,
        item: T,
        position: Int
    )
}
