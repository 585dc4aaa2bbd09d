/*
 * Drives the wheel list from Home through WheelRun and checks what Home shows afterwards. Each
 * test first empties the database, and the list then shows the five default wheels in a fixed
 * order. The first test picks a card, hands the list's result to Home, then relaunches to see the
 * pick kept. The second deletes cards until none are left, and Home falls back to the first wheel
 * left or to an empty, hidden wheel.
 */
package com.calmelia.dxiaode.home

import android.view.View
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Choose: the wheel list, opened from Home, gives Home the wheel tapped; delete keeps Home's wheel valid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WheelChooseTest {
    @Before
    fun freshDatabase() = WheelRun.freshDatabase()

    /**
     * The options the wheel 怎样原谅男友 is expected to draw, in order, both before and after the
     * relaunch.
     */
    private val forgive = listOf("写100个我爱你", "小CK", "跪搓衣板", "海蓝之谜随意选", "神仙水", "TF80", "陪我逛街一整天", "无条件原谅")

    @Test
    fun aCardTappedInTheListBecomesHomesWheelAndStaysOnTheNextLaunch() {
        val main = AppRun.startMain().get()
        val list = WheelRun.openList(main)
        AppRun.screen(list, "wheel-choose-1-list")
        assertEquals(listOf("中午吃啥", "真心话大冒险", "怎样原谅男友", "聚餐吃什么", "谁去刷碗"), WheelRun.cards(list))
        // A plain card tap (onCard's default id) picks the wheel and closes the list at once,
        // before any result reaches Home.
        WheelRun.onCard(list, "怎样原谅男友")
        assertTrue(list.isFinishing)
        // The list is already finishing, so back skips onBackPressed and only forwards the list's
        // result to Home.
        WheelRun.back(main, list)
        AppRun.screen(main, "wheel-choose-2-home")
        assertEquals("怎样原谅男友", WheelRun.title(main))
        assertEquals(forgive, WheelRun.wheel(main))

        WheelRun.spin(main)
        WheelRun.openList(main, "抽取结果").finish() // a tap on the results opens the list too

        // A second start reads the stored choice back, so the same title and options prove it
        // outlived the first activity.
        val again = AppRun.startMain().get()
        assertEquals("怎样原谅男友", WheelRun.title(again))
        assertEquals(forgive, WheelRun.wheel(again))
    }

    @Test
    fun deletingHomesWheelGivesHomeTheFirstLeftOrAnEmptyWheelWhenNoneIsLeft() {
        val main = AppRun.startMain().get()
        var list = WheelRun.openList(main)
        WheelRun.onCard(list, "中午吃啥", R.id.iv_delete) // Home's wheel since the first launch
        assertEquals(listOf("真心话大冒险", "怎样原谅男友", "聚餐吃什么", "谁去刷碗"), WheelRun.cards(list))
        WheelRun.back(main, list)
        // With 中午吃啥 gone, Home takes the first card left and its two options.
        assertEquals("真心话大冒险", WheelRun.title(main))
        assertEquals(listOf("真心话", "大冒险"), WheelRun.wheel(main))

        list = WheelRun.openList(main)
        // Each title must still be on a card when its turn comes, or onCard fails and lists the
        // titles left.
        for (title in listOf("谁去刷碗", "聚餐吃什么", "怎样原谅男友", "真心话大冒险")) {
            WheelRun.onCard(list, title, R.id.iv_delete)
        }
        AppRun.screen(list, "wheel-choose-3-none-left")
        assertEquals(emptyList<String>(), WheelRun.cards(list))
        WheelRun.back(main, list)
        AppRun.screen(main, "wheel-choose-4-empty-home")
        assertEquals("", WheelRun.title(main))
        assertEquals(emptyList<String>(), WheelRun.wheel(main))
        // With no wheel left, the wheel's container is GONE rather than drawn empty.
        assertEquals(View.GONE, WheelRun.home(main).binding.rlTable.visibility)
    }
}
