package com.calmelia.dxiaode.comm.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar helpers used by BaseActivity: a translucent bar that content draws beneath, dark
 * status-bar text where the system supports it, and the bar's height.
 */
@Suppress("DEPRECATION")
object StatusBarUtil {

    /**
     * Sets fitsSystemWindows on the first child of the content root, i.e. the layout's own root.
     */
    fun setRootViewFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        // With no content frame there is nothing to change, so the call returns quietly.
        val contentFrame = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The content frame has no child before setContentView, so calling this earlier does
        // nothing.
        val rootView = contentFrame.getChildAt(0)
        if (rootView != null) {
            rootView.fitsSystemWindows = fitSystemWindows
        }
    }

    /**
     * Lets the layout draw beneath a transparent status bar.
     */
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        // OR keeps flags already on the decor view, such as a light status bar set by
        // setStatusBarDarkTheme.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The translucent flag makes the system draw its own scrim, so it is cleared for the
        // transparent color below to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Without this flag the window ignores statusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark status-bar text and icons when [dark], light ones otherwise. Returns false where the
     * system cannot (before API 23), so the caller can tint the bar instead.
     */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        val decorView = activity.window.decorView
        val visibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-bar bit and leaves the layout flags from setTranslucentStatus
            // in place.
            visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        return true
    }

    /**
     * Paints the bar a solid color. It does not change the text shade, so pick a color that reads
     * against the current one.
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * The height of the status bar in pixels, from the system's status_bar_height dimension; 0 if
     * the system does not define it.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 for an unknown name, which is why 0 is checked before the
        // lookup.
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
