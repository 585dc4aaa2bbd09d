/*
 * Base for data-bound fragments: onCreateView takes its root from initFragmentDataBinding, then
 * initBiz runs and the host activity pads this fragment's header for the status bar.
 */
package com.calmelia.dxiaode.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment<DB : ViewDataBinding> : SupportFragment() {
    lateinit var binding: DB
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initFragmentDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initBiz runs before the header is padded; the host must be a BaseActivity or the cast
        // throws.
        initBiz()
        (activity as BaseActivity<*>).setStatusHeight(view, requireContext())
    }

    protected open fun initBiz() {

    }

    /**
     * Wraps registerForActivityResult, so call it while the fragment is being created, as that API
     * requires.
     */
    fun requestForResult(block: (result: ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            block(it)
        }
    }

    abstract fun initFragmentDataBinding(): DB
}
