package com.calmelia.dxiaode.provider.sp

import android.content.Context
import android.content.SharedPreferences
import com.calmelia.dxiaode.ui.XApplication
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Reads and writes the app's default SharedPreferences. Plain values go in by their own type,
 * objects are kept as JSON text.
 */
class SharedPreferencesProvider {

    private val sp: SharedPreferences = defaultPreferences(XApplication.instance)

    private val gson = Gson()

    /**
     * Returns the value stored under [key] when it has the default's type, otherwise [default].
     * Also serves `sp[key, default]`.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T {
        if (!sp.contains(key)) return default
        return try {
            when (default) {
                is Boolean -> sp.getBoolean(key, default)
                is Int -> sp.getInt(key, default)
                is Long -> sp.getLong(key, default)
                is Float -> sp.getFloat(key, default)
                is String -> sp.getString(key, default)
                else -> default
            } as T
        } catch (e: ClassCastException) {
            // Stored under another type, e.g. an object's JSON text read as a Boolean.
            default
        }
    }

    fun put(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun put(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    fun put(key: String, value: Float) {
        sp.edit().putFloat(key, value).apply()
    }

    fun put(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    /**
     * Returns the object kept under [key] as JSON, or null when nothing readable is stored.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = try {
            sp.getString(key, null)
        } catch (e: ClassCastException) {
            null
        } ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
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
