/*
 * Settings screen that keeps the voice and shake switches in shared preferences and opens the
 * feedback, privacy and user-agreement pages. Each switch writes its state on every change under a
 * SetViewModel key and is restored when the view is created, with voice defaulting to on and shake
 * to off.
 */
package com.calmelia.dxiaode.ui.set

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dotools.privacy.WebFeedBackActivity
import com.calmelia.dxiaode.databinding.FragmentSetBinding
import com.calmelia.dxiaode.provider.sp.PreferenceSetting
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.base.BaseFragment
import com.calmelia.dxiaode.ui.base.webview.WebViewActivity
import com.calmelia.dxiaode.viewmodel.SetViewModel

class SetFragment : BaseFragment<FragmentSetBinding>() {

    private var mSetViewModel: SetViewModel? = null

    private val spProvider = SharedPreferencesProvider()

    override fun initFragmentDataBinding(): FragmentSetBinding {
        return FragmentSetBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container = this
        binding.switchVoice.setOnCheckedChangeListener { _, isChecked ->
            spProvider.put(SetViewModel.TYPE_VOICE, isChecked)
        }
        // The listener is attached before the stored value is restored, so when that value differs
        // from the layout's initial state the listener fires and writes the same value back.
        binding.switchVoice.isChecked = spProvider.get(SetViewModel.TYPE_VOICE, true)
        binding.switchShake.setOnCheckedChangeListener { _, isChecked ->
            spProvider.put(SetViewModel.TYPE_SHAKE, isChecked)
        }
        binding.switchShake.isChecked = spProvider.get(SetViewModel.TYPE_SHAKE, false)
    }

    fun clickFeedback(view: View) {
        startActivity(Intent(activity, WebFeedBackActivity::class.java))
        // The flag is set only while the fragment has an activity, and the feedback screen is
        // started before it either way.
        activity?.let {
            PreferenceSetting.setShowThumbUped(it, true)
        }
    }

    fun clickPrivacyAuthority(view: View) {
        // Both policy pages go through the same WebViewActivity helper, each with its own title
        // and URL.
        WebViewActivity.startCommonWeb(activity, "隐私协议", "http://app.example/privacy.html")
    }

    fun clickUserAgreement(view: View) {
        WebViewActivity.startCommonWeb(activity, "用户协议", "http://app.example/agreement.html")
    }
}
