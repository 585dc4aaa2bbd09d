/*
 * Runs the coin toss with a code-driven animation instead of a GIF. A tap logs an event and calls
 * throwCoin on the activity-scoped CoinViewModel. STATE_THROWING then starts a one-second
 * ValueAnimator that spins the rolling coin image about its X axis while raising and lowering it,
 * with optional sound. When the animator ends, the resting coin returns and the rolling one is
 * hidden and unrotated. Vibration optionally fires, then setResult is called and the sound stops.
 * Each coinResult update gives both images the same face drawable, so the coin that lands matches
 * the one that flew.
 */
package com.calmelia.dxiaode.ui.coin

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider

import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActivityCoinAnimBinding
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.base.BaseActivity
import com.calmelia.dxiaode.util.AppUtils
import com.calmelia.dxiaode.util.AudioPlayer
import com.calmelia.dxiaode.viewmodel.CoinViewModel
import com.calmelia.dxiaode.viewmodel.SetViewModel

class CoinAnimActivity : BaseActivity<ActivityCoinAnimBinding>() {
    private lateinit var viewModel: CoinViewModel
    private val spProvider = SharedPreferencesProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container = this
        viewModel = ViewModelProvider(this)[CoinViewModel::class.java]

        viewModel.throwState.observe(this) {
            if (it != null && it == CoinViewModel.STATE_THROWING) {
                startThrowCoinAnim()
            }
        }

        viewModel.coinResult.observe(this) {
            binding.coinResult = it

            val coinDrawable = AppCompatResources.getDrawable(
                this,
                if (it.lastResult) R.mipmap.icon_coin_positive else R.mipmap.icon_coin_negative
            )
            binding.ivCoin.setImageDrawable(coinDrawable)
            // The same drawable goes to both views, so the face shown while rolling is the face
            // shown at rest.
            binding.ivCoinRoll.setImageDrawable(coinDrawable)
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
        binding.ivCoinRoll.visibility = View.VISIBLE
        // GONE removes the resting coin from layout. The rolling coin is positioned by its own
        // bottom margin, so it does not depend on the resting coin's space.
        binding.ivCoin.visibility = View.GONE

        // 播放音频
        if (spProvider.get(SetViewModel.TYPE_VOICE, true) == true) {
            AudioPlayer.play(R.raw.coin, false)
        }

        // 垂直上下位移
        val screenHeight = resources.displayMetrics.heightPixels
        // Peak height is three sevenths of the screen height: a 2100 px tall screen gives 900 px.
        val distance = screenHeight / 7F * 3
        val valueAnimator = ValueAnimator.ofFloat(0F, distance)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener {
            // 翻转
            val rotate = 180F * (it.animatedFraction * 20)
            binding.ivCoinRoll.rotationX = rotate

            // 上升或者下降
            val fraction = if(it.animatedFraction <= 0.5f) {
                it.animatedFraction * 2
            } else {
                1f - (it.animatedFraction * 2 - 1f)
            }
            val translation = fraction * distance

            val layoutParams = binding.ivCoinRoll.layoutParams as ConstraintLayout.LayoutParams
            // Height is measured from the resting coin's bottom margin, or 0 when its params carry
            // no margins. Reassigning layoutParams makes the view lay out again with the new
            // margin. The cast needs ivCoinRoll to sit in a ConstraintLayout.
            layoutParams.bottomMargin = (((binding.ivCoin.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + translation).toInt()
            binding.ivCoinRoll.layoutParams = layoutParams
        }
        valueAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.ivCoin.visibility = View.VISIBLE
                binding.ivCoinRoll.visibility = View.GONE
                // Resetting rotation keeps the next throw from starting at the last frame's angle.
                binding.ivCoinRoll.rotationX = 0f
                binding.ivCoinRoll.rotationY = 0f

                // 震动
                if (spProvider.get(SetViewModel.TYPE_SHAKE, false) == true) {
                    AppUtils.showVibrator(this@CoinAnimActivity)
                }

                // Called only after the views are swapped back, so the coinResult observer updates
                // the coin that is now visible.
                viewModel.setResult()
                AudioPlayer.stop()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.start()
    }

    private fun startResultAnim() {
        binding.ivCoin.visibility = View.VISIBLE
        binding.ivCoinRoll.visibility = View.GONE

        val valueAnimator = ValueAnimator.ofInt(0, 1000)
        valueAnimator.duration = 500
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener {
            // 翻转
            val rotate = 180F * (it.animatedFraction * 10)
            binding.ivCoin.rotationX = rotate
            binding.ivCoin.rotationY = rotate
        }
        valueAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                AudioPlayer.stop()
                viewModel.setResult()
                binding.ivCoin.rotationX = 0f
                binding.ivCoin.rotationY = 0f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.start()

    }

    override fun onDestroy() {
        // Frees the shared audio player before the activity is destroyed.
        AudioPlayer.release()

        super.onDestroy()
    }

    override fun initLayoutResId() = R.layout.activity_coin_anim
}
