package com.calmelia.dxiaode.image

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmelia.dxiaode.AppRun
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.ui.image.RandomPicActivity
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.OutputStream

/** The device's pictures for a run: MediaStore's `media` authority over an in-memory table, files in a temp dir. */
class FakeMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private lateinit var root: File

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT," +
                " mime_type TEXT, relative_path TEXT, bucket_id INTEGER, bucket_display_name TEXT, date_modified INTEGER)"
        )
        root = File(context!!.cacheDir, "media")
        return true
    }

    private fun byId(uri: Uri, sel: String?, args: Array<String>?) =
        if (uri.lastPathSegment!!.all(Char::isDigit)) "_id=?" to arrayOf(uri.lastPathSegment!!) else sel to args

    override fun query(uri: Uri, p: Array<String>?, sel: String?, args: Array<String>?, sort: String?): Cursor {
        val (s, a) = byId(uri, sel, args)
        return db.query("images", p, s, a, null, null, sort)
    }

    /** As MediaStore does: the file goes under RELATIVE_PATH, whose folder is the bucket. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values)
        val dir = File(root, v.getAsString(Media.RELATIVE_PATH) ?: "Pictures").apply { mkdirs() }
        v.put(Media.DATA, File(dir, v.getAsString(Media.DISPLAY_NAME)).path)
        v.put(Media.BUCKET_ID, dir.path.lowercase().hashCode())
        v.put(Media.BUCKET_DISPLAY_NAME, dir.name)
        return ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, db.insert("images", null, v))
    }

    override fun delete(uri: Uri, sel: String?, args: Array<String>?): Int {
        val (s, a) = byId(uri, sel, args)
        return db.delete("images", s, a)
    }

    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun getType(uri: Uri) = "image/png"

    fun path(uri: Uri): String = query(uri, arrayOf(Media.DATA), null, null, null).use { it.moveToFirst(); it.getString(0) }

    /** Adds [count] small pictures of [color] to [folder], older than any taken later. */
    fun add(folder: String, count: Int, color: Int): List<LocalMedia> = (1..count).map {
        val uri = insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.RELATIVE_PATH, folder)
            put(Media.DISPLAY_NAME, "$folder-$it.png")
            put(Media.DATE_MODIFIED, 0)
        })
        File(path(uri)).outputStream().use { out -> picture(out, color) }
        LocalMedia(ContentUris.parseId(uri), path(uri))
    }

    companion object {
        fun register(): FakeMediaStore = Robolectric.buildContentProvider(FakeMediaStore::class.java)
            .create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()

        fun picture(out: OutputStream, color: Int) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    }
}

/** Steps a user takes between the picture screens, answered as the system would. */
object ImageRun {
    /** From the launcher to the dashboard's random picture. */
    fun openRandomPicture(): RandomPicActivity =
        AppRun.openTool(R.id.cl_select_img, RandomPicActivity::class.java)

    /** Follows a start for result; [Result.back] hands the finished activity's answer to the caller. */
    class Result<T : Activity>(val from: Activity, val controller: ActivityController<T>, val intent: android.content.Intent) {
        val activity: T get() = controller.get()
        fun back() {
            check(activity.isFinishing) { "${activity.javaClass.simpleName} did not close" }
            shadowOf(from).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            AppRun.idle()
        }
    }

    fun <T : Activity> forResult(from: Activity, type: Class<T>): Result<T> {
        val next = shadowOf(from).nextStartedActivityForResult ?: error("nothing was started for result")
        check(next.intent.component?.className == type.name) { "started ${next.intent.component}" }
        return Result(from, Robolectric.buildActivity(type, next.intent).setup(), next.intent).also { AppRun.idle() }
    }

    /** The user allows the permission the activity asked for last. */
    fun allow(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission ?: error("no permission was asked")
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        AppRun.idle()
    }

    /** The camera app takes a photo of [color] into the MediaStore row it was given. */
    fun takePhoto(picker: Activity, color: Int) {
        val camera = forResult(picker, PictureSelectorCameraEmptyActivity::class.java)
        val capture = shadowOf(camera.activity).nextStartedActivityForResult.intent
        check(capture.action == MediaStore.ACTION_IMAGE_CAPTURE)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val path = picker.contentResolver.query(output, arrayOf(Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        File(path).outputStream().use { FakeMediaStore.picture(it, color) }
        shadowOf(camera.activity).receiveResult(capture, Activity.RESULT_OK, null)
        camera.back()
    }

    /** Lays out and draws the activity into target/screens/image-NAME.png; returns the texts shown. */
    fun shown(activity: Activity, name: String): List<String> {
        layOut(activity)
        Thread.sleep(300) // Glide decodes the pictures off the main thread
        AppRun.idle(100)
        return AppRun.screen(activity, "image-$name")
    }

    /** Lays the window out at the screenshot's size, so that lists bind the rows they show. */
    fun layOut(activity: Activity) {
        AppRun.idle(100)
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** Taps the row at [index] of a list as laid out, on its view named [id] (or the row itself). */
    fun tap(list: RecyclerView, index: Int, id: Int = View.NO_ID) {
        layOut(list.context as Activity)
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
        AppRun.idle()
    }
}
