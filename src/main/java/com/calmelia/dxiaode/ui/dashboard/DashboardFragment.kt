/*
 * Shows a dashboard of three tool entries: coin toss, choosing who, and a random picture. Each
 * click handler logs an analytics event and opens the matching screen. Coin toss and choosing who
 * start through result launchers kept as fields. The random picture screen is started directly,
 * with no result expected. In onViewCreated the fragment sets itself as the binding's container,
 * which gives the layout access to the public click methods.
 */
package com.calmelia.dxiaode.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.databinding.FragmentDashboardBinding
import com.calmelia.dxiaode.ui.base.BaseFragment
import com.calmelia.dxiaode.ui.coin.CoinActivity
import com.calmelia.dxiaode.ui.image.RandomPicActivity
import com.calmelia.dxiaode.ui.who.SelectWhoActivity
import com.calmelia.dxiaode.viewmodel.DashboardViewModel

class DashboardFragment : BaseFragment<FragmentDashboardBinding>() {

    private lateinit var dashboardViewModel: DashboardViewModel

    private val mThrowCoinLauncher = requestForResult {
        if (it.resultCode != Activity.RESULT_OK) {

        }
    }

    private val mSelectWhoLauncher = requestForResult {
        if (it.resultCode != Activity.RESULT_OK) {

        }
    }

    private val mSelectImageLauncher = requestForResult {
        if (it.resultCode != Activity.RESULT_OK) {

        }
    }

    override fun initFragmentDataBinding(): FragmentDashboardBinding {
        return FragmentDashboardBinding.inflate(layoutInflater)
    }


    override fun initBiz() {
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.container = this
    }

    /**
     * This handler launches first and logs second, while the other two log first. The analytics
     * event is skipped when the fragment has no activity.
     */
    fun clickToThrowCoin(view: View) {
        mThrowCoinLauncher.launch(Intent(requireContext(), CoinActivity::class.java))
        activity?.let {
            UMPostUtils.onEvent(it, "more_toss_click")
        }
    }

    fun clickToSelectWho(view: View) {
        activity?.let {
            UMPostUtils.onEvent(it, "more_who_click")
        }
        mSelectWhoLauncher.launch(Intent(requireContext(), SelectWhoActivity::class.java))
    }

    fun clickToSelectImage(view: View) {
        activity?.let {
            UMPostUtils.onEvent(it, "more_random_click")
        }
        // The null second argument means no extra data is passed to the random picture screen.
        RandomPicActivity.startRandomPic(requireContext(), null)
    }

}
