/*
 * Keeps coin-toss state. throwCoin moves throwState from ready to throwing, and setResult moves it
 * back. setResult also draws a random side, saves that side under a preference key, adds to the
 * counts in one shared CoinResult and posts it.
 */
package com.calmelia.dxiaode.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calmelia.dxiaode.model.CoinResult
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import kotlin.random.Random

class CoinViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val RESULT_POSITIVE = 0
        const val RESULT_NEGATIVE = 1
        const val KEY_LAST_SIDE_RESULT = "key_last_side_result"
        const val RESULT_NOT_SET = -1

        val STATE_READY = 1
        val STATE_THROWING = 2
    }

    private var mLastResult = RESULT_NOT_SET
    private val spProvider = SharedPreferencesProvider()
    /**
     * This one instance is changed and posted again on every toss, so observers always receive the
     * same object.
     */
    val coinModel = CoinResult(false, 0 , 0)

    var throwState: MutableLiveData<Int>
    var coinResult: MutableLiveData<CoinResult>

    init {
        // The stored value is only read here and nothing later uses it.
        mLastResult = spProvider.get(KEY_LAST_SIDE_RESULT, RESULT_NOT_SET)
        throwState = MutableLiveData(STATE_READY)
        coinResult = MutableLiveData(coinModel)
    }

    /**
     * Only true in the ready state; during a throw this returns false.
     */
    fun coinEnable(): Boolean {
        return throwState.value == STATE_READY
    }

    fun throwCoin() {
        // A call made while a throw is in progress changes nothing.
        if (throwState.value == STATE_READY) {
            throwState.postValue(STATE_THROWING)
        }
    }

    /**
     * Returns to ready without checking the current state.
     */
    fun setResult() {
        throwState.postValue(STATE_READY)
        // true counts as the front side and is saved as RESULT_POSITIVE; false counts as the back
        // and is saved as RESULT_NEGATIVE.
        val result = Random.nextBoolean()
        if (result) {
            spProvider.put(KEY_LAST_SIDE_RESULT, RESULT_POSITIVE)
            coinModel.addFront()
        } else {
            spProvider.put(KEY_LAST_SIDE_RESULT, RESULT_NEGATIVE)
            coinModel.addBack()
        }
        coinModel.lastResult = result
        coinResult.postValue(coinModel)
    }

}
