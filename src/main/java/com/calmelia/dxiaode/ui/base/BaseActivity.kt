/*
 * Base for data-bound activities: onCreate sets binding from initLayoutResId, styles the status
 * bar, then stretches a header so it clears the status bar. Fragments call the public
 * setStatusHeight on their own views too. Resume and pause go to UMPostUtils.
 */
package com.calmelia.dxiaode.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.comm.util.DensityUtil
import com.calmelia.dxiaode.comm.util.StatusBarUtil
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity<DB : ViewDataBinding> : SupportActivity() {
    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, initLayoutResId())

        StatusBarUtil.setRootViewFitsSystemWindows(this, true)
        StatusBarUtil.setTranslucentStatus(this)
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }
        // The root ends up not fitting system windows, so content starts under the status bar; the
        // header padding below makes room for it.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        setStatusHeight(binding.root, this)
    }

    abstract fun initLayoutResId(): Int
    var isHeaderViewHeightSet = false
    fun setStatusHeight(view: View, context: Context) {
        // Header lookup order is tv_header_layout, then rl_header_layout, then tv_title; with none
        // present nothing changes and isHeaderViewHeightSet stays false.
        val headerObj: View? = if (view.findViewById<View>(R.id.tv_header_layout) != null)
            view.findViewById(R.id.tv_header_layout)
        else if (view.findViewById<View?>(R.id.rl_header_layout) != null)
            view.findViewById(R.id.rl_header_layout)
        else
            view.findViewById(R.id.tv_title)
        // Adds to the existing top padding, so each call on the same view grows it again.
        headerObj?.setPadding(
            headerObj.paddingLeft,
            StatusBarUtil.getStatusBarHeight(context) + headerObj.paddingTop,
            headerObj.paddingRight,
            headerObj.paddingBottom
        )
        val layoutParams = headerObj?.layoutParams
        layoutParams?.let {
            // Height becomes status bar plus 40dp, replacing any earlier height rather than adding
            // to it.
            it.height =
                StatusBarUtil.getStatusBarHeight(context) + DensityUtil.dip2px(context, 40f)
        }
        headerObj?.layoutParams = layoutParams
        if (headerObj != null) {
            isHeaderViewHeightSet = true
        }
    }


    override fun onResume() {
        super.onResume()
        UMPostUtils.onActivityResume(this)
    }

    override fun onPause() {
        super.onPause()
        UMPostUtils.onActivityPause(this)
    }

}
