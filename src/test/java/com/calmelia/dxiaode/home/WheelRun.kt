package com.calmelia.dxiaode.home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.provider.db.getXDatabase
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.MainActivity
import com.calmelia.dxiaode.ui.home.HomeFragment
import com.calmelia.dxiaode.ui.home.TurntableEditListActivity
import com.calmelia.dxiaode.viewmodel.HomeViewModel
import org.robolectric.Shadows.shadowOf

/** The wheel screens (Home, the wheel list and its edit page) as a user reaches them. */
object WheelRun {
    /** The app's database outlives a test (each test gets a new app, the open database stays): empty it. */
    fun freshDatabase() = getXDatabase().clearAllTables()

    /** The app's start with [model] as the wheel last used and the default wheels already stored once. */
    fun startWith(model: TurntableModel): MainActivity {
        SharedPreferencesProvider().putObject("DEFAULT_WHEEL_DATA_INIT", true)
        SharedPreferencesProvider().putObject(HomeFragment.KEY_LAST_TURNTABLE_MODEL, model)
        return AppRun.startMain().get()
    }

    fun home(main: MainActivity): HomeFragment =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    /** The options on Home's wheel (the list the wheel draws). */
    fun wheel(main: MainActivity): List<String> =
        ViewModelProvider(main)[HomeViewModel::class.java].drawTextList.value.orEmpty().toList()

    fun title(main: MainActivity) = home(main).binding.tvTitle.text.toString()

    /** The current choice, shown under the title. */
    fun choice(main: MainActivity) =
        (home(main).binding.headerTitleLayout.getChildAt(1) as TextView).text.toString()

    fun results(main: MainActivity): List<String> = AppRun.texts(home(main).binding.rvResult)

    /** A tap on the wheel's centre button; one idle runs the whole spin. */
    fun spin(main: MainActivity) {
        val v = home(main).binding.tsvTable
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        AppRun.idle()
        AppRun.idle(100)
    }

    /** Lets the delete mode's one-second pause pass (its delay runs on a real-time timer). */
    fun afterPause() {
        Thread.sleep(1600)
        AppRun.idle()
    }

    /** Clicks [text] on Home ("编辑", or "抽取结果") and follows it to the wheel list. */
    fun openList(main: MainActivity, text: String = "编辑"): TurntableEditListActivity {
        AppRun.click(main.window.decorView, text)
        AppRun.idle()
        return AppRun.follow(main, TurntableEditListActivity::class.java).get()
    }

    /** The titles of the list's cards, top to bottom. */
    fun cards(list: Activity): List<String> {
        val rv = list.findViewById<RecyclerView>(R.id.rv_turntable)
        return (0 until rv.childCount).map { AppRun.texts(rv.getChildAt(it)).first() }
    }

    /** Taps [id] (the card itself, R.id.iv_edit or R.id.iv_delete) on the card titled [title]. */
    fun onCard(list: Activity, title: String, id: Int = R.id.cvCard) {
        val rv = list.findViewById<RecyclerView>(R.id.rv_turntable)
        val card = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { AppRun.texts(it).firstOrNull() == title } ?: error("no card $title in ${cards(list)}")
        card.findViewById<View>(id).performClick()
        AppRun.idle()
    }

    /** The list's add button: a new wheel on the edit page. */
    fun add(list: Activity) {
        AppRun.find(list.window.decorView) { it.id == R.id.iv_add && it.isShown }!!.performClick()
        AppRun.idle()
    }

    /** Closes the wheel list with the system's back and hands its result to Home. */
    fun back(main: MainActivity, list: Activity) {
        if (!list.isFinishing) list.onBackPressed()
        AppRun.idle()
        shadowOf(main).receiveResult(list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        AppRun.idle()
    }

    // ------------------------------------------------------------------ the edit page

    fun typeTitle(list: Activity, text: String) = list.findViewById<EditText>(R.id.et_item_title).setText(text)

    private fun rows(list: Activity): ViewGroup = list.findViewById(R.id.ll_content)

    fun options(list: Activity): List<String> = (0 until rows(list).childCount)
        .map { rows(list).getChildAt(it).findViewById<EditText>(R.id.et_sub_title).text.toString() }

    fun typeOption(list: Activity, index: Int, text: String) =
        rows(list).getChildAt(index).findViewById<EditText>(R.id.et_sub_title).setText(text)

    fun deleteOption(list: Activity, index: Int) {
        rows(list).getChildAt(index).findViewById<View>(R.id.iv_delete).performClick()
        AppRun.idle()
    }

    fun addOption(list: Activity) {
        AppRun.click(list.window.decorView, "＋ 添加选项")
        AppRun.idle()
    }

    fun save(list: Activity) {
        AppRun.click(list.window.decorView, "保存")
        AppRun.idle()
    }

    /** The edit page's own back arrow. */
    fun pageBack(list: Activity) {
        AppRun.find(list.window.decorView) { it.id == R.id.iv_back && it.isShown }!!.performClick()
        AppRun.idle()
    }

    fun onEditPage(list: Activity) = list.findViewById<View>(R.id.et_item_title)?.isShown == true
}
