package com.calmelia.dxiaode.ui.home

import android.os.Bundle
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActivityEditTurntableBinding
import com.calmelia.dxiaode.ui.base.BaseActivity

/**
 * Hosts the wheel list and its edit page. The caller passes the current wheel's id as
 * "current_id"; TurntableEditListFragment sets the result, a TurntableModel under
 * "key_turntable_data".
 */
class TurntableEditListActivity : BaseActivity<ActivityEditTurntableBinding>() {

    override fun initLayoutResId(): Int {
        return R.layout.activity_edit_turntable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, TurntableEditListFragment())
        }
    }
}
