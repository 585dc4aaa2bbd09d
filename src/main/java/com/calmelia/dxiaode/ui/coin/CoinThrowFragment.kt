/*
 * Fragment that reuses the coin activity's layout binding and shares its host activity's
 * CoinViewModel, so toss state is common to both.
 */
package com.calmelia.dxiaode.ui.coin

import androidx.lifecycle.ViewModelProvider

import com.calmelia.dxiaode.databinding.ActivityCoinBinding
import com.calmelia.dxiaode.ui.base.BaseVmFragment
import com.calmelia.dxiaode.viewmodel.CoinViewModel

class CoinThrowFragment : BaseVmFragment<ActivityCoinBinding, CoinViewModel>() {
    override fun initFragmentDataBinding(): ActivityCoinBinding {
        return ActivityCoinBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): CoinViewModel {
        // Scoping to requireActivity returns the host's instance, and throws if the fragment is
        // not attached.
        return ViewModelProvider(requireActivity())[CoinViewModel::class.java]
    }
}
