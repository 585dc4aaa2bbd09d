/*
 * Tests the picture picker reached from a new model's add-pictures view, using a fake media store
 * with a "Camera" folder of 12 pictures and a "Screenshots" folder of 2. openPicker walks the
 * whole path each time: random picture, model list, new model, add pictures, then allow. It
 * returns the picker and keeps the media store in a field. Two extension helpers support the
 * assertions. One opens a folder by its name. The other reads the checked grid items as a map from
 * grid index to pick number, so the assertions compare numbering directly.
 */
package com.calmelia.dxiaode.image

import android.graphics.Color
import android.view.View
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.provider.db.getXDatabase
import com.calmelia.dxiaode.ui.adapter.SelectPictureFolderAdapter
import com.calmelia.dxiaode.ui.adapter.SelectPictureListAdapter
import com.calmelia.dxiaode.ui.image.CreateSelectImageActivity
import com.calmelia.dxiaode.ui.image.PictureSelectorActivity
import com.calmelia.dxiaode.ui.image.SelectImageModelActivity
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 4 and 5: picking pictures and taking one with the camera, from a new model's "add pictures". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickPicturesJobTest {
    @Before
    fun clean() = getXDatabase().clearAllTables()

    /**
     * Set by openPicker, so a test must call openPicker before reading it.
     */
    private lateinit var media: FakeMediaStore

    private fun openPicker(): PictureSelectorActivity {
        media = FakeMediaStore.register()
        // These counts are what the folder list must show as "12张" and "2张".
        media.add("Camera", 12, Color.rgb(0, 160, 220))
        media.add("Screenshots", 2, Color.rgb(250, 200, 0))
        val random = ImageRun.openRandomPicture()
        random.binding.ivAdd.performClick()
        val models = ImageRun.forResult(random, SelectImageModelActivity::class.java)
        models.activity.binding.ivAdd.performClick()
        val create = AppRun.follow(models.activity, CreateSelectImageActivity::class.java).get()
        // The add-pictures view is clicked by its text. Then allow runs on the create screen, and
        // only after that does forResult capture the picker it started.
        AppRun.click(create.binding.tvAddPic, "＋ 添加图片")
        ImageRun.allow(create)
        return ImageRun.forResult(create, PictureSelectorActivity::class.java).activity
    }

    /**
     * Finds the folder's index by name in the folder adapter's data and taps that row. A name that
     * is not there gives -1, which is passed to tap unchanged.
     */
    private fun PictureSelectorActivity.open(folder: String) = ImageRun.tap(binding.rvPictureFolder,
        (binding.rvPictureFolder.adapter as SelectPictureFolderAdapter).mData.indexOfFirst { it.name == folder })

    private val PictureSelectorActivity.grid get() = binding.rvPictureList.adapter as SelectPictureListAdapter
    /**
     * Maps each checked item's grid index to its position field, which is the pick number. For
     * example, picking grid items 0, 5 and 2 in that order gives {0=1, 5=2, 2=3}. indexOf returns
     * the first equal item, so this assumes no two grid items are equal.
     */
    private val PictureSelectorActivity.numbers
        get() = grid.mData.filter(LocalMedia::isChecked).associate { grid.mData.indexOf(it) to it.position }

    @Test
    fun picksNumberedPicturesFromAFolderAndGoesBack() {
        val picker = openPicker()
        val folders = ImageRun.shown(picker, "4-folders")
        assertTrue(folders.toString(), folders.containsAll(listOf("Camera", "12张", "Screenshots", "2张")))

        picker.open("Camera")
        assertEquals(12, picker.grid.itemCount)
        ImageRun.tap(picker.binding.rvPictureList, 0, R.id.riv_cover)
        // With only one picture picked, the save view stays hidden. It appears once more pictures
        // are picked.
        assertEquals(View.GONE, picker.binding.tvSave.visibility)
        for (i in listOf(5, 2)) ImageRun.tap(picker.binding.rvPictureList, i, R.id.riv_cover)
        assertEquals(View.VISIBLE, picker.binding.tvSave.visibility)
        // Pick numbers follow the order of the taps, not the grid order.
        assertEquals(mapOf(0 to 1, 5 to 2, 2 to 3), picker.numbers)
        ImageRun.shown(picker, "4-picked")
        // unpicking in the grid, then deleting from the strip, renumbers the rest
        ImageRun.tap(picker.binding.rvPictureList, 5, R.id.riv_cover)
        // Unpicking number 2 moves the later pick from 3 down to 2.
        assertEquals(mapOf(0 to 1, 2 to 2), picker.numbers)
        // Entry 0 of the selected strip is the first pick, grid item 0. Closing it leaves grid
        // item 2 as the only pick, now numbered 1, and the count shows "1".
        ImageRun.tap(picker.binding.rvSelectedList, 0, R.id.tv_close)
        assertEquals(mapOf(2 to 1), picker.numbers)
        assertEquals("1", picker.binding.tvSelectedCount.text.toString())
        ImageRun.shown(picker, "4-renumbered")

        // The first back goes from the grid to the folder list; only the second back finishes the
        // picker.
        picker.binding.ivBack.performClick()
        assertEquals(View.VISIBLE, picker.binding.rvPictureFolder.visibility)
        picker.binding.ivBack.performClick()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun cameraPhotoJoinsThePicturesAndThePicks() {
        val picker = openPicker()
        picker.open("Camera")
        ImageRun.tap(picker.binding.rvPictureList, 0, R.id.riv_cover)
        // One picture is already picked, so the camera photo must become pick number 2.
        picker.binding.ivCamera.performClick()
        ImageRun.allow(picker)
        ImageRun.takePhoto(picker, Color.rgb(200, 0, 80))
        assertEquals("2", picker.binding.tvSelectedCount.text.toString())

        picker.binding.ivBack.performClick()
        val folders = ImageRun.shown(picker, "5-folders-with-photo")
        // The photo appears in a "Pictures" folder of one item, where it is item 0 and keeps pick
        // number 2.
        assertTrue(folders.toString(), folders.containsAll(listOf("Pictures", "1张")))
        picker.open("Pictures")
        ImageRun.shown(picker, "5-photo-picked")
        assertEquals(mapOf(0 to 2), picker.numbers)
    }
}
