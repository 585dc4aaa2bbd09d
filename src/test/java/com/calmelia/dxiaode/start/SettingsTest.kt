/*
 * Opens the main activity on its settings tab and checks the settings screen in three ways. The
 * sound and shake switches start from their defaults and save to SharedPreferencesProvider when
 * clicked. The feedback entry opens its screen and marks the rating prompt as done. The privacy
 * and agreement entries each open the web screen with a matching title and page address. Every
 * test starts from settings().
 */
package com.calmelia.dxiaode.start

import android.webkit.WebView
import android.widget.Switch
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.provider.sp.PreferenceSetting
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.base.webview.WebViewActivity
import com.dotools.privacy.WebFeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * Returns the main activity after selecting the settings tab and idling so the fragment switch
     * has run.
     */
    private fun settings() = AppRun.startMain().get().also {
        it.binding.navView.selectedItemId = R.id.navigation_menu_set
        AppRun.idle()
    }

    @Test
    fun switchesStartAsDefaultsAndAreSaved() {
        val main = settings()
        val voice = main.findViewById<Switch>(R.id.switch_voice)
        val shake = main.findViewById<Switch>(R.id.switch_shake)
        assertTrue(voice.isChecked)
        assertFalse(shake.isChecked)
        voice.performClick()
        shake.performClick()
        val sp = SharedPreferencesProvider()
        // The second argument is the value used for a missing key. One click on each switch must
        // have flipped both stored values.
        assertEquals(false, sp["TYPE_VOICE", true])
        assertEquals(true, sp["TYPE_SHAKE", false])
    }

    @Test
    fun feedbackOpensItsScreenAndStopsTheRatingPrompt() {
        val main = settings()
        AppRun.click(main.window.decorView, "意见反馈")
        assertEquals(WebFeedBackActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(PreferenceSetting.getShowThumbUped(AppRun.app))
    }

    @Test
    fun privacyAndAgreementOpenTheirPagesAndBackCloses() {
        val main = settings()
        // Each entry's text must open the web screen with that same text as its title and load its
        // page. Back must finish that screen before the next entry is clicked.
        for ((entry, url) in listOf("隐私协议" to "http://app.example/privacy.html",
            "用户协议" to "http://app.example/agreement.html")) {
            AppRun.click(main.window.decorView, entry)
            val web = AppRun.follow(main, WebViewActivity::class.java).get()
            assertEquals(entry, web.binding.tvTitle.text.toString())
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.view_web_view)).lastLoadedUrl)
            AppRun.screen(web, "web-$entry")
            web.binding.ivBack.performClick()
            assertTrue(web.isFinishing)
        }
    }
}
