/*
 * Exercises the edit page that opens over the wheel list, driving it through WheelRun's edit
 * helpers and reading the list's card titles after each step. The first test adds a wheel, edits
 * another and abandons a third. It then picks the edited wheel, so Home shows its stored options
 * and delete mode. The second test checks that an edit page closed with its back arrow keeps the
 * model it was opened with. The third walks the save checks in the order the page reports them.
 */
package com.calmelia.dxiaode.home

import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.ui.home.TurntableEditFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Edit: the edit page over the wheel list adds and changes wheels; back stores nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WheelEditTest {
    @Before
    fun freshDatabase() = WheelRun.freshDatabase()

    /**
     * The five wheels stored after a fresh database, in card order; a new wheel is expected above
     * them.
     */
    private val defaults = listOf("中午吃啥", "真心话大冒险", "怎样原谅男友", "聚餐吃什么", "谁去刷碗")

    @Test
    fun addAndEditStoreTheWheelAndBackStoresNothing() {
        val main = AppRun.startMain().get()
        val list = WheelRun.openList(main)
        WheelRun.add(list)
        WheelRun.typeTitle(list, "周末去哪")
        WheelRun.typeOption(list, 0, "公园")
        WheelRun.addOption(list)
        WheelRun.typeOption(list, 1, "商场")
        AppRun.screen(list, "wheel-edit-1-new")
        WheelRun.save(list)
        assertFalse(WheelRun.onEditPage(list))
        // Save closes the edit page, and the new wheel becomes the first card, before the
        // defaults.
        assertEquals(listOf("周末去哪") + defaults, WheelRun.cards(list))

        // The options start as [老公, 老婆]. Typing row 1 gives [老公, 婆婆], adding and typing row 2
        // gives [老公, 婆婆, 孩子], and deleting row 0 leaves [婆婆, 孩子].
        WheelRun.onCard(list, "谁去刷碗", R.id.iv_edit)
        assertEquals(listOf("老公", "老婆"), WheelRun.options(list))
        WheelRun.typeOption(list, 1, "婆婆")
        WheelRun.addOption(list)
        WheelRun.typeOption(list, 2, "孩子")
        WheelRun.deleteOption(list, 0)
        // Turns on the delete switch; Home later showing 重置 for this wheel is how the stored
        // switch is checked.
        AppRun.click(list.window.decorView, "抽中后剔除")
        AppRun.screen(list, "wheel-edit-2-changed")
        WheelRun.save(list)
        assertEquals(listOf("周末去哪") + defaults, WheelRun.cards(list)) // stored in its place

        WheelRun.onCard(list, "聚餐吃什么", R.id.iv_edit)
        WheelRun.typeTitle(list, "不吃了")
        // A typed title followed by the page's back arrow must leave the card list, and 聚餐吃什么's
        // title, unchanged.
        WheelRun.pageBack(list)
        assertFalse(WheelRun.onEditPage(list))
        assertEquals(listOf("周末去哪") + defaults, WheelRun.cards(list))

        WheelRun.onCard(list, "谁去刷碗")
        WheelRun.back(main, list)
        assertEquals(listOf("婆婆", "孩子"), WheelRun.wheel(main))
        assertTrue("重置" in AppRun.texts(main.window.decorView)) // its delete switch was stored
    }

    @Test
    fun aClosedEditPageNoLongerFollowsTheWheelBeingEdited() {
        val main = AppRun.startMain().get()
        val list = WheelRun.openList(main)
        WheelRun.onCard(list, "谁去刷碗", R.id.iv_edit)
        // Keeps the first edit fragment so that its binding can be read after another card opens a
        // new edit page.
        val first = list.supportFragmentManager.fragments.filterIsInstance<TurntableEditFragment>().single()
        WheelRun.pageBack(list)
        WheelRun.onCard(list, "聚餐吃什么", R.id.iv_edit)
        assertEquals("谁去刷碗", first.binding.currentModel?.title)
    }

    @Test
    fun saveRefusesNoTitleAnEmptyOrNoOptionAndFewerThanTwoOptions() {
        val main = AppRun.startMain().get()
        val list = WheelRun.openList(main)
        WheelRun.add(list)
        // Each refused save must show the given toast and leave the edit page open.
        fun refused(toast: String) {
            WheelRun.save(list)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertTrue(WheelRun.onEditPage(list))
        }
        refused("请输入标题")
        WheelRun.typeTitle(list, "周末去哪")
        refused("请输入选项") // the new page's one option is empty
        // With its only option deleted, the page has no option at all, which gets the same toast
        // as an empty one.
        WheelRun.deleteOption(list, 0)
        refused("请输入选项")
        WheelRun.addOption(list)
        WheelRun.typeOption(list, 0, "公园")
        // One filled option is still refused; at least two are needed.
        refused("请输入大于2个选项")
        WheelRun.pageBack(list)
        // Back after the refused saves stores nothing, so the list holds the defaults alone.
        assertEquals(defaults, WheelRun.cards(list))
    }
}
