/*
 * Exposes turntable editing state as LiveData: the stored list, the item being edited and the
 * chosen content. Repository work runs in viewModelScope and ends when the ViewModel is cleared,
 * and observers see results only through these fields.
 */
package com.calmelia.dxiaode.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.repository.TurntableRepo
import kotlinx.coroutines.launch

class TurntableEditViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = TurntableRepo()

    // 转盘列表
    var turnTableListData = MutableLiveData<List<TurntableModel>>()

    // 当前编辑过的转盘
    var turnTableItemData = MutableLiveData<TurntableModel>()

    // 当前选中的转盘内容
    var currentChoose = MutableLiveData<String>()

    fun addTurntableItem(item: TurntableModel?) {
        viewModelScope.launch {
            // A null item is silently dropped without touching the repository.
            if (item != null) {
                repository.addTurntableItem(item)
            }
        }
    }

    fun getTurnTableItem(item: TurntableModel) {
        viewModelScope.launch {
            turnTableItemData.postValue(item)
        }
    }

    fun getTurntableList() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly here.
            turnTableListData.value = repository.getTurntableList()
        }
    }

    fun removeTurntableItem(item: TurntableModel) {
        repository.removeTurntableById(item)
    }

    companion object {
        const val DEFAULT_WHEEL_DATA_INIT = "DEFAULT_WHEEL_DATA_INIT"
    }
}
