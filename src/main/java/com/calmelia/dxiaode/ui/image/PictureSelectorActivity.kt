/*
 * Lets the user pick images: a folder list loaded through LocalMediaPageLoader, a four-column grid
 * of the chosen folder's images, and a horizontal strip of the current picks. All three views work
 * from selectedMap, keyed by media id, whose insertion order gives each pick its 1-based position
 * number. onCreate fills that map from the launching intent before the adapters are built, because
 * the grid adapter is handed the map itself. Tapping a folder swaps the folder list for the grid,
 * and back reverses that or finishes. The camera path asks for storage permission, captures with
 * request code 909 and appends the new photo to the picks.
 */
package com.calmelia.dxiaode.ui.image

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.model.LocalMediaPageLoader
import com.luck.picture.lib.permissions.PermissionChecker
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActivityPictureSelectorBinding
import com.calmelia.dxiaode.ui.adapter.SelectPictureFolderAdapter
import com.calmelia.dxiaode.ui.adapter.SelectPictureListAdapter
import com.calmelia.dxiaode.ui.adapter.SelectedListAdapter
import com.calmelia.dxiaode.ui.base.BaseActivity
import com.calmelia.dxiaode.util.GlideEngine
import com.calmelia.dxiaode.widget.GridSpaceItemDecoration

class PictureSelectorActivity : BaseActivity<ActivityPictureSelectorBinding>() {

    /**
     * Iteration order is selection order, and every position number shown is rebuilt from it.
     */
    private var selectedMap: LinkedHashMap<Long, LocalMedia>? = null

    private var selectedListAdapter: SelectedListAdapter? = null

    /**
     * Removes a pick from the strip, renumbers the rest, then syncs the grid by id. For example,
     * with A, B, C at 1, 2, 3, deleting B leaves A at 1 and C at 2, and C's grid cell is redrawn
     * to show 2.
     */
    private val onDelSelectedPic = { item: LocalMedia ->
        selectedMap?.remove(item.id)
        // Renumber the remaining selections in insertion order
        var pos = 1
        selectedMap?.entries?.forEach {
            it.value.position = pos++
        }

        mPictureListAdapter?.mData?.forEachIndexed { index, localMedia ->
            if (localMedia.id == item.id) {
                localMedia.isChecked = false
                mPictureListAdapter?.notifyItemChanged(index)
            }

            // Positions are copied by id because the grid items can be different objects from the
            // map values.
            selectedMap?.forEach { entry ->
                if (entry.key == localMedia.id) {
                    localMedia.position = entry.value.position
                    mPictureListAdapter?.notifyItemChanged(index)
                }
            }
        }
        updateSelectedList(selectedMap)
    }

    private var mPictureListAdapter: SelectPictureListAdapter? = null

    /**
     * The grid adapter reports the map after a toggle, so only the strip and the counters need
     * refreshing here.
     */
    private val onPictureListClickListener = { selectedList: LinkedHashMap<Long, LocalMedia>? ->
        updateSelectedList(selectedList)
    }

    private fun initSelectedList() {
        selectedListAdapter = SelectedListAdapter(onDelSelectedPic)
        val layoutManager = LinearLayoutManager(
            binding.rvSelectedList.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvSelectedList.layoutManager = layoutManager
        binding.rvSelectedList.adapter = selectedListAdapter
        updateSelectedList(selectedMap)
    }

    private fun updateSelectedList(selectedMap: LinkedHashMap<Long, LocalMedia>?) {
        // With zero or one pick the save button is hidden, so at least two are needed before it
        // shows.
        binding.tvSave.isGone = selectedMap?.size in 0..1
        val selectedList = arrayListOf<LocalMedia>()
        selectedMap?.forEach {
            selectedList.add(it.value)
        }
        binding.tvSelectedCount.text = selectedList.size.toString()
        selectedListAdapter?.updateData(selectedList)
    }

    private fun initPictureList() {
        // The `!!` depends on onCreate having created selectedMap before this is called.
        mPictureListAdapter =
            SelectPictureListAdapter(selectedMap!!, onPictureListClickListener)
        val decoration = GridSpaceItemDecoration
            .Builder(this@PictureSelectorActivity)
            .setVerticalSpan(R.dimen.w_12)
            .setShowLastLine(false)
            .build()
        binding.rvPictureList.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mPictureListAdapter
            addItemDecoration(decoration)
        }
    }

    private var mFolderAdapter: SelectPictureFolderAdapter? = null

