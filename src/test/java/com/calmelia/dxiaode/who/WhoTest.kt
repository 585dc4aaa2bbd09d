/*
 * Tests the pick-who screen and the AnimatorUtil timer that drives its pointer. The first test
 * starts a turn, samples the pointer's rotation each simulated second to check it slows, and
 * checks the controls stay locked until the sounds and a 100 ms vibration come at the end. The egg
 * test repeats turns until it has seen both a turn that ends alone and one followed by a second
 * turn. shortFrames must be called before a turn starts, so Robolectric's frame clock keeps pace
 * with the 10 ms steps.
 */
package com.calmelia.dxiaode.who

import android.os.Vibrator
import android.view.View
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.comm.util.AnimatorUtil
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.who.SelectWhoActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/** Each turn sleeps 5 ms of real time per 10 ms frame: about 5 s a turn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WhoTest {
    @Test
    fun startTurnsThePointerSlowingForAboutTenSecondsThenSoundsTheResult() {
        // Every media player created is recorded, and each reports a 5000 ms length so the result
        // sound is still playing when it is checked.
        val sounds = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> sounds += player }
        // Shake is turned on so that the end of a turn vibrates.
        SharedPreferencesProvider().put("TYPE_SHAKE", true)
        val vibrator = shadowOf(AppRun.app.getSystemService(Vibrator::class.java))
        val who = AppRun.openTool(R.id.cl_select_who, SelectWhoActivity::class.java)
        val b = who.binding
        AppRun.screen(who, "who-0-ready")
        shortFrames()

        b.tvStart.performClick()
        // One idle runs the click's pending work before the first rotation sample.
        AppRun.idle()
        val turned = mutableListOf<Float>()
        // Records the degrees gained in each of ten simulated seconds. Throughout, start must stay
        // hidden and the egg switch disabled.
        repeat(10) { second ->
            val from = b.ivHand.rotation
            AppRun.idle(1000)
            turned += b.ivHand.rotation - from
            assertFalse(b.tvStart.isShown || b.switchEgg.isEnabled)
            if (second == 2) AppRun.screen(who, "who-1-turning")
        }
        // The first two seconds are skipped. From then on, each second must gain fewer degrees
        // than the second before and still more than zero.
        val slowing = turned.drop(2)
        assertTrue("degrees a second: $turned", slowing.zipWithNext().all { (a, b) -> a > b && b > 0 })
        // Nothing may sound or vibrate before the turn ends.
        assertTrue(sounds.isEmpty() && vibrator.milliseconds == 0L)

        // 1.1 s more, about 11.1 s in all, must be past the end of the turn. The controls come
        // back, the coin and wheel_complete sounds have been created in that order, and the last
        // one is still playing.
        AppRun.idle(1100)
        assertTrue(b.tvStart.isShown && b.switchEgg.isEnabled)
        assertEquals(listOf(R.raw.coin, R.raw.wheel_complete), sounds.map { it.sourceResId })
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.last().state)
        assertEquals(100L, vibrator.milliseconds)
        val end = b.ivHand.rotation
        // The pointer must stay still once the turn is over.
        AppRun.idle(1000)
        assertEquals(end, b.ivHand.rotation)
        AppRun.screen(who, "who-2-result")
    }

    @Test
    fun theEggSwitchAddsAShorterSecondTurnHalfTheTime() {
        // Built directly instead of through the dashboard, since only the turns are checked here.
        val b = Robolectric.buildActivity(SelectWhoActivity::class.java).setup().get().binding
        AppRun.idle()
        shortFrames()
        // Turning the egg on lets a second turn follow the first.
        b.switchEgg.performClick()
        val seen = mutableSetOf<Boolean>()
        var turns = 0
        // Stops as soon as both outcomes have been seen, or after 16 turns at most.
        while (seen.size < 2 && turns++ < 16) {
            b.tvStart.performClick()
            AppRun.idle(11100) // the first turn always ends by now
            // If start is still hidden after the first turn's end, a second turn is running.
            val egg = !b.tvStart.isShown
            if (egg) {
                val from = b.ivHand.rotation
                // The second turn must end within 4 s and must move the pointer.
                AppRun.idle(4000)
                assertTrue(b.tvStart.isShown)
                assertNotEquals(from, b.ivHand.rotation)
            }
            seen += egg
        }
        assertEquals(setOf(true, false), seen)
    }

    @Test
    fun animatorReportsEachTenMillisecondsThenEndsOnceAfterItsDuration() {
        val scales = mutableListOf<Float>()
        var ends = 0
        // With duration set to 100 and a report every 10 ms, scale rises by 0.1 per report, so 50
        // ms gives 0, 0.1, 0.2, 0.3, 0.4.
        val animator = AnimatorUtil(2000L).apply {
            duration = 100
            addUpdateListener(object : AnimatorUtil.AnimatorUpdateListener {
                override fun onAnimationUpdate(value: Long, scale: Float) {
                    scales += scale
                }

                override fun onAnimationEnd() {
                    ends++
                }
            })
        }
        animator.start()
        // A second start while the animator is running must not begin another run; the counts
        // below see only one.
        animator.start()
        AppRun.idle(50)
        assertEquals(listOf(0f, 0.1f, 0.2f, 0.3f, 0.4f), scales)
        AppRun.idle(1000)
        assertEquals(1, ends)
        // The run ends with one end call, after 12 reports going from 0 up to 1.1.
        assertEquals(1.1f, scales.last())
        assertEquals(12, scales.size)
    }

    /**
     * Each frame moves Robolectric's clock on by the frame delay. At the default 15 ms that outruns
     * the pointer's 10 ms steps and the whole turn runs out in one idle; 1 ms keeps the clock true.
     */
    private fun shortFrames() = ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
}
