/*
 * Hosts three tab fragments in R.id.fl_content behind a bottom navigation view, and switches tabs
 * by hiding all but one instead of replacing them. Tabs are built lazily, reusing any the fragment
 * manager restored, and the selected menu id is saved and reapplied across recreation. On each
 * create it also decides, from PreferenceSetting flags and a stored day number, whether to show
 * the praise dialog.
 */
package com.calmelia.dxiaode.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dotools.privacy.PraiseDialog
import com.dotools.privacy.WebFeedBackActivity
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActivityMainBinding
import com.calmelia.dxiaode.provider.sp.PreferenceSetting
import com.calmelia.dxiaode.ui.base.BaseActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import com.calmelia.dxiaode.ui.dashboard.DashboardFragment
import com.calmelia.dxiaode.ui.home.HomeFragment
import com.calmelia.dxiaode.ui.set.SetFragment

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        const val SELECT_MENU_ID = "select_menu_id"
    }

    /**
     * Eight digits, year then month then day, so once parsed with toLong a later day is always a
     * larger number.
     */
    private val mDateFormatYear: DateFormat = SimpleDateFormat("yyyyMMdd")
    /**
     * The array order is the tab index used by mBottomMenuMap and showFragmentByPosition.
     */
    private val mFragments by lazy {
        arrayOf<Fragment>(
            HomeFragment(), // 首页
            DashboardFragment(), // 主页
            SetFragment()  // 我的
        ).map { tab ->
            // After a recreation the fragment manager has restored each tab itself.
            supportFragmentManager.fragments.find { it.javaClass == tab.javaClass } ?: tab
        }.toTypedArray()
    }

    private val mBottomMenuMap by lazy {
        hashMapOf(
            R.id.navigation_menu_home to 0,
            R.id.navigation_menu_dashboard to 1,
            R.id.navigation_menu_set to 2
        )
    }

    override fun initLayoutResId() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 点击Launcher进来的再次打开app若原先已开启，关闭此次进入
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            // Returning here keeps fragments from being added and the dialog from showing in an
            // activity that is already finishing.
            return
        }

        val fm = supportFragmentManager
        mFragments.forEach {
            // Only unattached fragments are added, so tabs restored after recreation are not added
            // a second time.
            if (!it.isAdded) fm.beginTransaction().add(R.id.fl_content, it).commit()
        }
        // Tab 0 is shown first; a saved selection below is set through selectedItemId, which acts
        // like a tap and so runs the listener that switches tabs.
        showFragmentByPosition(fm, 0)

        binding.navView.itemIconTintList = null
        binding.navView.setOnItemSelectedListener { item: MenuItem ->
            mBottomMenuMap[item.itemId]?.run {
                showFragmentByPosition(fm, this)
                true
            } ?: false
        }

        // 0 means nothing was saved, and the home tab that is already shown needs no change.
        val selectId = savedInstanceState?.getInt(SELECT_MENU_ID, 0) ?: 0
        if (selectId != 0) {
            binding.navView.selectedItemId = selectId
        }
        checkShowThumbUp()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECT_MENU_ID, binding.navView.selectedItemId)
    }

    /**
     * Shows the fragment at position and hides the others in one transaction; a position outside
     * 0..2 hides all three.
     */
    private fun showFragmentByPosition(fm: FragmentManager, position: Int) {
        val trans = fm.beginTransaction()
        var i = 0
        for (f in mFragments) {
            if (i++ == position) {
                trans.show(f)
            } else {
                trans.hide(f)
            }
        }
        trans.commit()
    }

    /**
     * Does nothing once ShowThumbUped is set. Otherwise the first call only sets ShowThumbUp and
     * shows no dialog; later calls show it when no close day is stored or today's number is
     * greater than the stored one.
     */
    private fun checkShowThumbUp() {
        if(!PreferenceSetting.getShowThumbUped(applicationContext)) {
            val lastShowTime = PreferenceSetting.getLastRunTime(applicationContext)
            val currentTime = Date(System.currentTimeMillis())
            val formatDate = mDateFormatYear.format(currentTime)
            if (PreferenceSetting.getShowThumbUp(applicationContext)) {
                // After a close stores today's number, a second launch on the same day compares
                // equal, not greater, so the dialog waits until the next day.
                if (lastShowTime == 0L || formatDate.toLong() > lastShowTime) {
                    PraiseDialog(
                        this,
                        object : PraiseDialog.PraiseBtnClickListener {
                            override fun onCheckedClick(checked: Boolean) {
                                PreferenceSetting.setShowThumbUped(applicationContext, checked)
                            }

                            override fun onCloseClick() {
                                val currentTime = Date(System.currentTimeMillis())
                                val formatDate = mDateFormatYear.format(currentTime)
                                PreferenceSetting.saveLastRunTime(applicationContext, formatDate.toLong())
                            }

                            override fun onComplainClick() {
                                startActivity(Intent(applicationContext, WebFeedBackActivity::class.java))
                                // Complaining and praising both mark the dialog as done, so it is
                                // not offered again.
                                PreferenceSetting.setShowThumbUped(applicationContext, true)
                            }

                            override fun onThumbUpClick() {
                                PreferenceSetting.setShowThumbUped(applicationContext, true)
                            }
                        }).show()
                    return
                }
            }
            PreferenceSetting.setShowThumbUp(applicationContext, true)
        }
    }
}
