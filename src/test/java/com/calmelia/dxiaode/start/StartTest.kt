/*
 * Tests the splash screen on the first launch and on later ones. On the first launch an agreement
 * dialog shows, and back cannot close the splash. Agreeing clears the first-run flag, logs an
 * "init" line under the "UMPostUtils" tag, requests permissions and goes on to the main activity
 * even if every permission is denied. Disagreeing kills the process and leaves the flag set.
 * AppRun.launch builds the splash and answers the dialog, and later launches must start main with
 * no dialog.
 */
package com.calmelia.dxiaode.start

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.view.KeyEvent
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.provider.sp.PreferenceSetting
import com.calmelia.dxiaode.ui.MainActivity
import com.calmelia.dxiaode.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = AppRun.app

    @Test
    fun firstRunAgreeAsksPermissionsThenOpensMain() {
        val activity = AppRun.launch().get()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(PreferenceSetting.isFirst(app))
        // A log line starting with "init" must exist under this tag after agreeing.
        assertTrue(ShadowLog.getLogsForTag("UMPostUtils").any { it.msg.startsWith("init") })
        // The permissions are asked first; a denial still goes on.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
            shadowOf(activity).nextStartedActivity.action)
        // The recorded request supplies the request code and the permission list, which are fed
        // back with every permission denied.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppRun.idle()
        assertEquals(MainActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        // The splash must finish once main has been started.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstRunShowsAgreementAndIgnoresBack() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppRun.idle()
        val shown = AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.contains(app.getString(R.string.privacy_policy_text)))
        // A full back press, key down then key up, is sent, and the splash must not finish while
        // the agreement dialog is showing.
        splash.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        splash.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(splash.get().isFinishing)
    }

    @Test
    fun disagreeEndsTheProcess() {
        val splash = AppRun.launch(agree = false)
        // The shadow records that the current pid was killed. The flag stays set, and no activity
        // is started afterwards.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertTrue(PreferenceSetting.isFirst(app))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun laterLaunchGoesStraightOn() {
        PreferenceSetting.setFirst(app, false)
        val splash = AppRun.launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name,
            shadowOf(splash.get()).nextStartedActivity.component!!.className)

        // Started with isIcon=false the splash only closes.
        val noIcon = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("isIcon", false)).setup()
        // Idling runs pending main-looper tasks before checking that the splash finished without
        // starting anything.
        AppRun.idle()
        assertTrue(noIcon.get().isFinishing)
        assertNull(shadowOf(noIcon.get()).nextStartedActivity)
    }
}
