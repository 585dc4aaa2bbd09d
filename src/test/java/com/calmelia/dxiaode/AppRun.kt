package com.calmelia.dxiaode

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.calmelia.dxiaode.ui.MainActivity
import com.calmelia.dxiaode.ui.SplashActivity
import com.calmelia.dxiaode.ui.XApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/** Runs the app as a user does from the launcher, and looks at what it shows. */
object AppRun {
    /**
     * Fails with a cast error unless the test runs under the app's own XApplication.
     */
    val app: XApplication get() = RuntimeEnvironment.getApplication() as XApplication

    fun grantPermissions() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Moves the main looper's clock on by ms and runs what falls due; 0 runs only tasks already
     * due.
     */
    fun idle(ms: Long = 0) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    }

    /** The launcher's start: the splash, the agreement on a first run, then the main screen. */
    fun launch(agree: Boolean = true, onAgreement: (Dialog) -> Unit = {}): ActivityController<SplashActivity> {
        // The class is named outright, so the intent needs no resolving, and the splash still sees
        // the launcher's action and category.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // Lets the splash's posted work run, so a first-run agreement is open before it is looked
        // for.
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // No dialog, or one no longer showing, means there is no agreement to answer, and the
        // launch goes on as is.
        if (dialog != null && dialog.isShowing) {
            // Called before the click, while the dialog is still open, so it can be drawn.
            onAgreement(dialog)
            click(dialog, if (agree) "同意" else "不同意")
            // Runs what the answer posts, such as the start of the next screen.
            idle()
        }
        return splash
    }

    /** Follows the splash on to the main screen it opens. */
    fun startMain(): ActivityController<MainActivity> {
        grantPermissions()
        val splash = launch()
        // Takes the started intent off the queue, so a second look finds the next one or nothing.
        val next = shadowOf(splash.get()).nextStartedActivity
            ?: error("the splash opened nothing")
        // Built from the splash's own intent, so any extras it set reach the main screen.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { idle() }
    }

    /** From the launcher to the main screen's dashboard tab, then a tap on one of its tools. */
    fun <T : Activity> openTool(entry: Int, type: Class<T>): T {
        val main = startMain().get()
        main.binding.navView.selectedItemId = R.id.navigation_menu_dashboard
        // Half a second of clock for the tab switch to settle before its views are looked up.
        idle(500)
        // The entry must be in the view tree; otherwise the lookup gives null and the tap fails.
        main.findViewById<View>(entry).performClick()
        return follow(main, type).get()
    }

    /** Follows an activity's last start to the activity it names. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val next = shadowOf(from).nextStartedActivity ?: error("nothing was started")
        // A start of any other class fails here, naming what was started.
        check(next.component?.className == type.name) { "started ${next.component}" }
        return Robolectric.buildActivity(type, next).setup().also { idle() }
    }

    fun click(dialog: Dialog, text: String) = click(dialog.window!!.decorView, text)

    fun click(root: View, text: String) {
        // Only an exact text on a shown view matches, and the first in depth-first order wins.
        var view = find(root) { it is TextView && it.text.toString() == text && it.isShown }
            ?: error("no \"$text\" among ${texts(root)}")
        // A tap on a label lands on the nearest clickable view that holds it.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /**
     * Depth-first, with the root checked before its children; null when nothing matches.
     */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        }
        return null
    }

    /** The texts shown, in the order of the view tree. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // isShown also checks ancestors, so a hidden branch is skipped whole.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws the activity's window (or a dialog's) into target/screens/NAME.png and prints its texts. */
    fun screen(activity: Activity, name: String) = screen(activity.window.decorView, name)

    /**
     * A fixed size keeps the picture independent of the window's own bounds; 1080×1920 at
     * ARGB_8888 takes about 8.3 MB.
     */
    fun screen(root: View, name: String, width: Int = 1080, height: Int = 1920): List<String> {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Without it, unpainted areas come out transparent in the PNG.
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        // Relative to the working directory of the test run.
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = texts(root)
        println("[$name] ${shown.joinToString(" | ")}")
        return shown
    }
}
