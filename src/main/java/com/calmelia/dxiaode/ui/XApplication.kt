/*
 * Application class that keeps itself in instance for global access and installs multidex. It
 * starts analytics and the TT SDK in onCreate only after the first-run agreement has been
 * accepted; before that, SplashActivity calls init once the user accepts.
 */
package com.calmelia.dxiaode.ui

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.dotools.toutiaolibrary.TTManagerHolder
import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.provider.sp.PreferenceSetting

class XApplication : MultiDexApplication() {
    companion object {
        lateinit var instance : XApplication
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        if (!PreferenceSetting.isFirst(applicationContext)) {
            init()
        }
    }

    fun init() {
        // 初始化盟SDK配置
        UMPostUtils.init(applicationContext)
        UMPostUtils.setDebugLog(false)

        TTManagerHolder.doInit(this, "YOUR_TT_APP_ID",
            false
        )
    }
}
