/*
 * Holds a fixed label for the settings screen and the preference keys that RandomPicViewModel
 * reads for vibration and sound.
 */
package com.calmelia.dxiaode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SetViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is set Fragment"
    }
    val text: LiveData<String> = _text

    companion object {
        const val TYPE_SHAKE = "TYPE_SHAKE"
        const val TYPE_VOICE = "TYPE_VOICE"
    }
}
