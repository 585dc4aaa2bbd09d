/*
 * Drives the coin tools three ways: CoinActivity reached from the launcher through the dashboard
 * tab, CoinAnimActivity built on its own, and CoinViewModel called directly. The media-player
 * listener installed before each test collects every player the screens create, so the sound
 * checks can expect exactly one player per screen. The GIF animation runs on ShadowGifInfoHandle,
 * which reads frames and delays from the GIF bytes. In both screen tests, frames are paused before
 * the first tap so the looper clock alone moves the animations, and the test reads the screen at
 * fixed points along the throw.
 */
package com.calmelia.dxiaode.coin

import android.graphics.drawable.BitmapDrawable
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.coin.CoinActivity
import com.calmelia.dxiaode.ui.coin.CoinAnimActivity
import com.calmelia.dxiaode.viewmodel.CoinViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import pl.droidsonroids.gif.GifDrawable

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGifInfoHandle::class])
class CoinTest {
    /**
     * Every player created during a test, in order of creation; it is filled by the listener set
     * in recordSounds.
     */
    private val sounds = mutableListOf<ShadowMediaPlayer>()
    /**
     * Builds a new provider on each access, so each read or write goes through whatever that
     * constructor sets up.
     */
    private val sp get() = SharedPreferencesProvider()
    /**
     * Robolectric's vibrator shadow; its milliseconds field stays 0 until something vibrates.
     */
    private val vibrator get() = shadowOf(AppRun.app.getSystemService(Vibrator::class.java))

    @Before
    fun recordSounds() {
        // Every sound reports a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> sounds += player }
    }

    /** The counts shown, heads then tails, and whether the coin shows the face last thrown. */
    private fun shown(coin: ImageView, heads: View, tails: View, last: Boolean): Pair<Int, Int> {
        val face = AppCompatResources.getDrawable(coin.context,
            if (last) R.mipmap.icon_coin_positive else R.mipmap.icon_coin_negative) as BitmapDrawable
        // sameAs compares pixels, so the shown face must be exactly the expected mipmap's bitmap.
        assertTrue((coin.drawable as BitmapDrawable).bitmap.sameAs(face.bitmap))
        // single() fails unless each count view shows exactly one non-blank text.
        return AppRun.texts(heads).single().toInt() to AppRun.texts(tails).single().toInt()
    }

    @Test
    fun tapPlaysTheGifOnceThenShowsAFaceAndCountsIt() {
        val activity = AppRun.openTool(R.id.cl_coin, CoinActivity::class.java)
        val b = activity.binding
        AppRun.screen(activity, "coin-0-ready")
        pauseFrames()
        // Before any throw the counts are 0 and 0, and the coin shows the face that shown() picks
        // for false.
        assertEquals(0 to 0, shown(b.ivCoin, b.tvCoinPositive, b.tvCoinNegative, false))

        // Sound on and vibration off (the defaults), then the settings the other way round.
        for ((toss, voice) in listOf(1 to true, 2 to false)) {
            sp.put("TYPE_VOICE", voice)
            sp.put("TYPE_SHAKE", !voice)
            b.ivCoin.performClick()
            AppRun.idle()
            val gif = b.ivCoinAnim.drawable as GifDrawable
            assertTrue(b.ivCoinAnim.isShown && !b.ivCoin.isShown)
            // 8 frames and 1000 ms come from the GIF's own bytes. The loop count of 1 can only be
            // set by the screen, because the shadow starts at 0.
            assertEquals(listOf(8, 1000, 1), listOf(gif.numberOfFrames, gif.duration, gif.loopCount))
            if (voice) {
                assertEquals(R.raw.coin, sounds.single().sourceResId)
                assertEquals(ShadowMediaPlayer.State.STARTED, sounds.single().state)
                AppRun.screen(activity, "coin-1-air")
            }
            // Taps during the flight must neither end the throw early nor count another one; the
            // timing and total checks below rely on this.
            b.ivCoin.performClick()
            b.ivCoinAnim.performClick()
            // 900 plus 100 ms makes the GIF's 1000 ms, so the coin lands between the two checks.
            AppRun.idle(900)
            assertTrue(b.ivCoinAnim.isShown)
            AppRun.idle(100)
            assertTrue(b.ivCoin.isShown && !b.ivCoinAnim.isShown)
            val last = activity.binding.coinResult!!.lastResult
            val (heads, tails) = shown(b.ivCoin, b.tvCoinPositive, b.tvCoinNegative, last)
            // After toss n, heads plus tails equals n: for example 1 after the first pass and 2
            // after the second.
            assertEquals(toss, heads + tails)
            assertEquals(if (last) CoinViewModel.RESULT_POSITIVE else CoinViewModel.RESULT_NEGATIVE,
                sp[CoinViewModel.KEY_LAST_SIDE_RESULT, -1])
            // Both throws share the one player, stopped on landing even when the second throw had
            // sound off.
            assertEquals(1, sounds.size)
            assertEquals(ShadowMediaPlayer.State.STOPPED, sounds.single().state)
            // Toss 1 has vibration off and reads 0; toss 2 has it on and records 100 ms.
            assertEquals(if (voice) 0L else 100L, vibrator.milliseconds)
        }
        AppRun.screen(activity, "coin-2-landed")
    }

