/*
 * Room type converters that store a list of strings as a Gson JSON array, such as ["a","b"], and
 * read it back; TurntableModel uses them for subTitleList.
 */
package com.calmelia.dxiaode.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringConverter {

    @TypeConverter
    fun stringToObject(value: String?): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<String>?): String {
        return Gson().toJson(list)
    }
}
