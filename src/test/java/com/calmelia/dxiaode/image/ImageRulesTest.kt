/*
 * Checks single rules behind the picture screens without walking a whole job: pick numbering in
 * the picker, the nine-picture cap, cell sizes on the create screen, the save checks, and the
 * random draw in RandomPicViewModel. The picker helper opens PictureSelectorActivity directly,
 * optionally with pictures already picked, and opens its first folder. createWith skips the picker
 * by handing the create screen a made-up result.
 */
package com.calmelia.dxiaode.image

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import android.view.View
import com.calmelia.dxiaode.provider.db.getXDatabase
import com.calmelia.dxiaode.repository.RandomPictureRepo
import com.calmelia.dxiaode.ui.adapter.SelectPictureListAdapter
import com.calmelia.dxiaode.ui.image.CreateSelectImageActivity
import com.calmelia.dxiaode.ui.image.PictureSelectorActivity
import com.calmelia.dxiaode.viewmodel.RandomPicViewModel
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the picture jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class ImageRulesTest {
    @Before
    fun clean() = getXDatabase().clearAllTables()

    private fun picker(preselected: ArrayList<LocalMedia>? = null): PictureSelectorActivity {
        val intent = Intent(AppRun.app, PictureSelectorActivity::class.java)
        // Preselected pictures go under INTENT_SELECTED_PICTURE, as a model being edited would
        // send them.
        preselected?.let { intent.putExtra(PictureSelectorActivity.INTENT_SELECTED_PICTURE, it) }
        return Robolectric.buildActivity(PictureSelectorActivity::class.java, intent).setup().get().also {
            AppRun.idle()
            ImageRun.tap(it.binding.rvPictureFolder, 0)
        }
    }

    private val PictureSelectorActivity.grid get() = binding.rvPictureList.adapter as SelectPictureListAdapter
    /**
     * Maps each picked row's index in the grid to the number the picker gave it, e.g. {4 to 1, 1
     * to 2} when rows 4 and 1 were picked in that order.
     */
    private val PictureSelectorActivity.numbers
        get() = grid.mData.filter(LocalMedia::isChecked).associate { grid.mData.indexOf(it) to it.position }
    private fun PictureSelectorActivity.tap(vararg rows: Int) =
        rows.forEach { ImageRun.tap(binding.rvPictureList, it, R.id.riv_cover) }

    @Test
    fun picksAreNumberedInOrderOfPickingAndRenumberedWhenOneIsUnpicked() {
        // reversed() puts the list in grid order, so pictures[i] is the picture at grid row i.
        val pictures = FakeMediaStore.register().add("Camera", 6, Color.GRAY).reversed() // as the grid lists them
        // a model's pictures come back picked, in their order
        val picker = picker(arrayListOf(pictures[4], pictures[1]))
        // Preselected pictures keep the order in which they were passed: row 4 first, row 1
        // second.
        assertEquals(mapOf(4 to 1, 1 to 2), picker.numbers)
        picker.tap(0, 3)
        assertEquals(mapOf(4 to 1, 1 to 2, 0 to 3, 3 to 4), picker.numbers)
        picker.tap(1)
        // Unpicking row 1 (number 2) moves rows 0 and 3 down to numbers 2 and 3, while row 4 keeps
        // 1.
        assertEquals(mapOf(4 to 1, 0 to 2, 3 to 3), picker.numbers)
        picker.tap(1)
        // Picking row 1 again gives it the next free number, 4, not its old one.
        assertEquals(mapOf(4 to 1, 0 to 2, 3 to 3, 1 to 4), picker.numbers)
    }

    @Test
    fun aTenthPictureIsRefusedByTheGridAndTheCamera() {
        FakeMediaStore.register().add("Camera", 10, Color.GRAY)
        val picker = picker()
        // Picks rows 0 to 8, which reaches the cap of nine.
        picker.tap(*IntArray(9) { it })
        picker.tap(9)
        assertEquals("图片最多可选择9张", ShadowToast.getTextOfLatestToast())
        assertFalse(picker.grid.mData[9].isChecked)
        // The tenth pick is refused, and the count stays at 9.
        assertEquals("9", picker.binding.tvSelectedCount.text.toString())
        ShadowToast.reset()
        picker.binding.ivCamera.performClick()
        assertEquals("图片最多可选择9张", ShadowToast.getTextOfLatestToast())
        // At the cap the camera button asks for no permission, so no camera is started.
        assertNull(shadowOf(picker).lastRequestedPermission)
        picker.tap(0, 9) // at the cap an unpick is allowed, and frees a place
        assertTrue(picker.grid.mData[9].isChecked)
    }

    /** Opens a new model and returns [count] pictures to it from the picker. */
    private fun createWith(count: Int): CreateSelectImageActivity {
        val create = Robolectric.buildActivity(CreateSelectImageActivity::class.java).setup().get()
        create.binding.tvAddPic.performClick()
        ImageRun.allow(create)
        val toPicker = shadowOf(create).nextStartedActivityForResult.intent
        // Made-up pictures with ids 1 to count and paths that point nowhere; only their number
        // matters for the cell sizes.
        val picked = ArrayList((1..count).map { LocalMedia(it.toLong(), "/none/$it.png") })
        shadowOf(create).receiveResult(toPicker, Activity.RESULT_OK,
            Intent().putExtra(PictureSelectorActivity.RESULT_SELECTED_PICTURE, picked))
        // Lays the screen out at 1080 by 1920 so the grid binds its rows and their sizes can be
        // read.
        ImageRun.layOut(create)
        return create
    }

    @Test
    fun cellsAreLargeForTwoToFourPicturesAndSmallForFiveToNine() {
        // For a 1080 px width: (1080 - 156) / 2 = 462 for two columns, and (1080 - 192) / 3 = 296
        // for three.
        val large = (1080 - 52 * 3) / 2
        val small = (1080 - 64 * 3) / 3
        for ((count, side) in listOf(2 to large, 4 to large, 5 to small, 9 to small)) {
            val grid = createWith(count).binding.rvPictureList
            val cells = ImageRun.rows(grid).map { it.findViewById<View>(R.id.riv_cover).layoutParams }
            // Only the rows laid out are compared, hence minOf, while the item count below still
            // covers every picture.
            assertEquals("$count pictures", List(minOf(count, cells.size)) { side }, cells.map { it.width })
            assertEquals("$count pictures", List(minOf(count, cells.size)) { side }, cells.map { it.height })
            assertEquals("$count pictures", count, grid.adapter!!.itemCount)
        }
    }

    @Test
    fun saveAsksForATitleThenForPictures() {
        val create = Robolectric.buildActivity(CreateSelectImageActivity::class.java).setup().get()
        // The title is checked first, so with neither a title nor pictures the toast asks for the
        // title.
        create.binding.tvSave.performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        create.binding.etInputTitle.setText("午饭")
        create.binding.tvSave.performClick()
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)
        // Neither refused save finishes the screen or stores a row.
        assertEquals(0, RandomPictureRepo().getRandomPicList().size)
    }

    @Test
    fun theDrawSkipsPicturesAlreadyDrawnAndStopsWhenNoneAreLeft() {
        val vm = RandomPicViewModel(AppRun.app)
        repeat(5) {
            // Indices 0, 1 and 3 of four are marked as drawn, leaving 2 as the only possible draw;
            // five rounds check it is drawn every time.
            vm.randomIntList.clear()
            vm.randomIntList.addAll(listOf(0, 1, 3))
            vm.startRandomPic(4)
            // Idles long enough for the draw to finish and post its index and status.
            AppRun.idle(10_000)
            assertEquals(2, vm.randomIndex.value)
            assertEquals(RandomPicViewModel.RESULT_READY, vm.randomStatus.value)
        }
        vm.randomIntList.add(2)
        // With 2 added, all four indices are drawn, so startRandomPic returns false.
        assertFalse(vm.startRandomPic(4))
        vm.reset()
        // reset empties the drawn list, so every picture can be drawn again.
        assertTrue(vm.randomIntList.isEmpty())
    }
}
