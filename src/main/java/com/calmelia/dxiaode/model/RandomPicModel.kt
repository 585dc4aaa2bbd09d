/*
 * Room entity for a named picture category, kept in random_pic_category with a unique title. It is
 * also Parcelable so it can be passed between components. selectList is stored as one JSON column
 * through PictureVoConverter, but the parcel form writes each PictureVo inline. Both checked flags
 * are @Ignore, so they are neither stored nor parceled.
 */
package com.calmelia.dxiaode.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(
    tableName = "random_pic_category",
    indices = [Index(value = arrayOf("title"), unique = true)]
)
@TypeConverters(PictureVoConverter::class)
data class RandomPicModel(

    @ColumnInfo(name = "title")
    var title: String?,

    @ColumnInfo(name = "deleteSwitch")
    var deleteSwitch: Boolean,

    @ColumnInfo(name = "selectList")
    var selectList: MutableList<PictureVo>,

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
) : Parcelable {
    // Reads fields in the order writeToParcel writes them. The list size comes first, then
    // PictureVo.CREATOR reads that many items, so a count of 3 is followed by three PictureVo
    // records.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        MutableList(parcel.readInt()) { PictureVo.CREATOR.createFromParcel(parcel) },
        parcel.readLong()
    ) {
    }

    @Ignore
    var isChecked: Boolean = false

    @Ignore
    var randomIsChecked: Boolean = false

    // The id is written last, matching the constructor, so the row key survives a parcel round
    // trip instead of falling back to the default 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (deleteSwitch) 1 else 0)
        parcel.writeInt(selectList.size)
        for (vo in selectList) {
            vo.writeToParcel(parcel, flags)
        }
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RandomPicModel> {
        override fun createFromParcel(parcel: Parcel): RandomPicModel {
            return RandomPicModel(parcel)
        }

        override fun newArray(size: Int): Array<RandomPicModel?> {
            return arrayOfNulls(size)
        }
    }
}
