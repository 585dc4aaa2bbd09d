/*
 * Spins Home's wheel through WheelRun and checks the choice, the numbered results list, the
 * options drawn, the sound and vibration counts, and the slice colours. Sound is counted through
 * the ShadowMediaPlayer create listener, and vibration through the shadow vibrator's duration.
 * Tests that need a wheel other than the first-launch one use WheelRun.startWith, which stores the
 * model as last used before the main activity opens. Delete-mode tests call afterPause between
 * spins, because the landed option is only taken off after a real-time pause.
 */
package com.calmelia.dxiaode.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Vibrator
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** Play: Home's wheel spins onto an option, lists it, and (in delete mode) takes it off. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WheelPlayTest {
    /**
     * The options of the first-launch wheel 中午吃啥, in drawing order.
     */
    private val lunch = listOf("赛百味", "肯德基", "汉堡王", "必胜客", "麦当劳", "全聚德", "德克士")
    /**
     * Counts media players created in a test; JUnit builds a new test instance for each test, so
     * the count starts at 0.
     */
    private var sounds = 0

    @Before
    fun setUp() {
        WheelRun.freshDatabase()
        // Every MediaPlayer the app creates adds one, and each one is taken as one sound played.
        ShadowMediaPlayer.setCreateListener { _, _ -> sounds++ }
    }

    /**
     * The duration of the vibration the shadow recorded; the assertions below expect 0 before any
     * vibration.
     */
    private fun vibration() =
        shadowOf(AppRun.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds

    private fun shown(main: MainActivity) = AppRun.texts(main.window.decorView)

    @Test
    fun firstLaunchShowsLunchWheelAndASpinLandsOnAnOptionWithSoundOrVibrationAsSet() {
        val main = AppRun.startMain().get()
        assertEquals("中午吃啥", WheelRun.title(main))
        assertEquals(lunch, WheelRun.wheel(main))
        assertFalse("重置" in shown(main)) // reset belongs to delete mode only

        WheelRun.spin(main)
        AppRun.screen(main, "wheel-play-1-spun")
        val first = WheelRun.choice(main)
        assertTrue(first in lunch)
        // Results are numbered from 1 with a dot before the choice, and a wheel outside delete
        // mode keeps every option after a spin.
        assertEquals(listOf("1.$first"), WheelRun.results(main))
        assertEquals(lunch, WheelRun.wheel(main))
        // With default settings a spin gives one sound and no vibration.
        assertEquals(1 to 0L, sounds to vibration())

        // Settings: sound off, vibration on.
        main.binding.navView.selectedItemId = R.id.navigation_menu_set
        AppRun.idle()
        // Each click toggles one setting, turning sound off and vibration on, so the second spin
        // adds no sound and a 100 ms vibration.
        AppRun.click(main.window.decorView, "声音")
        AppRun.click(main.window.decorView, "震动")
        main.binding.navView.selectedItemId = R.id.navigation_menu_home
        AppRun.idle()
        WheelRun.spin(main)
        assertEquals(listOf("1.$first", "2.${WheelRun.choice(main)}"), WheelRun.results(main))
        assertEquals(1 to 100L, sounds to vibration())
    }

    @Test
    fun deleteModeTakesTheLandedOptionOffAndResetBringsEveryOptionBack() {
        val all = listOf("老公", "老婆", "孩子")
        // The true third argument puts the wheel in delete mode, which is when 重置 shows.
        val main = WheelRun.startWith(TurntableModel("谁去刷碗", all.toMutableList(), true))
        assertTrue("重置" in shown(main))

        WheelRun.spin(main)
        val landed = WheelRun.choice(main)
        assertEquals(all, WheelRun.wheel(main)) // stays, highlighted, for a second
        AppRun.screen(main, "wheel-play-2-landed")
        WheelRun.afterPause()
        AppRun.screen(main, "wheel-play-3-taken-off")
        // After the pause the landed option is gone, so three options become two.
        assertEquals(all - landed, WheelRun.wheel(main))

        WheelRun.spin(main)
        WheelRun.afterPause()
        assertEquals(1, WheelRun.wheel(main).size)
        assertEquals(2, WheelRun.results(main).size)

        // One option left: a tap resets and spins.
        WheelRun.spin(main)
        // With one option left, the tap resets first, so the new result is numbered 1 again and
        // all three options are back until the pause ends.
        assertEquals(listOf("1.${WheelRun.choice(main)}"), WheelRun.results(main))
        assertEquals(all, WheelRun.wheel(main))
        WheelRun.afterPause()
        assertEquals(2, WheelRun.wheel(main).size)

        // 重置 restores every option and clears the results, the results heading and the choice.
        AppRun.click(main.window.decorView, "重置")
        AppRun.idle()
        AppRun.screen(main, "wheel-play-4-reset")
        assertEquals(all, WheelRun.wheel(main))
        assertEquals(emptyList<String>(), WheelRun.results(main))
        assertFalse("抽取结果" in shown(main))
        assertEquals("", WheelRun.choice(main))
    }

    @Test
    fun coloursCycleThePaletteAndTheLastSliceNeverMatchesTheFirst() {
        // Thirteen options is one more than the twelve palette colours, so the palette wraps once.
        val main = WheelRun.startWith(TurntableModel("十三", (1..13).map { "$it" }.toMutableList(), false))
        val wheel = WheelRun.home(main).binding.tsvTable
        val bitmap = Bitmap.createBitmap(wheel.width, wheel.height, Bitmap.Config.ARGB_8888)
        wheel.draw(Canvas(bitmap))
        val palette = listOf(
            R.color.color_aa70ff, R.color.color_ff574b, R.color.color_6174ff, R.color.color_ff5ca3,
            R.color.color_49e8f5, R.color.color_ff9b9b, R.color.color_887eff, R.color.color_ff9a00,
            R.color.color_da67ff, R.color.color_00c0f1, R.color.color_00be5b, R.color.color_ff50e8
        ).map { main.getColor(it) }
        // Each slice's colour, read halfway between the centre button and the texts at the rim.
        val r = 0.45 * min(wheel.width, wheel.height) / 2
        // Slices run clockwise from the top (-90°). Slice i is read at its middle angle, -90 + (i
        // + 0.5) * 360 / 13, so slice 0 is read at about -76.2°.
        val drawn = (0 until 13).map { i ->
            val a = Math.toRadians(-90.0 + (i + 0.5) * 360 / 13)
            bitmap.getPixel((wheel.width / 2 + r * cos(a)).toInt(), (wheel.height / 2 + r * sin(a)).toInt())
        }
        // Slice i takes palette[i % 12], so slice 12 would repeat slice 0. It is expected to take
        // palette[1] instead, which differs from both its neighbours, slice 11 (palette[11]) and
        // slice 0 (palette[0]).
        val expected = (0 until 13).map { palette[it % 12] }.toMutableList().apply { this[12] = palette[1] }
        // Compared as hex strings, so a failure shows readable ARGB values.
        assertEquals(expected.map(Integer::toHexString), drawn.map(Integer::toHexString))
    }

    @Test
    fun resultsKeepEverySpinInOrderAndScrollToTheNewest() {
        val main = WheelRun.startWith(TurntableModel("真心话大冒险", mutableListOf("真心话", "大冒险"), false))
        // Eight spins on a two-option wheel, each choice read right after its spin.
        val choices = (1..8).map { WheelRun.spin(main); WheelRun.choice(main) }
        AppRun.screen(main, "wheel-play-5-results")
        val numbered = choices.mapIndexed { i, c -> "${i + 1}.$c" }
        // The adapter holds all eight results, even when fewer rows fit on screen.
        assertEquals(8, WheelRun.home(main).binding.rvResult.adapter!!.itemCount)
        val shown = WheelRun.results(main)
        // The rows shown are the last ones in order, so the list scrolled to the newest result.
        assertEquals(numbered.takeLast(shown.size), shown)
    }
}
