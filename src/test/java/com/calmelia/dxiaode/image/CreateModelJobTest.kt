/*
 * Walks the path that creates a picture model. The random picture screen's add opens the models
 * list, whose add opens the create screen. The pick helper drives the picture picker as an
 * activity started for result and hands its answer back. The same model is then reopened from its
 * edit button and repicked down to three pictures. Finally the stored row is read through
 * RandomPictureRepo to check its title, pictures and delete switch, with screenshots taken along
 * the way through ImageRun.shown.
 */
package com.calmelia.dxiaode.image

import android.graphics.Color
import android.view.View
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.model.PictureVo
import com.calmelia.dxiaode.provider.db.getXDatabase
import com.calmelia.dxiaode.repository.RandomPictureRepo
import com.calmelia.dxiaode.ui.adapter.NineGridPicAdapter
import com.calmelia.dxiaode.ui.image.CreateSelectImageActivity
import com.calmelia.dxiaode.ui.image.PictureSelectorActivity
import com.calmelia.dxiaode.ui.image.SelectImageModelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 3: create a model and edit it, from the models' "add". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateModelJobTest {
    /**
     * Empties the app database before each test, so the models list holds only the model made
     * here.
     */
    @Before
    fun clean() = getXDatabase().clearAllTables()

    /**
     * The create screen's grid adapter; its data holds the pictures picked so far.
     */
    private val CreateSelectImageActivity.grid get() = binding.rvPictureList.adapter as NineGridPicAdapter

    /** Add pictures, allow storage, pick the [taps] (in the first folder) and save them back. */
    private fun pick(create: CreateSelectImageActivity, name: String, taps: List<Int>) {
        // The button's text depends on whether the grid already holds pictures, so the same helper
        // serves both creating and editing.
        AppRun.click(create.binding.flMiddleLayout, if (create.grid.data.isEmpty()) "＋ 添加图片" else "编辑图片")
        // The permission the click asked for is granted before the picker started for result is
        // followed.
        ImageRun.allow(create)
        val picker = ImageRun.forResult(create, PictureSelectorActivity::class.java)
        // Opens the first folder so that the picture grid lists its pictures.
        ImageRun.tap(picker.activity.binding.rvPictureFolder, 0)
        for (i in taps) ImageRun.tap(picker.activity.binding.rvPictureList, i, R.id.riv_cover)
        ImageRun.shown(picker.activity, name)
        picker.activity.binding.tvSave.performClick()
        // back checks that the picker closed and passes its result to the create or edit screen.
        picker.back()
    }

    @Test
    fun savesANewModelThenEditsItInPlace() {
        // Six magenta pictures in the Camera folder; the returned list is in the order they were
        // added.
        val pictures = FakeMediaStore.register().add("Camera", 6, Color.MAGENTA)
        val random = ImageRun.openRandomPicture()
        random.binding.ivAdd.performClick()
        val models = ImageRun.forResult(random, SelectImageModelActivity::class.java)
        models.activity.binding.ivAdd.performClick()
        val create = AppRun.follow(models.activity, CreateSelectImageActivity::class.java).get()

        create.binding.etInputTitle.setText("午饭")
        create.binding.switchDelete.isChecked = true
        pick(create, "3-picker-five", listOf(0, 1, 2, 3, 4))
        ImageRun.shown(create, "3-create-five")
        // Five pictures fall in the five-to-nine range, so every cell is of the small type.
        assertEquals(List(5) { PictureVo.TYPE_FIVE_UNTIL_NINE }, create.grid.data.map { it.type })
        create.binding.tvSave.performClick()
        assertTrue(create.isFinishing)

        // The models list is paused and resumed, as when the create screen covered it, before its
        // rows are checked for the new title.
        models.controller.pause().resume()
        AppRun.idle()
        assertTrue(ImageRun.shown(models.activity, "3-models-saved").contains("午饭"))
        ImageRun.tap(models.activity.binding.rvContent, 0, R.id.iv_edit)
        val edit = AppRun.follow(models.activity, CreateSelectImageActivity::class.java).get()
        assertEquals("午饭", edit.binding.etInputTitle.text.toString())
        assertTrue(edit.binding.switchDelete.isChecked)
        // the picker opens with the five already picked; unpicking two leaves three large cells
        pick(edit, "3-picker-edit", listOf(1, 3))
        ImageRun.shown(edit, "3-edit-three")
        // Three pictures fall in the two-to-four range, so the cells switch to the large type.
        assertEquals(List(3) { PictureVo.TYPE_TWO_UNTIL_FOUR }, edit.grid.data.map { it.type })
        edit.binding.tvSave.performClick()
        assertTrue(edit.isFinishing)

        val stored = RandomPictureRepo().getRandomPicList()
        assertEquals(listOf("午饭"), stored.map { it.title })
        // Unpicking rows 1 and 3 leaves rows 0, 2 and 4. The grid lists the newest picture first,
        // so row r is pictures[5 - r]; row 0, for example, is pictures[5], the last one added.
        assertEquals(listOf(0, 2, 4).map { pictures[5 - it].id }, stored[0].selectList.map { it.data.id })
        assertEquals(true, stored[0].deleteSwitch)
    }
}
