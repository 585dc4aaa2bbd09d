/*
 * Lets the user create or edit a RandomPicModel made of a title, a delete switch and a grid of
 * pictures. An existing model arrives as a parcelable extra and fills the form; without one the
 * form starts empty. Adding pictures goes through a storage permission request, whose grant opens
 * PictureSelectorActivity through the launcher registered in onCreate. The returned LocalMedia
 * list is wrapped into PictureVo items, each tagged with a layout type that sets its column span
 * in the six-column grid. Saving checks the form, writes it into the model, stores it through the
 * view model, returns it as the activity result and finishes.
 */
package com.calmelia.dxiaode.ui.image

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dotools.umlibrary.UMPostUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionChecker
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActivityEditSelectImageBinding
import com.calmelia.dxiaode.model.PictureVo
import com.calmelia.dxiaode.model.RandomPicModel
import com.calmelia.dxiaode.ui.adapter.NineGridPicAdapter
import com.calmelia.dxiaode.ui.base.BaseActivity
import com.calmelia.dxiaode.viewmodel.RandomPicViewModel
import java.io.Serializable

class CreateSelectImageActivity : BaseActivity<ActivityEditSelectImageBinding>() {
    private var randomPicModel: RandomPicModel? = null
    private var mAdapter: NineGridPicAdapter? = null
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    private var randomPicViewModel: RandomPicViewModel? = null
    private var map: MutableMap<String, Int>? = null
    /**
     * Mirrors the switch's checked state through its listener and is read when saving.
     */
    private var deleteSwitch = false
    companion object {
        const val INTENT_RANDOM_PIC_MODEL="INTENT_RANDOM_PIC_MODEL"

        /**
         * A null model opens an empty form for a new entry; a null context means nothing is
         * started.
         */
        fun startEditRandomPic(context: Context?, randomPicModel: RandomPicModel?=null){
            val intent= Intent(context,CreateSelectImageActivity::class.java)
            if (randomPicModel!=null){
                intent.putExtra(INTENT_RANDOM_PIC_MODEL,randomPicModel)
            }
            context?.startActivity(intent)
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.activity_edit_select_image
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.container=this
        // The listener is attached before the model's flag is applied below, so setting isChecked
        // there also sets deleteSwitch to true.
        binding.switchDelete.setOnCheckedChangeListener { _, checked ->
            deleteSwitch=checked
        }
        randomPicViewModel = ViewModelProvider(this)[RandomPicViewModel::class.java]
        // The launcher is registered here because registerForActivityResult must be called before
        // the activity reaches the started state.
        launcherResult = createActivityResultLauncher()
        randomPicModel = intent.getParcelableExtra(INTENT_RANDOM_PIC_MODEL)
        if (randomPicModel!=null){
            if (randomPicModel!!.deleteSwitch){
                binding.switchDelete.isChecked=true
            }
        }
        // A new entry, with no model, starts with an empty title.
        binding.etInputTitle.setText(randomPicModel?.title ?: "")

        initPictureList(randomPicModel?.selectList)

        binding.etInputTitle.requestFocus()
    }

    private fun initPictureList(selectList: List<PictureVo>?) {
        mAdapter = NineGridPicAdapter()
        val recyclerView = binding.rvPictureList
        val gridLayoutManager =
            GridLayoutManager(recyclerView.context, 6)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var spanSize = 2
                // A null type (no adapter yet or no data) falls through to the default span of 2,
                // so each row holds three such items or two of TYPE_TWO_UNTIL_FOUR.
                when (mAdapter?.data?.get(position)?.type) {
                    // TYPE_TWO_UNTIL_FOUR takes half of the 6 columns, any other type a third
                    PictureVo.TYPE_TWO_UNTIL_FOUR -> spanSize = 3
                }
                return spanSize
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = mAdapter
        // A non-empty list shows the grid and its heading and hides the add-picture prompt; a null
        // or empty list does the reverse.
        if (!selectList.isNullOrEmpty()) {
            binding.tvEditPicture.visibility = View.VISIBLE
            binding.rvPictureList.visibility = View.VISIBLE
            binding.tvAddPic.visibility = View.GONE
            mAdapter?.setList(selectList)
        } else {
            binding.tvEditPicture.visibility = View.GONE
            binding.rvPictureList.visibility = View.GONE
            binding.tvAddPic.visibility = View.VISIBLE
        }

    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing or empty list leaves the pictures already shown unchanged.
                val selectList = result.data?.getParcelableArrayListExtra<LocalMedia>(
                    PictureSelectorActivity.INTENT_SELECTED_PICTURE
                )
                selectList?.let {
                    if (it.isNotEmpty()) {
                        binding.tvEditPicture.visibility = View.VISIBLE
                        binding.rvPictureList.visibility = View.VISIBLE
                        binding.tvAddPic.visibility = View.GONE
                        // Only sizes 5 to 9 give TYPE_FIVE_UNTIL_NINE; every other size gives
                        // TYPE_TWO_UNTIL_FOUR. For example, 3 pictures span 3 columns each (two
                        // per row), while 6 pictures span 2 each (three per row).
                        val photoType =
                            if (it.size in 2..4 || it.size !in 5..9) PictureVo.TYPE_TWO_UNTIL_FOUR else PictureVo.TYPE_FIVE_UNTIL_NINE
                        // Replaces the whole adapter list with the returned selection rather than
                        // appending to it.
                        mAdapter?.setList(it.map { localMedia ->
                            PictureVo(localMedia, photoType)
                        })
                    }
                }
            }
        }
    }

    /**
     * Opening the selector happens in onRequestPermissionsResult, matched by request code 1.
     */
    fun addImage(@Suppress("UNUSED_PARAMETER") view: View) {
        UMPostUtils.onEvent(this, "random_edit_add_click")
        PermissionChecker.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1
        )
    }

    fun saveImageModule(@Suppress("UNUSED_PARAMETER") view: View) {
        // The title is checked before the pictures, so a form missing both shows only the title
        // toast.
        if (binding.etInputTitle.text.isNullOrBlank()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show()
            return
        }
        if (mAdapter?.data.isNullOrEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show()
            return
        }
        UMPostUtils.onEvent(this, "random_edit_delete_click")
        // A new model is built from the form; an existing one is updated in place, so the object
        // sent back is the same one received in the intent.
        if (randomPicModel==null){
            randomPicModel= RandomPicModel(binding.etInputTitle.text.toString(), deleteSwitch,mAdapter?.data?: mutableListOf())
        }else{
            randomPicModel!!.title=binding.etInputTitle.text.toString()
            randomPicModel!!.deleteSwitch=deleteSwitch
            // The model's selectList becomes the adapter's own data list, not a copy made here.
            mAdapter?.data?.let { randomPicModel?.selectList=it }
        }
        // This local map shadows the field of the same name. For example, with the switch on and 4
        // pictures it holds switchon "1" and number "4".
        val map = HashMap<String, String>()
        map.run {
            put("switchon",if (deleteSwitch) "1" else "0")
            put("number", (randomPicModel?.selectList?.size?:0).toString())
        }
        UMPostUtils.onEventMap(
            this,
            "random_edit_save_click",
            map
        )
        // The model is stored through the view model and also put in the "result" extra before
        // finishing.
        randomPicViewModel?.addRandomPicItem(randomPicModel)
        val intent = Intent()
        intent.putExtra("result", randomPicModel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because exactly one permission is requested, and an
        // empty array means the request was interrupted.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The current pictures' data is sent under INTENT_SELECTED_PICTURE as a Serializable
            // list; without an adapter list the selector opens with no extra.
            val intent = Intent(this, PictureSelectorActivity::class.java)
            mAdapter?.data?.let {
                intent.putExtra(
                    PictureSelectorActivity.INTENT_SELECTED_PICTURE,
                    it.map { pictureVo -> pictureVo.data } as Serializable
                )
            }
            launcherResult?.launch(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the launcher so it stops receiving results once the activity is destroyed.
        launcherResult?.unregister()
    }
}
