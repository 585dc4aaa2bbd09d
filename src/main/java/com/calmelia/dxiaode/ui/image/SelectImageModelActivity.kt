/*
 * Lists saved random-picture models and lets the user pick, edit, delete or add one. The
 * ViewModel's randomPicData LiveData feeds the adapter through an observer, and getRandomPicList
 * runs on every resume, so changes made in CreateSelectImageActivity appear on return. Picking a
 * model returns it under the "result" extra and finishes. Deleting only sets a result, so the
 * caller still receives it when the user backs out.
 */
package com.calmelia.dxiaode.ui.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActivitySelectImageBinding
import com.calmelia.dxiaode.model.RandomPicModel
import com.calmelia.dxiaode.ui.adapter.RandomPicSelectModelAdapter
import com.calmelia.dxiaode.ui.base.BaseActivity
import com.calmelia.dxiaode.viewmodel.RandomPicViewModel

class SelectImageModelActivity : BaseActivity<ActivitySelectImageBinding>() {

    private var randomPicViewModel: RandomPicViewModel? = null

    private var mAdapter: RandomPicSelectModelAdapter? = null

    override fun initLayoutResId(): Int {
        return R.layout.activity_select_image
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container = this
        randomPicViewModel = ViewModelProvider(this).get(RandomPicViewModel::class.java)
        // The first lambda opens the editor for a model, the second returns the chosen model to
        // the caller, and the third deletes a model and updates the pending result.
        mAdapter = RandomPicSelectModelAdapter({
            CreateSelectImageActivity.startEditRandomPic(this@SelectImageModelActivity, it)
        }, {
            setResult(Activity.RESULT_OK, Intent().putExtra("result", it))
            finish()
        }, {
            UMPostUtils.onEvent(this, "random_edit_delete_click")
            randomPicViewModel?.removeRandomPicItem(it)
            randomPicViewModel?.getRandomPicList()
            // When the list is now empty or the deleted model was the current one, report a replacement
            val currentId = intent?.getLongExtra("current_id", -1)
            if(randomPicViewModel?.randomPicData?.value.isNullOrEmpty()){
                // The emptiness check reads randomPicData.value as it stands right after the
                // reload call, and returns a placeholder model with no images in that case.
                setResult(Activity.RESULT_OK, Intent().putExtra("result", RandomPicModel("", false, arrayListOf())))
            } else if(it.id == currentId){
                // Example: deleting model 5 while current_id is 5 returns the first remaining
                // model as the new current one.
                setResult(Activity.RESULT_OK, Intent().putExtra("result", randomPicViewModel?.randomPicData?.value?.get(0)))
            }
        })
        val empty = LayoutInflater.from(this)
            .inflate(R.layout.empty_view, binding.rvContent, false)
        empty.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_model_empty)
        empty.findViewById<TextView>(R.id.tv_content).text = "暂无模板"
        mAdapter?.setEmptyView(empty)
        binding.rvContent.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        randomPicViewModel?.randomPicData?.observe(this) {
            // An empty list is set too, so the empty view shows after the last delete.
            mAdapter?.setList(it)
        }
        randomPicViewModel?.randomPicData?.value?.let {
            mAdapter?.setList(it)
        }
    }

    fun addImageModule(view: View){
        // Opens the editor without a model, unlike the edit callback above.
        CreateSelectImageActivity.startEditRandomPic(this@SelectImageModelActivity)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from the editor, and the
        // observer then hands it to the adapter.
        randomPicViewModel?.getRandomPicList()
    }
}
