/*
 * Room access to random_pic_category rows. insert returns the new row id, delete and update return
 * the number of rows affected, and queryAll loads every row with its picture list decoded.
 */
package com.calmelia.dxiaode.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class RandomPicDao {

    @Insert
    abstract fun insert(entity: RandomPicModel?): Long

    @Delete
    abstract fun delete(entity: RandomPicModel?): Int

    @Update
    abstract fun update(entity: RandomPicModel?): Int

    @Query("SELECT * FROM random_pic_category")
    abstract fun queryAll(): List<RandomPicModel>
}
