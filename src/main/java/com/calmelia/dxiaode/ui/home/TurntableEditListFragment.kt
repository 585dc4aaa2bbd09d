/*
 * Shows the turntables held by a ViewModel that is shared with the host activity, and lets the
 * user add, edit, pick or delete one. Adding or editing opens TurntableEditFragment for a result,
 * and an OK reply reloads the list. Picking a turntable returns it as the activity result and
 * closes the activity. Deleting one reloads the list and may also set a result. The list LiveData
 * observer passes each new list to the adapter.
 */
package com.calmelia.dxiaode.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider

import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.databinding.FragmentTurntableListBinding
import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.ui.adapter.TurntableEditListAdapter
import com.calmelia.dxiaode.ui.base.BaseVmFragment
import com.calmelia.dxiaode.viewmodel.TurntableEditViewModel

/**
 * 转盘编辑列表页面
 */
class TurntableEditListFragment :
    BaseVmFragment<FragmentTurntableListBinding, TurntableEditViewModel>() {

    companion object {
        // 请求码
        const val REQUEST_CODE_EDIT_ITEM = 1011
        /**
         * The same key names the edit fragment's argument and the extra in the activity result
         * intent.
         */
        const val KEY_TURNTABLE_DATA = "key_turntable_data"
    }

    private lateinit var mTurntableEditListAdapter: TurntableEditListAdapter

    override fun initFragmentDataBinding(): FragmentTurntableListBinding {
        return FragmentTurntableListBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): TurntableEditViewModel {
        // Scoping to the activity means every fragment in this activity gets the same ViewModel
        // instance and list.
        return ViewModelProvider(requireActivity()).get(TurntableEditViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container = this

        //跳转编辑页面
        binding.ivAdd.setOnClickListener {
            activity?.let { it1 -> UMPostUtils.onEvent(it1, "bigwheel_edit_add_click") }
            startForResult(TurntableEditFragment(), REQUEST_CODE_EDIT_ITEM)
        }
        binding.ivBack.setOnClickListener {
            _mActivity.finish()
        }
        //列表
        binding.rvTurntable.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The three callbacks handle, in order, an item edit, an item pick and an item delete.
        mTurntableEditListAdapter = TurntableEditListAdapter({ turntableModel ->
            //点击项编辑
            startForResult(TurntableEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TURNTABLE_DATA, turntableModel)
                }
            }, REQUEST_CODE_EDIT_ITEM)
        }, { turntableModel ->
            //选择转盘并返回
            _mActivity.setResult(
                    Activity.RESULT_OK, Intent().putExtra(
                    KEY_TURNTABLE_DATA, turntableModel
            ))
            _mActivity.finish()
        }, { turntableModel ->
            //删除
            UMPostUtils.onEvent(_mActivity, "bigwheel_edit_delete_click")
            viewModel.removeTurntableItem(turntableModel)
            // The list is reloaded after the removal so the adapter and the first-item check below
            // see the shortened list.
            viewModel.getTurntableList()

            // 删除的是当前转盘，则选择更新为首转盘
            val currentTuId = activity?.intent?.getLongExtra("current_id", -1)
            val id = turntableModel.id
            // The activity is not finished here, so this result is delivered only when the user
            // later leaves through back or a pick.
            if (currentTuId != null && id == currentTuId) {
                // With no turntables left, the result is a TurntableModel built from empty values;
                // otherwise it is the first entry.
                if (viewModel.turnTableListData.value.isNullOrEmpty()) {
                    _mActivity.setResult(
                        Activity.RESULT_OK, Intent().putExtra(KEY_TURNTABLE_DATA, TurntableModel("", arrayListOf(), false))
                    )
                } else {
                    _mActivity.setResult(
                        Activity.RESULT_OK, Intent().putExtra(KEY_TURNTABLE_DATA, viewModel.turnTableListData.value?.get(0))
                    )
                }

            }
        })
        binding.rvTurntable.adapter = mTurntableEditListAdapter
        // The observer is tied to the activity lifecycle, not the fragment view, so it outlives
        // this view. An empty list clears the adapter too.
        viewModel.turnTableListData.observe(requireActivity()) {
            mTurntableEditListAdapter.updateData(it)
        }
    }

    override fun initBiz() {
        viewModel.getTurntableList()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Other request codes and cancelled edits leave the list as it is.
        if (requestCode == REQUEST_CODE_EDIT_ITEM && resultCode == Activity.RESULT_OK) {
            //刷新列表
            initBiz()
        }
    }
}
