/*
 * Room entity and Parcelable that pairs a picture-selector LocalMedia with an optional size type.
 * The Parcel constructor and writeToParcel must keep the same order: the media first, then the
 * type. isChecked and randomChecked are body properties, so they are not parceled and take no part
 * in the data-class equality or copy.
 */
package com.calmelia.dxiaode.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.TypeConverters
import com.luck.picture.lib.entity.LocalMedia

@Entity
@TypeConverters(
    PictureVoConverter::class, )
data class PictureVo(
    var data: LocalMedia,
    var type: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PictureVo::class.java.classLoader)!!,
        // A leading 0 marks a null type, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    var isChecked: Boolean = false
    var randomChecked: Boolean = false
    /**
     * The type is copied to a local val so the null check smart-casts. Writing 0 for null, or 1
     * followed by the value, lets the reader tell null apart from a real 0. For example,
     * TYPE_TWO_UNTIL_FOUR is written as 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * These are the values kept in type; a null type means neither was set.
         */
        const val TYPE_TWO_UNTIL_FOUR = 0
        const val TYPE_FIVE_UNTIL_NINE = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<PictureVo> {
            override fun createFromParcel(parcel: Parcel): PictureVo {
                return PictureVo(parcel)
            }

            override fun newArray(size: Int): Array<PictureVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
