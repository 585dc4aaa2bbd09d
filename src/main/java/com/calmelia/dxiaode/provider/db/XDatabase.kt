package com.calmelia.dxiaode.provider.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calmelia.dxiaode.model.PictureVoConverter
import com.calmelia.dxiaode.model.RandomPicDao
import com.calmelia.dxiaode.model.RandomPicModel
import com.calmelia.dxiaode.model.StringConverter
import com.calmelia.dxiaode.model.TurntableCategoryDao
import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.ui.XApplication

/**
 * The app's Room database: saved wheels and random picture models.
 */
@Database(
    entities = [TurntableModel::class, RandomPicModel::class],
    version = XDatabase.DB_VERSION,
    exportSchema = false
)
abstract class XDatabase : RoomDatabase() {

    abstract fun turntableCategoryDao(): TurntableCategoryDao

    abstract fun randomPicDao(): RandomPicDao

    companion object {
        const val DB_NAME = "x_database.db"
        const val DB_VERSION = 1
    }
}

/**
 * Built once, on first use, over the application context. The DAOs read their converters from the
 * database, so both are handed to the builder; the repositories query on the main thread.
 */
private val database: XDatabase by lazy {
    Room.databaseBuilder(XApplication.instance, XDatabase::class.java, XDatabase.DB_NAME)
        .addTypeConverter(StringConverter())
        .addTypeConverter(PictureVoConverter())
        .allowMainThreadQueries()
        .build()
}

fun getXDatabase(): XDatabase {
    return database
}
