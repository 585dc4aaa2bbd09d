/*
 * Room access to turntable_category rows. insert returns the new row id, delete and update return
 * the number of rows affected, and queryAll returns every row with its subtitles decoded.
 */
package com.calmelia.dxiaode.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class TurntableCategoryDao {

    @Insert
    abstract fun insert(entity: TurntableModel?): Long

    @Delete
    abstract fun delete(entity: TurntableModel?): Int

    @Update
    abstract fun update(entity: TurntableModel?): Int

    @Query("SELECT * FROM turntable_category")
    abstract fun queryAll(): List<TurntableModel>
}
