/*
 * Row holder that keeps a binding and uses its root as itemView.
 */
package com.calmelia.dxiaode.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<T : ViewBinding>(val viewBinding: T) :
    RecyclerView.ViewHolder(viewBinding.root)
