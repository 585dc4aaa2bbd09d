/*
 * Wraps the turntable DAO, taken lazily from getXDatabase, for listing, adding and deleting
 * TurntableModel rows.
 */
package com.calmelia.dxiaode.repository

import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.provider.db.getXDatabase

class TurntableRepo {
    private val mDao by lazy {
        getXDatabase().turntableCategoryDao()
    }

    fun getTurntableList(): List<TurntableModel> {
        return mDao.queryAll()
    }

    fun addTurntableItem(item: TurntableModel) {
        mDao.insert(item)
    }

    fun removeTurntableById(item: TurntableModel) {
        // Compares with ==, which uses TurntableModel's equals, against every stored row; with no
        // match nothing is deleted.
        val temp = getTurntableList().find {
            it == item
        }
        if (null != temp) {
            mDao.delete(temp)
        }
    }
}
