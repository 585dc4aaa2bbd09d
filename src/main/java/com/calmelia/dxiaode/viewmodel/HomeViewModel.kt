/*
 * Backs the home wheel with LiveData for the current turntable, text lists and the list of drawn
 * results. On its first creation it adds five default wheels to the repository, saves a last-wheel
 * entry and sets a flag so later creations skip this. Results are added one item at a time, and
 * clearing them replaces the list.
 */
package com.calmelia.dxiaode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.repository.TurntableRepo
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    val turntableModel = MutableLiveData<TurntableModel?>()

    val drawTextList = MutableLiveData<List<String>>()

    val drawTextCacheList = MutableLiveData<List<String>>()

    val textResult = MutableLiveData<MutableList<String>>()

    private val sp = SharedPreferencesProvider()

    private var repository = TurntableRepo()

    init {
        // A null value means the flag was never stored; once it holds true, this whole block is
        // skipped.
        if (sp.getObject(TurntableEditViewModel.DEFAULT_WHEEL_DATA_INIT, Boolean::class.java) == null) {
            repository.addTurntableItem(
                TurntableModel("谁去刷碗", arrayListOf("老公", "老婆"), false)
            )
            repository.addTurntableItem(
                TurntableModel(
                    "聚餐吃什么", arrayListOf(
                        "日本料理", "海底捞", "泰国菜", "烤鱼", "韩式烤肉", "麻辣烫", "自助餐"
                    ), false
                )
            )
            repository.addTurntableItem(
                TurntableModel(
                    "怎样原谅男友", arrayListOf(
                        "写100个我爱你", "小CK", "跪搓衣板", "海蓝之谜随意选",
                        "神仙水", "TF80", "陪我逛街一整天", "无条件原谅"
                    ), false
                )
            )
            repository.addTurntableItem(
                TurntableModel(
                    "真心话大冒险", arrayListOf(
                        "真心话", "大冒险",
                    ), false
                )
            )
            repository.addTurntableItem(
                TurntableModel(
                    "中午吃啥",
                    arrayListOf("赛百味", "肯德基", "汉堡王", "必胜客", "麦当劳", "全聚德", "德克士"),
                    false
                )
            )
            // The starting "last" wheel is the stored fifth default wheel (newest first), id
            // included, so the wheel list knows it as the one on Home.
            sp.putObject("key_last_turntable_model", repository.getTurntableList().first())
            // Set only after the defaults and the last wheel have been saved.
            sp.putObject(TurntableEditViewModel.DEFAULT_WHEEL_DATA_INIT, true)
        }
    }

    fun resetWheel() {
        clearResultItems()
    }

    fun clearResultItems() {
        // postValue lets this run off the main thread; it replaces the list with a new empty one.
        textResult.postValue(mutableListOf())
    }

    /**
     * Runs on viewModelScope's main dispatcher, so the list is read and written back on one
     * thread. For example, with ["a"] stored, adding "b" changes that same list to ["a","b"] and
     * sets it again, so observers fire.
     */
    fun addResultItem(item: String) {
        viewModelScope.launch {
            var currentList = textResult.value
            // A null list and an empty list are both replaced by a fresh one before the item is
            // added.
            if (currentList.isNullOrEmpty()) {
                currentList = mutableListOf()
            }
            currentList.add(item)
            textResult.value = currentList
        }
    }
}
