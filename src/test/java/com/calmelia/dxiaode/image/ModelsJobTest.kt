/*
 * Drives the model list screen end to end under Robolectric. Two models, each with two fake media
 * pictures, are saved through the repository, and then the random picture screen is opened. Each
 * visit to the model list starts from that screen's add button and is captured as a result
 * activity, so returning from it updates the random picture screen. The single test chooses,
 * edits, deletes and adds in that order, and each step depends on what the step before left in the
 * database and on screen.
 */
package com.calmelia.dxiaode.image

import android.graphics.Color
import android.view.View
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.model.PictureVo
import com.calmelia.dxiaode.model.RandomPicModel
import com.calmelia.dxiaode.provider.db.getXDatabase
import com.calmelia.dxiaode.repository.RandomPictureRepo
import com.calmelia.dxiaode.ui.image.CreateSelectImageActivity
import com.calmelia.dxiaode.ui.image.SelectImageModelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 2: the picture models, from the random picture's "模板". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModelsJobTest {
    /**
     * Clears every table of the app database before the test, so models saved by an earlier test
     * cannot show up in the list.
     */
    @Before
    fun clean() = getXDatabase().clearAllTables()

    @Test
    fun listsNewestFirstEditsDeletesAndAdds() {
        val media = FakeMediaStore.register()
        // Saves "早饭" before "晚饭", each with two pictures in its own colour. The newest-first check
        // below relies on this order.
        for ((title, color) in listOf("早饭" to Color.GREEN, "晚饭" to Color.BLUE)) {
            val pictures = media.add(title, 2, color).map { PictureVo(it, PictureVo.TYPE_TWO_UNTIL_FOUR) }
            RandomPictureRepo().addRandomPicItem(RandomPicModel(title, false, pictures.toMutableList()))
        }
        val random = ImageRun.openRandomPicture()
        // Reopens the model list the same way on each visit: it clicks add on the random picture
        // screen, then captures the activity that click started for a result.
        fun models() = random.binding.ivAdd.performClick().let { ImageRun.forResult(random, SelectImageModelActivity::class.java) }

        val list = models()
        val shown = ImageRun.shown(list.activity, "2-models")
        // The later model must come first. Both indexes must be found and "晚饭" must sit below
        // "早饭". If either title is missing, indexOf gives -1, which is outside the range, so the
        // check fails.
        assertTrue(shown.toString(), shown.indexOf("晚饭") in 0 until shown.indexOf("早饭"))
        // Position 0 holds the newest model; after going back, the random picture screen must take
        // it as its subtitle.
        ImageRun.tap(list.activity.binding.rvContent, 0, R.id.cvCard)
        list.back()
        assertEquals("晚饭", random.binding.tvSubTitle.text.toString())

        val edit = models()
        // Position 1 is now "早饭". Its edit icon must open the create screen with that title
        // already filled in.
        ImageRun.tap(edit.activity.binding.rvContent, 1, R.id.iv_edit)
        val editing = AppRun.follow(edit.activity, CreateSelectImageActivity::class.java).get()
        assertEquals("早饭", editing.binding.etInputTitle.text.toString())
        editing.finish()
        // deleting the model in use hands the random picture the first one left
        ImageRun.tap(edit.activity.binding.rvContent, 0, R.id.iv_delete)
        // Only titles ending in 饭 are compared, so other text on screen does not matter; exactly
        // one model must remain.
        assertEquals(listOf("早饭"), ImageRun.shown(edit.activity, "2-models-deleted").filter { it.endsWith("饭") })
        edit.activity.binding.ivBack.performClick()
        edit.back()
        assertEquals("早饭", random.binding.tvSubTitle.text.toString())

        // deleting the last leaves an empty model; add opens an empty model
        val last = models()
        ImageRun.tap(last.activity.binding.rvContent, 0, R.id.iv_delete)
        // With no model left, the list shows its empty text.
        assertTrue(ImageRun.shown(last.activity, "2-models-empty").contains("暂无模板"))
        last.activity.binding.ivAdd.performClick()
        val adding = AppRun.follow(last.activity, CreateSelectImageActivity::class.java).get()
        // A new model starts with an empty title and with its add-picture view showing.
        assertEquals("", adding.binding.etInputTitle.text.toString())
        assertEquals(View.VISIBLE, adding.binding.tvAddPic.visibility)
        last.activity.binding.ivBack.performClick()
        last.back()
        assertEquals(View.VISIBLE, random.binding.llEmpty.visibility)
        // The repository itself must be empty, not only the screen.
        assertEquals(emptyList<RandomPicModel>(), RandomPictureRepo().getRandomPicList())
    }
}