    /**
     * The folder's total count is used as the page size, so the whole folder loads as page 1.
     */
    private val onFolderItemClickListener = { bucketId: Long, totalCount: Int ->
        binding.rvPictureFolder.isGone = true
        binding.rvPictureList.isGone = false
        currentBucketId = bucketId
        currentLimit = totalCount
        updatePictureList(bucketId, totalCount)
    }

    /**
     * Kept so that a camera result can reload the open folder. The value is -1 until a folder is
     * chosen.
     */
    private var currentBucketId: Long = -1
    private var currentLimit: Int = 0

    private fun updatePictureList(bucketId: Long, totalCount: Int) {
        LocalMediaPageLoader.getInstance(this@PictureSelectorActivity)
            .loadPageMediaData(bucketId, 1, totalCount) { result, _, _ ->
                if (result.isNullOrEmpty()) {
                    // An empty result leaves the grid showing its previous data.
                    return@loadPageMediaData
                }
                var pos = 1

                // pos advances for every map entry, matched or not, so a pick keeps its overall
                // rank. For example, with picks X, Y, Z and only Z in this folder, Z is marked 3.
                selectedMap?.forEach { entry ->
                    result.forEach {
                        if (entry.key == it.id) {
                            it.isChecked = true
                            it.position = pos
                        }
                    }
                    pos++
                }


                mPictureListAdapter?.updateData(result)
            }
    }

    private fun initFolder() {
        mFolderAdapter = SelectPictureFolderAdapter(onFolderItemClickListener)
        binding.rvPictureFolder.adapter = mFolderAdapter
        updateFolder()
    }

    private fun updateFolder() {
        LocalMediaPageLoader.getInstance(this@PictureSelectorActivity).loadAllMedia { result, pageCount, isEnd ->
            if (isFinishing) return@loadAllMedia
            if (result.isNullOrEmpty()) {
                return@loadAllMedia
            }
            mFolderAdapter?.updateData(result)
        }
    }

    override fun initLayoutResId(): Int = R.layout.activity_picture_selector

    companion object {
        const val INTENT_SELECTED_PICTURE = "INTENT_SELECTED_PICTURE"
        /**
         * The same key carries the list both in and out.
         */
        const val RESULT_SELECTED_PICTURE = INTENT_SELECTED_PICTURE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container = this

        // An existing map is kept and is created only when absent.
        selectedMap = selectedMap ?: linkedMapOf()

        // A repeated id replaces the earlier value but keeps its original place in the order.
        intent.getParcelableArrayListExtra<LocalMedia>(INTENT_SELECTED_PICTURE)?.forEach {
            selectedMap?.put(it.id, it)
        }

        // initPictureList must run after selectedMap is set, which the lines above ensure.
        initFolder()
        initPictureList()
        initSelectedList()
    }

    fun savePic(view: View?) {
        val resultList = arrayListOf<LocalMedia>()
        selectedMap?.forEach { entry ->
            resultList.add(entry.value)
        }

        // The launching intent is reused as the result, and its incoming list is overwritten.
        intent.putExtra(INTENT_SELECTED_PICTURE, resultList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun back() {
        // A hidden folder list means the grid is open, so back returns to the folders instead of
        // finishing.
        if (binding.rvPictureFolder.isGone) {
            binding.rvPictureFolder.isGone = false
            binding.rvPictureList.isGone = true
        } else {
            finish()
        }
    }

    fun clickBack(view: View?) {
        back()
    }

    override fun onBackPressedSupport() {
        back()
    }

    fun clickCamera(view: View?) {
        // The count is checked before the permission request, so no capture starts when nine are
        // already picked.
        if ((selectedMap?.size ?: 0) == 9) {
            Toast.makeText(view?.context, "图片最多可选择9张", Toast.LENGTH_SHORT).show()
            return
        }

        // Request code 1 is the one onRequestPermissionsResult checks for.
        PermissionChecker.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 909 matches the forResult code used when the camera is opened.
        if (resultCode == Activity.RESULT_OK && requestCode == 909) {
            // The folders are reloaded so their contents include the new photo.
            updateFolder()

            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNullOrEmpty()) return

            // Only the first returned item is used. It is appended with the next position, so with
            // three picks it becomes 4.
            selectList[0].position = (selectedMap?.size ?: 0) + 1
            selectedMap?.put(selectList[0].id, selectList[0])
            
            updateSelectedList(selectedMap)

            // The grid is reloaded only while it is on screen, using the remembered folder and
            // count.
            if (binding.rvPictureList.isVisible) {
                updatePictureList(currentBucketId, currentLimit)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // A denied or empty result does nothing, so no camera opens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(909)
            }
        }
    }
}
