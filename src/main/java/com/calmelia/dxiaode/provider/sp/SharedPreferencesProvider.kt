package com.calmelia.dxiaode.provider.sp

import android.content.Context
import android.content.SharedPreferences
import com.calmelia.dxiaode.ui.XApplication
import com.google.gson.Gson

/**
 * Reads and writes the app's default SharedPreferences. Plain values go in by their own type,
 * objects are kept as JSON text.
 */
class SharedPreferencesProvider {

    private val sp: SharedPreferences = defaultPreferences(XApplication.instance)

    private val gson = Gson()

    /**
     * Returns the value stored under [key], or [default] when there is none; the app keeps
     * Booleans and Ints this way. Also serves `sp[key, default]`.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T {
        return when (default) {
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            else -> default
        } as T
    }

    fun put(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    /**
     * Returns the object kept under [key] as JSON, or null when nothing is stored.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = sp.getString(key, null) ?: return null
        return gson.fromJson(json, clazz)
    }

    /**
     * Keeps [value] as its JSON text; a null value removes the key.
     */
    fun putObject(key: String, value: Any?) {
        if (value == null) {
            sp.edit().remove(key).apply()
        } else {
            sp.edit().putString(key, gson.toJson(value)).apply()
        }
    }

    companion object {
        /**
         * The same file PreferenceManager.getDefaultSharedPreferences opens.
         */
        fun defaultPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                context.packageName + "_preferences",
                Context.MODE_PRIVATE
            )
        }
    }
}