    @Test
    fun flipScreenRisesFlipsAndLands() {
        sp.put("TYPE_SHAKE", true)
        val controller = Robolectric.buildActivity(CoinAnimActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.binding
        // Heights are measured as the rolling coin's bottom margin above the resting coin's
        // margin.
        val rest = (b.ivCoin.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        fun height() = (b.ivCoinRoll.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin - rest

        AppRun.idle()
        pauseFrames()
        b.ivCoin.performClick()
        val heights = mutableListOf<Int>()
        var spins = 0
        // Samples every 50 ms for at most 40 samples and stops once the rolling coin is hidden.
        while (heights.size < 40) {
            AppRun.idle(50)
            if (!b.ivCoinRoll.isShown) break
            assertFalse(b.ivCoin.isShown)
            heights += height()
            if (b.ivCoinRoll.rotationX != 0f) spins++
            if (heights.size == 6) AppRun.screen(activity, "coinanim-1-air")
            b.ivCoin.performClick()
        }
        assertEquals(R.raw.coin, sounds.single().sourceResId)
        val top = heights.indexOf(heights.max())
        // The peak is above 400, with at least 5 samples before it and 4 after it, rising up to
        // the peak and falling after it.
        assertTrue("rises then falls: $heights", heights[top] > 400 && top in 5..heights.size - 5 &&
            heights.take(top + 1).zipWithNext().all { (a, b) -> a <= b } &&
            heights.drop(top).zipWithNext().all { (a, b) -> a >= b })
        // With 19 to 25 samples the flight lasts about 1 to 1.3 s, and more than half of those
        // samples must catch the coin tilted.
        assertTrue(heights.size in 19..25 && spins > heights.size / 2)
        assertTrue(b.ivCoin.isShown && !b.ivCoinRoll.isShown)
        val last = b.coinResult!!.lastResult
        assertEquals(1, shown(b.ivCoin, b.tvCoinPositive, b.tvCoinNegative, last).toList().sum())
        assertEquals(100L, vibrator.milliseconds)
        assertEquals(ShadowMediaPlayer.State.STOPPED, sounds.single().state)
        AppRun.screen(activity, "coinanim-2-landed")
    }

    @Test
    fun theModelTakesOneThrowAtATimeAndCountsTheFaceItDraws() {
        val model = CoinViewModel(AppRun.app)
        var heads = 0
        var tails = 0
        repeat(40) {
            model.throwCoin()
            AppRun.idle()
            // Between throwCoin and setResult the coin stays disabled, so only one throw at a time
            // is possible.
            assertFalse(model.coinEnable())
            model.setResult()
            AppRun.idle()
            assertTrue(model.coinEnable())
            val result = model.coinResult.value!!
            if (result.lastResult) heads++ else tails++
            assertEquals(heads to tails, result.front to result.back)
        }
        // Over 40 throws, each face is expected to come up at least once.
        assertTrue("both faces come up: $heads, $tails", heads > 0 && tails > 0)
    }

    /** Frames wait for the clock: unpaused, each frame moves the clock on and animations run out at once. */
    private fun pauseFrames() = ShadowChoreographer.setPaused(true)
}
