/*
 * Runs a timed random draw over a list of picture items and exposes its state as LiveData.
 * startRandomPic picks a target index. A TimeCount countdown then steps randomIndex through the
 * items every 200 ms, while randomStatus goes from RESULT_RESET to RESULT_RANDOMING and back to
 * RESULT_READY, which the button helpers read. Items are stored and loaded through
 * RandomPictureRepo, and destroy cancels a pending countdown.
 */
package com.calmelia.dxiaode.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.model.RandomPicModel
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.repository.RandomPictureRepo
import com.calmelia.dxiaode.util.AppUtils
import com.calmelia.dxiaode.util.AudioPlayer
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.launch

class RandomPicViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: RandomPictureRepo = RandomPictureRepo()

    /**
     * Turns the countdown into a tick counter: onTick receives elapsed milliseconds divided by
     * 200, so 600 ms in gives 3, and onFinish always receives -1.
     */
    inner class TimeCount(private val millisInFuture: Long, countDownInterval: Long, var onTick: ((Int) -> Unit), var onFinish: ((Int) -> Unit)) :
            CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            onFinish.invoke(-1)
        }

        override fun onTick(millisUntilFinished: Long) {
            onTick.invoke(((millisInFuture - millisUntilFinished) / 200).toInt())
        }
    }

    companion object {
        const val RESULT_RANDOMING = 1
        const val RESULT_READY = 2
        const val RESULT_RESET = 3
    }

    var randomPicData : MutableLiveData<List<RandomPicModel>> = MutableLiveData()
    val sp = SharedPreferencesProvider()

    //current random icon index
    val randomIndex = MutableLiveData(0)
    //current show random result icon index
    val randomShowIndex = MutableLiveData(0)
    // current random pic status
    val randomStatus = MutableLiveData(RESULT_READY)


    /**
     * Indices already drawn; startRandomPic redraws on a repeat and returns false once this list
     * holds maxSize entries.
     */
    var randomIntList: ArrayList<Int> = ArrayList()

    //current selecting pic
    var randomPicModel: MutableLiveData<RandomPicModel> =
        MutableLiveData(RandomPicModel("", false, ArrayList()))

    private var countdownTimer: TimeCount? = null


    /**
     * Only RESULT_READY enables start; a null status counts as disabled.
     */
    fun isStartBtnEnable(): Boolean {
        return randomStatus.value != null && randomStatus.value == RESULT_READY
    }

    fun isResetBtnVisibility(): Int {
        return if (randomPicModel.value?.deleteSwitch == true) View.VISIBLE else View.GONE
    }

    /**
     * Returns true when a countdown was started. The run lasts two full rounds plus nextInt + 1
     * steps of 200 ms, and each tick's count modulo maxSize gives the highlighted index; with
     * maxSize 5 and nextInt 3 it runs (10 + 3 + 1) * 200 = 2800 ms.
     */
    fun startRandomPic(maxSize: Int): Boolean {
        if (randomIntList.size == maxSize) {
            return false
        }
        val nextInt = Random().nextInt(maxSize)
        // An index already drawn triggers a fresh draw, whose result this call returns.
        if (randomIntList.contains(nextInt)) {
            return startRandomPic(maxSize)
        }
        // RESULT_RESET keeps start disabled until the first tick switches it to RESULT_RANDOMING.
        randomStatus.postValue(RESULT_RESET)
        countdownTimer =
            TimeCount(((maxSize * 2 + nextInt + 1) * 200).toLong(), 200L,
                {
                    randomStatus.postValue(RESULT_RANDOMING)
                    val i = it % maxSize
                    randomIndex.postValue(i)
                },
                {
                    // Vibration stays off unless enabled and sound stays on unless disabled,
                    // following the defaults passed to get.
                    if (SharedPreferencesProvider().get(SetViewModel.TYPE_SHAKE,false) == true) {
                        AppUtils.showVibrator(getApplication())
                    }
                    if (SharedPreferencesProvider().get(SetViewModel.TYPE_VOICE, true) == true) {
                        AudioPlayer.play(R.raw.picture_music, false)
                    }
                    randomStatus.postValue(RESULT_READY)
                }
            )
        countdownTimer?.start()
        return true
    }

    fun showResult() {
    }

    /**
     * Uses setValue, so it must run on the main thread; randomIndex becomes -1, which lies outside
     * the item range.
     */
    fun reset() {
        randomShowIndex.value=0
        randomIntList.clear()
        randomIndex.value = -1
    }



    fun addRandomPicItem(item: RandomPicModel?) {
        viewModelScope.launch {
            item ?: return@launch
            repository.addRandomPicItem(item)
        }
    }

    fun removeRandomPicItem(item: RandomPicModel) {
        repository.removeRandomPicById(item)
    }

    fun getRandomPicList() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setValue is allowed here, and the
            // load is cancelled if the ViewModel is cleared first.
            randomPicData.value = repository.getRandomPicList()
        }
    }

    fun setRandomPicModel(randomPicModel: RandomPicModel) {
        this.randomPicModel.postValue(randomPicModel)
    }

    fun destroy() {
        // Cancelling also suppresses onFinish, so no sound, vibration or RESULT_READY follows.
        countdownTimer?.cancel()
        countdownTimer = null
    }
}
