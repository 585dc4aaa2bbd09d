package com.calmelia.dxiaode.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(
    tableName = "turntable_category",
    indices = [Index(value = arrayOf("title"), unique = true)]
)
@TypeConverters(StringConverter::class)
data class TurntableModel(

    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "subTitleList")
    var subTitleList: MutableList<String>,

    @ColumnInfo(name = "deleteSwitch")
    var deleteSwitch: Boolean,

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) : Parcelable {
    // Reads fields in writeToParcel's order. The !! calls throw if the title or list comes back
    // null, and any nonzero int is read as true for deleteSwitch.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(subTitleList)
        parcel.writeInt(if (deleteSwitch) 1 else 0)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TurntableModel> {
        override fun createFromParcel(parcel: Parcel): TurntableModel {
            return TurntableModel(parcel)
        }

        override fun newArray(size: Int): Array<TurntableModel?> {
            return arrayOfNulls(size)
        }
    }
}
