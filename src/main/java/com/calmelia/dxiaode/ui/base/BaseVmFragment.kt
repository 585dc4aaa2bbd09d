/*
 * Adds a ViewModel to BaseFragment, created by initViewModel.
 */
package com.calmelia.dxiaode.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseVmFragment<DB : ViewDataBinding, VM : ViewModel> : BaseFragment<DB>() {
    lateinit var viewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after binding exists, so initViewModel may use it, and before onViewCreated, so
        // initBiz can read viewModel.
        viewModel = initViewModel()
        return view
    }


    abstract fun initViewModel(): VM
}
