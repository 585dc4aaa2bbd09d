/*
 * Tests the main activity in four areas. First, bottom navigation switches between the home,
 * dashboard and settings fragments, and the chosen tab survives a recreate. Second, dashboard
 * entries start their tool activities. Third and fourth, the rating dialog appears on launch and
 * stops appearing after the right answers. Tabs are changed by setting navView.selectedItemId and
 * then idling. A fragment counts as visible when it is not hidden, so tabs are expected to be
 * hidden and shown rather than replaced. The rating checks count only dialogs shown after each
 * launch, because ShadowDialog keeps the earlier ones.
 */
package com.calmelia.dxiaode.start

import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.provider.sp.PreferenceSetting
import com.calmelia.dxiaode.ui.MainActivity
import com.calmelia.dxiaode.ui.coin.CoinActivity
import com.calmelia.dxiaode.ui.dashboard.DashboardFragment
import com.calmelia.dxiaode.ui.home.HomeFragment
import com.calmelia.dxiaode.ui.image.RandomPicActivity
import com.calmelia.dxiaode.ui.set.SetFragment
import com.calmelia.dxiaode.ui.who.SelectWhoActivity
import com.dotools.privacy.PraiseDialog
import com.dotools.privacy.WebFeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    /**
     * The application context used to read and write the preferences.
     */
    private val app = AppRun.app

    @Test
    fun tabsSwitchKeepingStateAndComeBackAfterRecreate() {
        val controller = AppRun.startMain()
        val main = controller.get()
        // Kept so the test can later check that this same home fragment instance comes back, not a
        // new one.
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment }
        assertTrue(AppRun.texts(home.requireView()).contains("中午吃啥"))
        main.binding.navView.selectedItemId = R.id.navigation_menu_set
        AppRun.idle()
        // After switching, exactly one fragment may be visible: the settings fragment.
        val shown = main.supportFragmentManager.fragments.filter { !it.isHidden }
        assertEquals(listOf(SetFragment::class.java), shown.map { it.javaClass })
        main.binding.navView.selectedItemId = R.id.navigation_menu_home
        AppRun.idle()
        assertFalse(home.isHidden)
        assertTrue(AppRun.texts(home.requireView()).contains("中午吃啥"))

        main.binding.navView.selectedItemId = R.id.navigation_menu_dashboard
        AppRun.idle()
        // Recreates the activity with the dashboard selected. The new instance must restore both
        // the selected tab and which fragment is visible.
        controller.recreate()
        AppRun.idle()
        val again = controller.get()
        assertEquals(R.id.navigation_menu_dashboard, again.binding.navView.selectedItemId)
        val visible = again.supportFragmentManager.fragments.filter { !it.isHidden }
        assertEquals(listOf(DashboardFragment::class.java), visible.map { it.javaClass })
        AppRun.screen(again, "main-recreated-dashboard")
    }

    @Test
    fun dashboardEntriesOpenTheTools() {
        val main = AppRun.startMain().get()
        main.binding.navView.selectedItemId = R.id.navigation_menu_dashboard
        AppRun.idle()
        // Each entry is clicked by its text, and the next started activity must be the matching
        // tool. nextStartedActivity takes the intent off the shadow's queue, so each pass of the
        // loop sees only its own start.
        for ((entry, tool) in listOf("抛硬币" to CoinActivity::class.java,
            "谁来" to SelectWhoActivity::class.java, "随机图片" to RandomPicActivity::class.java)) {
            AppRun.click(main.window.decorView, entry)
            assertEquals(tool.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    /**
     * Launches a fresh main activity and returns the first rating dialog shown since that launch
     * began, or null if there is none.
     */
    private fun praiseShownOnLaunch(): PraiseDialog? {
        val before = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppRun.idle()
        return ShadowDialog.getShownDialogs().drop(before).filterIsInstance<PraiseDialog>().firstOrNull()
    }

    @Test
    fun ratingPromptWaitsALaunchAndCloseHoldsItForTheDay() {
        // The first-run flag is cleared here. The first launch must show no dialog and leave the
        // show flag true, and then the second launch must show the dialog.
        PreferenceSetting.setFirst(app, false)
        assertNull(praiseShownOnLaunch())
        assertTrue(PreferenceSetting.getShowThumbUp(app))
        val dialog = praiseShownOnLaunch()
        assertNotNull(dialog)
        AppRun.click(dialog!!, "关闭")
        // Closing the dialog must store today as the number made of its yyyyMMdd digits, and a
        // third launch on the same day shows nothing.
        val today = SimpleDateFormat("yyyyMMdd").format(Date()).toLong()
        assertEquals(today, PreferenceSetting.getLastRunTime(app))
        assertNull(praiseShownOnLaunch())
    }

    @Test
    fun ratingPromptStopsForGood() {
        PreferenceSetting.setFirst(app, false)
        PreferenceSetting.setShowThumbUp(app, true)
        // Each answer starts with the done flag cleared and the show flag on, so the dialog must
        // appear. Whichever answer is clicked must set the done flag and stop the next launch from
        // showing it.
        for (answer in listOf("好评", "吐槽", "不再提醒")) {
            PreferenceSetting.setShowThumbUped(app, false)
            val before = ShadowDialog.getShownDialogs().size
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            AppRun.idle()
            val dialog = ShadowDialog.getShownDialogs().drop(before).filterIsInstance<PraiseDialog>().single()
            AppRun.click(dialog, answer)
            assertTrue(answer, PreferenceSetting.getShowThumbUped(app))
            // Only this answer must also open the feedback screen.
            if (answer == "吐槽") {
                assertEquals(WebFeedBackActivity::class.java.name,
                    shadowOf(main).nextStartedActivity.component!!.className)
            }
            assertNull(praiseShownOnLaunch())
        }
    }
}
