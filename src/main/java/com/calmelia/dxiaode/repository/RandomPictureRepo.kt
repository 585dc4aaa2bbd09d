/*
 * Wraps the random-picture DAO, taken from getXDatabase on first use, for reading, adding,
 * updating and deleting RandomPicModel rows.
 */
package com.calmelia.dxiaode.repository

import com.calmelia.dxiaode.model.RandomPicModel
import com.calmelia.dxiaode.provider.db.getXDatabase

class RandomPictureRepo {
    private val mDao by lazy {
        getXDatabase().randomPicDao()
    }

    fun getRandomPicList(): List<RandomPicModel>{
        return mDao.queryAll()
    }

    fun addRandomPicItem(item: RandomPicModel){
        mDao.insert(item)
    }

    fun updatePicItem(item: RandomPicModel){
        mDao.update(item)
    }

    fun removeRandomPicById(item: RandomPicModel){
        // Loads every row and matches on id only, so the stored row is deleted even if other
        // fields differ.
        val temp = getRandomPicList().find{
            it.id == item.id
        }
        if (null != temp) {
            mDao.delete(temp)
        }
    }
}
