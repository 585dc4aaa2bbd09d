/*
 * Room type converters that turn a list of PictureVo into a Gson JSON string and back, for
 * RandomPicModel's selectList column.
 */
package com.calmelia.dxiaode.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PictureVoConverter {

    @TypeConverter
    fun stringToObject(value: String?): List<PictureVo> {
        // The TypeToken keeps the List<PictureVo> element type that erasure would drop, so Gson
        // builds PictureVo objects rather than generic maps.
        val listType = object : TypeToken<List<PictureVo>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: List<PictureVo>?): String {
        return Gson().toJson(list)
    }
}
