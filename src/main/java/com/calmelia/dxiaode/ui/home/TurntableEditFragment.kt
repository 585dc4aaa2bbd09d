/*
 * Edits one turntable, which has a title, a delete switch and a list of option texts. The model
 * comes from the arguments, or a blank one is created, and is handed to an activity-scoped
 * TurntableEditViewModel. Every time turnTableItemData emits, one row view is rebuilt per option.
 * Rows write their edits straight into the emitted model's list. Adding or deleting an option
 * changes that list and republishes the same object, which triggers a full rebuild. saveWheel
 * validates the input, logs an event, returns the data as a fragment result, stores it through the
 * view model and pops. onDestroy then asks the view model to reload the turntable list.
 */
package com.calmelia.dxiaode.ui.home

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.FragmentTurntableEditBinding
import com.calmelia.dxiaode.databinding.ItemTurntableEditBinding
import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.ui.base.BaseVmFragment
import com.calmelia.dxiaode.viewmodel.TurntableEditViewModel
import java.util.HashMap

class TurntableEditFragment :
    BaseVmFragment<FragmentTurntableEditBinding, TurntableEditViewModel>() {

    private var turntableModel: TurntableModel? = null

    override fun initFragmentDataBinding(): FragmentTurntableEditBinding {
        return FragmentTurntableEditBinding.inflate(layoutInflater)
    }

    override fun initBiz() {
        // When the arguments hold no model, a blank one is used: an empty title, one empty option
        // and the switch off.
        turntableModel = arguments?.getParcelable(TurntableEditListFragment.KEY_TURNTABLE_DATA)
        if (turntableModel == null) {
            turntableModel = TurntableModel("", mutableListOf(""), false)
        }
        viewModel.getTurnTableItem(turntableModel!!)
    }

    override fun initViewModel(): TurntableEditViewModel {
        // Scoping to the activity keeps this view model alive past the fragment. Any fragment that
        // asks the same activity gets the same instance.
        return ViewModelProvider(requireActivity())[TurntableEditViewModel::class.java]
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.container = this
        binding.ivBack.setOnClickListener {
            this.pop()
        }
        binding.model = turntableModel
        viewModel.turnTableItemData.observe(viewLifecycleOwner) { model ->
            binding.currentModel = model
            // Rows are inflated from the activity, so the rebuild is skipped once the fragment is
            // no longer added.
            if (!isAdded) {
                return@observe
            }
            // All rows are cleared before rebuilding, so each emission redraws the whole list. For
            // example, three options give exactly three rows.
            binding.llContent.removeAllViews()
            for (index in model.subTitleList.indices) {
                val binding = ItemTurntableEditBinding.bind(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.item_turntable_edit, binding.llContent, false)
                )
                binding.etSubTitle.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(editable: Editable?) {
                        val text = editable.toString()
                        // The index is fixed when the row is built. Typing updates the shared list
                        // in place without emitting, so no rebuild happens while typing.
                        model.subTitleList[index] = text
                    }
                })
                binding.ivDelete.setOnClickListener {
                    // Removing an entry shifts the later ones down, and setting the value again
                    // rebuilds the rows so their indices line up. For example, deleting index 0 of
                    // [a, b, c] leaves [b, c], rebuilt as rows 0 and 1.
                    model.subTitleList.removeAt(index)
                    viewModel.turnTableItemData.value = model
                }


                binding.item = model.subTitleList[index]

                this.binding.llContent.addView(binding.root)
                // Here this.binding is the fragment's binding, not the row's local binding. When
                // the title is not empty, each new row takes focus in turn, so the last row ends
                // up focused.
                val text = this.binding.etItemTitle.text
                if (text.length > 0) {
                    binding.etSubTitle.requestFocus()
                }
            }
        }

        // These fill the title and switch once, after the observer is registered.
        binding.etItemTitle.setText(turntableModel?.title ?: "")
        binding.switchDelete.isChecked = turntableModel?.deleteSwitch ?: false
        binding.etItemTitle.requestFocus()
    }

    fun saveWheel(view: View) {
        // This is true when any option is empty, and null when there is no data yet.
        val hasNull = viewModel.turnTableItemData.value?.subTitleList?.any {
            TextUtils.isEmpty(it)
        }
        if (turntableModel?.title == "") {
            Toast.makeText(requireContext(), "请输入标题", Toast.LENGTH_SHORT).show()
            return
        }
        if (hasNull == true || (turntableModel?.subTitleList?.size ?: 0) == 0) {
            Toast.makeText(requireContext(), "请输入选项", Toast.LENGTH_SHORT).show()
            return
        }
        // With a single non-empty option, the size is 1, which is less than 2, so this toast is
        // shown and nothing is saved.
        if (hasNull == true || (turntableModel?.subTitleList?.size ?: 0) < 2) {
            Toast.makeText(requireContext(), "请输入大于2个选项", Toast.LENGTH_SHORT).show()
            return
        }
        activity?.let {
            val map = HashMap<String, String>()
            // The value is "0" when there is no model or the switch is off, and "1" otherwise.
            map["switchon"] = if (turntableModel == null || turntableModel?.deleteSwitch == false) {
                "0"
            } else {
                "1"
            }
            map["number"] = (viewModel.turnTableItemData.value?.subTitleList?.size ?: 0).toString()
            UMPostUtils.onEventMap(
                it,
                "bigwheel_edit_save_click", map
            )
        }
        val bundle = Bundle().apply {
            putParcelable(TurntableEditListFragment.KEY_TURNTABLE_DATA, viewModel.turnTableItemData.value)
        }
        // The result is set before the data is stored and the fragment is popped.
        setFragmentResult(Activity.RESULT_OK, bundle)
        viewModel.addTurntableItem(viewModel.turnTableItemData.value)
        pop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.getTurntableList()
    }

    fun clickSwitch(view: View) {
    }

    fun clickToAdd(view: View) {
        viewModel.turnTableItemData.value?.subTitleList?.add("")
        // postValue publishes the same list object again. The rebuild then appends a new empty row
        // at the end.
        viewModel.turnTableItemData.postValue(viewModel.turnTableItemData.value)
    }

}
