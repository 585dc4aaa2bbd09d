package com.calmelia.dxiaode

import com.calmelia.dxiaode.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric (the README's start command): launches it from the launcher
 * on a first run, accepts the agreement, and visits each bottom tab, writing a screenshot of each
 * screen to target/screens/ and printing the texts shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppRun.grantPermissions()
        // The agreement is drawn inside the callback, at 960×1200, before the click closes it.
        val splash = AppRun.launch { AppRun.screen(it.window!!.decorView, "0-agreement", 960, 1200) }
        AppRun.screen(splash.get(), "0-splash")
        // Fails unless the splash started the main screen.
        val main = AppRun.follow(splash.get(), MainActivity::class.java).get()
        val tabs = listOf(
            R.id.navigation_menu_home to "1-home",
            R.id.navigation_menu_dashboard to "2-dashboard",
            R.id.navigation_menu_set to "3-settings"
        )
        for ((item, name) in tabs) {
            main.binding.navView.selectedItemId = item
            // Two seconds of clock for each tab's delayed work before its screenshot.
            AppRun.idle(2000)
            AppRun.screen(main, name)
        }
    }
}
