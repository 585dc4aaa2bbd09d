/*
 * Runs a coin toss screen that plays a GIF for each throw. A tap logs an analytics event and asks
 * the activity-scoped CoinViewModel to throw. When its throw state becomes STATE_THROWING, the
 * static coin is swapped for the GIF, played once with optional sound. Shortly before the GIF
 * ends, a main-thread callback optionally vibrates, restores the static coin, calls setResult and
 * stops the sound. Each coinResult update rebinds the result and picks the coin face image.
 */
package com.calmelia.dxiaode.ui.coin

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider

import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActivityCoinBinding
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.base.BaseActivity
import com.calmelia.dxiaode.util.AppUtils
import com.calmelia.dxiaode.util.AudioPlayer
import com.calmelia.dxiaode.viewmodel.CoinViewModel
import com.calmelia.dxiaode.viewmodel.SetViewModel

import pl.droidsonroids.gif.GifDrawable

class CoinActivity : BaseActivity<ActivityCoinBinding>() {
    private lateinit var viewModel: CoinViewModel
    private val spProvider = SharedPreferencesProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CoinViewModel::class.java]
        binding.container = this
        binding.viewmodel = viewModel

        // Only STATE_THROWING starts the animation; null and every other state are ignored.
        viewModel.throwState.observe(this) {
            if (it != null && it == CoinViewModel.STATE_THROWING) {
                startThrowCoinAnim()
            }
        }

        viewModel.coinResult.observe(this) {
            binding.coinResult = it
            // lastResult true shows the positive face, false the negative one.
            binding.ivCoin.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    if(it.lastResult) R.mipmap.icon_coin_positive else R.mipmap.icon_coin_negative
                )
            )
        }
    }

    /**
     * 点击扔硬币 按钮
     * @param view View
     */
    fun clickToThrowCoin(view: View) {
        UMPostUtils.onEvent(this, "toss_toss_click")

        viewModel.throwCoin()
    }

    private fun startThrowCoinAnim() {
        binding.ivCoinAnim.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the coin's layout space, so the GIF view can take its
        // place without the layout shifting.
        binding.ivCoin.visibility = View.INVISIBLE

        // 播放音频
        if (spProvider.get(SetViewModel.TYPE_VOICE, true) == true) {
            AudioPlayer.play(R.raw.coin, false)
        }

        // The cast needs ivCoinAnim to hold a GifDrawable. reset rewinds it so every throw starts
        // from the first frame, and loopCount 1 stops it after one pass.
        val gifDrawable = binding.ivCoinAnim.drawable as GifDrawable
        gifDrawable.reset()
        gifDrawable.loopCount = 1

        Handler(mainLooper).postDelayed({
            // 震动
            if (spProvider.get(SetViewModel.TYPE_SHAKE, false) == true) {
                AppUtils.showVibrator(this)
            }

            binding.ivCoin.visibility = View.VISIBLE
            binding.ivCoinAnim.visibility = View.INVISIBLE

            viewModel.setResult()

            // Fires 50 ms before the GIF's length, so a 1000 ms GIF hands back to the static coin
            // at 950 ms.
            AudioPlayer.stop()
        }, (gifDrawable.duration - 50).toLong())
    }

    override fun onDestroy() {
        // Releases the shared player before the activity is torn down.
        AudioPlayer.release()

        super.onDestroy()
    }

    override fun initLayoutResId() = R.layout.activity_coin
}
