/*
 * Checks the random picture screen end to end. A model "三张" with three fake pictures is saved,
 * chosen from the model list, and then drawn from several times. Sounds are counted with
 * Robolectric's media player create listener, and the vibration is read from the vibrator shadow
 * after the shake preference is turned on. The grid and picks properties read the two adapters so
 * the test can compare picture ids and pick numbers. After a reset and a fresh visit, the chosen
 * model must still be shown.
 */
package com.calmelia.dxiaode.image

import android.graphics.Color
import android.os.Vibrator
import android.view.View
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.model.PictureVo
import com.calmelia.dxiaode.model.RandomPicModel
import com.calmelia.dxiaode.provider.db.getXDatabase
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.repository.RandomPictureRepo
import com.calmelia.dxiaode.ui.adapter.NineGridPicAdapter
import com.calmelia.dxiaode.ui.adapter.RandomSelectedAdapter
import com.calmelia.dxiaode.ui.image.RandomPicActivity
import com.calmelia.dxiaode.ui.image.SelectImageModelActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** Job 1: the random picture, from the dashboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RandomPictureJobTest {
    @Before
    fun clean() = getXDatabase().clearAllTables()

    /**
     * The grid adapter holds every picture of the chosen model; picks holds only the drawn ones,
     * in draw order.
     */
    private val RandomPicActivity.grid get() = binding.rvPictureList.adapter as NineGridPicAdapter
    private val RandomPicActivity.picks get() = (binding.rvSelectedList.adapter as RandomSelectedAdapter).data

    @Test
    fun drawsNumberedPicksFromTheChosenModelAndKeepsItForTheNextVisit() {
        val pictures = FakeMediaStore.register().add("Camera", 3, Color.rgb(255, 120, 0))
        // Even with this model saved, the screen must open on its empty view until the model is
        // chosen from the list.
        RandomPictureRepo().addRandomPicItem(
            RandomPicModel("三张", true, pictures.map { PictureVo(it, PictureVo.TYPE_TWO_UNTIL_FOUR) }.toMutableList())
        )
        val random = ImageRun.openRandomPicture()
        ImageRun.shown(random, "1-random-empty")
        assertEquals(View.VISIBLE, random.binding.llEmpty.visibility)

        AppRun.click(random.binding.ivAdd, "模板")
        val models = ImageRun.forResult(random, SelectImageModelActivity::class.java)
        ImageRun.tap(models.activity.binding.rvContent, 0, R.id.cvCard)
        models.back()
        assertEquals(View.GONE, random.binding.llEmpty.visibility)
        assertEquals("三张", random.binding.tvSubTitle.text.toString())
        // The grid must show the model's pictures in the order they were added.
        assertEquals(pictures.map { it.id }, random.grid.data.map { it.data.id })

        // each draw ends with the sound (on by default) and, as set here, a vibration
        SharedPreferencesProvider().put("TYPE_SHAKE", true)
        val sounds = mutableListOf<ShadowMediaPlayer>()
        // Each created player reports a 500 ms length with no preparation delay, and every
        // creation is recorded so sounds can be counted.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> sounds += player }
        // There are four draws but only three pictures. Only three draws may sound, and the last
        // vibration must last 100 ms.
        repeat(4) {
            random.binding.tvStart.performClick()
            // Ten simulated seconds let each draw finish before the next click.
            AppRun.idle(10_000)
        }
        assertEquals(3, sounds.size)
        assertEquals(100L, shadowOf(AppRun.app.getSystemService(Vibrator::class.java)).milliseconds)
        ImageRun.shown(random, "1-random-picked")
        // three draws, each a different picture numbered in order; the fourth finds none left
        assertEquals(3, random.picks.size)
        // Ids are compared as sets because the draw order is random, but the numbers 1, 2, 3 must
        // follow the draw order.
        assertEquals(pictures.map { it.id }.toSet(), random.picks.map { it.data.id }.toSet())
        assertEquals(listOf(1, 2, 3), random.picks.map { it.data.position })
        assertEquals(3, random.grid.data.count { it.isChecked })

        // Reset is found by its text anywhere in the window. It must clear both the picks and the
        // grid's checks, so the next draw is numbered 1 again.
        AppRun.click(random.window.decorView, "重置")
        assertEquals(0, random.picks.size)
        assertEquals(0, random.grid.data.count { it.isChecked })
        random.binding.tvStart.performClick()
        AppRun.idle(10_000)
        assertEquals(listOf(1), random.picks.map { it.data.position })

        random.binding.ivBack.performClick()
        assertEquals(true, random.isFinishing)
        // A new instance of the screen must restore the last chosen model and its three pictures
        // from storage.
        val again = ImageRun.openRandomPicture()
        ImageRun.shown(again, "1-random-again")
        assertEquals("三张", again.binding.tvSubTitle.text.toString())
        assertEquals(3, again.grid.data.size)
    }
}
