package com.calmelia.dxiaode.provider.sp

import android.content.Context
import android.content.SharedPreferences

/**
 * App-state flags: first launch (agreement), the praise dialog flags and the day it was last
 * closed.
 */
object PreferenceSetting {

    private const val KEY_IS_FIRST = "key_is_first"
    private const val KEY_SHOW_THUMB_UP = "key_show_thumb_up"
    private const val KEY_SHOW_THUMB_UPED = "key_show_thumb_uped"
    private const val KEY_LAST_RUN_TIME = "key_last_run_time"

    private fun sp(context: Context): SharedPreferences {
        return SharedPreferencesProvider.defaultPreferences(context.applicationContext ?: context)
    }

    /**
     * True until the agreement is accepted and setFirst(context, false) is called.
     */
    fun isFirst(context: Context): Boolean {
        return sp(context).getBoolean(KEY_IS_FIRST, true)
    }

    fun setFirst(context: Context, first: Boolean) {
        sp(context).edit().putBoolean(KEY_IS_FIRST, first).apply()
    }

    fun getShowThumbUp(context: Context): Boolean {
        return sp(context).getBoolean(KEY_SHOW_THUMB_UP, false)
    }

    fun setShowThumbUp(context: Context, show: Boolean) {
        sp(context).edit().putBoolean(KEY_SHOW_THUMB_UP, show).apply()
    }

    fun getShowThumbUped(context: Context): Boolean {
        return sp(context).getBoolean(KEY_SHOW_THUMB_UPED, false)
    }

    fun setShowThumbUped(context: Context, showed: Boolean) {
        sp(context).edit().putBoolean(KEY_SHOW_THUMB_UPED, showed).apply()
    }

    /**
     * The yyyyMMdd day the praise dialog was last closed, 0 when never saved.
     */
    fun getLastRunTime(context: Context): Long {
        return sp(context).getLong(KEY_LAST_RUN_TIME, 0L)
    }

    fun saveLastRunTime(context: Context, time: Long) {
        sp(context).edit().putLong(KEY_LAST_RUN_TIME, time).apply()
    }
}
