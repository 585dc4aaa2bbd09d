/*
 * Runs the pick-who screen: it gets SelectWhoViewModel, rotates the hand image from each animation
 * value and plays feedback when a result arrives. A click logs an event and starts a round, and
 * the shared audio player is freed when the screen is destroyed.
 */
package com.calmelia.dxiaode.ui.who

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActivitySelectWhoBinding
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.base.BaseActivity
import com.calmelia.dxiaode.util.AppUtils
import com.calmelia.dxiaode.util.AudioPlayer
import com.calmelia.dxiaode.viewmodel.SelectWhoViewModel
import com.calmelia.dxiaode.viewmodel.SetViewModel

class SelectWhoActivity : BaseActivity<ActivitySelectWhoBinding>() {

    private var vm: SelectWhoViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container = this
        vm = ViewModelProvider(this).get(SelectWhoViewModel::class.java)
        // The binding gets the view model inside this observer, so it is only set once
        // currentStatus emits; STATUS_RESULT triggers the vibration and sound feedback.
        vm?.currentStatus?.observe(this) {
            binding.vm = vm
            if (it == SelectWhoViewModel.STATUS_RESULT) {
                // Vibration defaults to off when the shake setting was never saved, while sound
                // (below) defaults to on.
                if (SharedPreferencesProvider().get(SetViewModel.TYPE_SHAKE, false) == true) {
                    AppUtils.showVibrator(this)
                }
                if (SharedPreferencesProvider().get(SetViewModel.TYPE_VOICE, true) == true) {
                    AudioPlayer.play(R.raw.coin, false)
                    AudioPlayer.play(R.raw.wheel_complete, false)
                }
            }
        }
        // View.rotation is in degrees, so each emitted angle turns the hand image directly.
        vm?.animObj?.observe(this) {
            binding.ivHand.rotation = it.angle
        }
    }

    /**
     * Called with the clicked view; if the view model is still null, only the event is logged.
     */
    fun clickToStart(view: View) {
        UMPostUtils.onEvent(this, "who_start_click")
        vm?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player shared by the whole app so it does not outlive this screen.
        AudioPlayer.release()
    }

    override fun initLayoutResId() = R.layout.activity_select_who

}
