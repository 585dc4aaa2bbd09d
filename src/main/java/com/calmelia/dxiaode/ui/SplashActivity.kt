/*
 * Shows a splash view, on first run only after an agreement dialog, then opens MainActivity or,
 * when started with isIcon false, just closes. Accepting the agreement initializes analytics and
 * the application and then requests permissions. Every permission outcome, and every later run,
 * ends in showSplash, which shows the view at most once. Leaving depends on canJumpImmediately: a
 * splash callback that arrives while the activity is paused only sets the flag, and the jump
 * happens in the next onResume.
 */
package com.calmelia.dxiaode.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dotools.privacy.AgreementDialog
import com.dotools.umlibrary.UMPostUtils
import com.dotools.utils.PackageUtils
import com.ido.news.splashlibrary.callback.SplashCallBack
import com.ido.news.splashlibrary.view.SplashView
import com.ido.news.splashlibrary.view.SplashViewBuilder
import com.tools.permissions.library.DOPermissions
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.provider.sp.PreferenceSetting
import java.util.HashMap

class SplashActivity : AppCompatActivity(), DOPermissions.DOPermissionsCallbacks {
    private var mFrameLayout: FrameLayout? = null
    private var splashView: SplashView? = null
    /**
     * True while resumed and false while paused; a callback that arrives while paused also sets
     * it, so that onResume can finish the jump.
     */
    private var canJumpImmediately = false
    //跳转哪个activity
    private var isIcon = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        mFrameLayout = findViewById(R.id.container)
        initData()
    }

    private fun initData() {
        // A missing extra counts as true, so plain launches go on to MainActivity.
        isIcon = intent.getBooleanExtra("isIcon", true)
        val map = HashMap<String, String>()
        if (isIcon) {
            map["splash"] = "isIcon"
        } else {
            map["splash"] = "noIcon"
        }
        UMPostUtils.onEventMap(applicationContext, "flash_show_in_app", map)
        // All four callbacks leave through jumpWhenCanClick, so a failed load ends the splash the
        // same way a skip does.
        splashView = SplashViewBuilder(this)
            .setViewGroup(mFrameLayout)
            .setTtAppId("YOUR_TT_APP_ID")
            .setTtNativePosID("YOUR_TT_SPLASH_POS_ID")
            .setIsFullShow(true)
            .setIsShowIcon(false)
            .setCallBack(object : SplashCallBack {
                override fun onSuccess() {
                    jumpWhenCanClick()
                }

                override fun onFailed() {
                    jumpWhenCanClick()
                }

                override fun onSkip() {
                    jumpWhenCanClick()
                }
                override fun onClick() {
                    jumpWhenCanClick()
                }
            }).creat()
        // The dialog holds back the splash until the user answers; later runs go straight to
        // showSplash.
        if (PreferenceSetting.isFirst(applicationContext)) {
            val dialog = AgreementDialog(
                this,
                getString(R.string.privacy_policy_text)
            )
            dialog.setOkClick(object : AgreementDialog.OnBtnClickListener {
                override fun onOkClick() {
                    val channel = PackageUtils.getUmengChannel(applicationContext)
                    UMPostUtils.preInit(applicationContext, "YOUR_UMENG_APP_KEY", channel)
                    // Clearing the first-run flag lets XApplication.onCreate call init by itself
                    // on later launches.
                    PreferenceSetting.setFirst(applicationContext, false)
                    (application as XApplication).init()
                    checkPermission()
                }

                override fun onUnOKClick() {
                    // Declining never reaches checkPermission or showSplash.
                    UMPostUtils.onKillProcess(applicationContext)
                }
            })
            dialog.show()
        } else showSplash()
    }

    private val PERS = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private fun checkPermission() { //Android 23 之前不需要运行时授权
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (!DOPermissions.getInstance().hasPermission(this, *PERS)) {
                // The outcome comes back through onRequestPermissionsResult, which passes it on to
                // DOPermissions.
                DOPermissions.getInstance().getPermissions(
                    this,
                    "需要授权必要权限",
                    REQUEST_PHONE_PERMISSION,
                    *PERS
                )
            } else {
                showSplash()
            }
        } else {
            showSplash()
        }
    }

    /**
     * Prevents a second show when the permission callbacks or the first-run path reach showSplash
     * more than once.
     */
    private var isShowed = false
    private fun showSplash() {
        if (!isShowed) {
            isShowed = true
            splashView?.show()
        }
    }

    /**
     * A denial still shows the splash, and the app goes on without those permissions.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        showSplash()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        showSplash()
    }

    //需要下面方法处理回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        DOPermissions.getInstance()
            .setRequestPermission(this, requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back skips super.onKeyDown and returns false, so this key event does not start the
        // default back handling during the splash.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            false
        } else super.onKeyDown(keyCode, event)
    }

    private fun jumpWhenCanClick() {
        if (canJumpImmediately) {
            // With isIcon false the activity only finishes and opens nothing.
            if (isIcon) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        } else {
            canJumpImmediately = true
        }
    }

    override fun onResume() {
        super.onResume()
        // A callback that came while paused has already set the flag, so the jump happens now;
        // setting the flag afterwards makes later callbacks jump at once.
        if (canJumpImmediately) {
            jumpWhenCanClick()
        }
        canJumpImmediately = true
        UMPostUtils.onActivityResume(this)
    }

    override fun onPause() {
        super.onPause()
        canJumpImmediately = false
        UMPostUtils.onActivityPause(this)
    }

    companion object {
        private const val REQUEST_PHONE_PERMISSION = 168
    }
}
