/*
 * Runs a spinning-wheel screen. On start it restores the last saved turntable model from shared
 * preferences and asks the edit view model for the list. When that list is published, the model's
 * subtitles are copied into both the working draw list and a cache, and the wheel is drawn from
 * them. When a spin ends, the landed entry is added to the results. If the delete switch is on and
 * more than one entry remains, the slice is highlighted for a second before the wheel is redrawn;
 * otherwise vibration and sound follow the settings. Reset restores the working list from the
 * cache, and an OK result from the edit screen saves the new model and reloads.
 */
package com.calmelia.dxiaode.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.FragmentHomeBinding
import com.calmelia.dxiaode.model.TurntableModel
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.adapter.TurntableSelectResultAdapter
import com.calmelia.dxiaode.ui.base.BaseFragment
import com.calmelia.dxiaode.util.AppUtils
import com.calmelia.dxiaode.util.AudioPlayer
import com.calmelia.dxiaode.viewmodel.HomeViewModel
import com.calmelia.dxiaode.viewmodel.SetViewModel
import com.calmelia.dxiaode.viewmodel.TurntableEditViewModel
import kotlinx.coroutines.delay

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    companion object {
        /**
         * Preference key for the whole TurntableModel object. It is read in initBiz and written
         * only after the edit screen returns OK with a model.
         */
        const val KEY_LAST_TURNTABLE_MODEL = "key_last_turntable_model"
    }
    private lateinit var turntableSelectResultAdapter: TurntableSelectResultAdapter

    /**
     * Both view models are scoped to the activity, so other screens of the same activity share
     * their LiveData.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val turntableViewModel: TurntableEditViewModel by activityViewModels()

    /**
     * Reads setting flags (shake defaults to false, voice defaults to true) and stores the last
     * model.
     */
    val spProvider = SharedPreferencesProvider()

    override fun initFragmentDataBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes this fragment to the layout as a binding variable.
        binding.container = this@HomeFragment

        turntableSelectResultAdapter = TurntableSelectResultAdapter()
        binding.rvResult.adapter = turntableSelectResultAdapter
        binding.tvResult.visibility = View.GONE
        binding.tvReset.visibility = View.GONE
        // The layout's vm variable is set only after currentChoose first emits, and it is set
        // again on every later emission.
        turntableViewModel.currentChoose.observe(viewLifecycleOwner) {
            binding.vm = turntableViewModel
        }

        // Runs after layout so measuredWidth is known, then makes the wheel container square: 1080
        // px wide gives 1080 × 1080.
        binding.rlTable.post {
            val width = binding.rlTable.measuredWidth
            val params = binding.rlTable.layoutParams
            params.height = width
            params.width = width
            binding.rlTable.layoutParams = params
        }
    }

    override fun initBiz() {
        // Restores the full list before spinning. If the cache is empty, clickToRest returns early
        // but the rotation still starts.
        binding.tsvTable.setOnNeedResetAndRotor {
            clickToRest(null)
            binding.tsvTable.startRotate()
        }
        binding.tsvTable.setMOnPartClickListener { }
        binding.tsvTable.setMOnRotateBeginListener {
            activity?.let { UMPostUtils.onEvent(it, "bigwheel_go_click") }

            // Blocks reset while the wheel turns. tvResetStatus turns it back on after the spin.
            if (binding.tvReset.visibility == View.VISIBLE) {
                binding.tvReset.isEnabled = false
            }
        }
        // index is the landed slice within drawTextList and is used directly to index the list.
        binding.tsvTable.setMOnRotateEndListener { index: Int ->
            val textList = homeViewModel.drawTextList.value
            textList?.let {
                binding.tvResult.visibility = View.VISIBLE
                homeViewModel.addResultItem(it[index])
                val drawTextList = homeViewModel.drawTextList.value
                turntableViewModel.currentChoose.postValue(drawTextList?.get(index))
                // A missing model or a missing switch counts as off.
                val shouldDelete = homeViewModel.turntableModel.value?.deleteSwitch?:false
                // A wheel with a single entry always takes the else branch, even with delete on.
                if (shouldDelete && it.size>1) {
                    // This coroutine does not run while the lifecycle is below CREATED. The 1000
                    // ms delay keeps the selected slice highlighted before the wheel is redrawn.
                    lifecycleScope.launchWhenCreated {
                        binding.tsvTable.isDelete = true
                        binding.tsvTable.setIsSelectPartHighlightSwitch(true)
                        delay(1000)
                        // Redraws from the list value read again after addResultItem.
                        // showTurntableView then also updates the reset button.
                        showTurntableView(drawTextList!!)
                        if (spProvider[SetViewModel.TYPE_SHAKE, false] == true) {
                            activity?.let { AppUtils.showVibrator(it) }
                        }
                        if (spProvider[SetViewModel.TYPE_VOICE, true] == true) {
                            AudioPlayer.play(R.raw.wheel_complete, false)
                        }
                    }

                } else {
                    binding.tsvTable.isDelete = false
                    if (spProvider[SetViewModel.TYPE_SHAKE, false] == true) {
                        activity?.let { it1 -> AppUtils.showVibrator(it1) }
                    }
                    if (spProvider[SetViewModel.TYPE_VOICE, true] == true) {
                        AudioPlayer.play(R.raw.wheel_complete, false)
                    }
                    // Brings the reset button back after a spin in the non-delete branch.
                    tvResetStatus(drawTextList?: emptyList())
                }
            }
        }
        //监听转盘列表集合
        turntableViewModel.turnTableListData.observe(viewLifecycleOwner){
            // The subtitles come from the stored model, not from the list this observer receives.
            val subTitleList : List<String>? = homeViewModel.turntableModel.value?.subTitleList
            // With no model or no subtitles, the cache is emptied and the wheel and base are
            // hidden. drawTextList is left as it was.
            if (subTitleList==null) {
                homeViewModel.drawTextCacheList.value = mutableListOf()
                showTurntableView(mutableListOf())
            } else {
                homeViewModel.drawTextList.value = subTitleList.toMutableList()
                homeViewModel.drawTextCacheList.value = subTitleList.toMutableList()

                showTurntableView(subTitleList)
            }

            // The title is blank when no model is stored.
            binding.tvTitle.text = homeViewModel.turntableModel.value?.title?: ""
        }

        homeViewModel.textResult.observe(viewLifecycleOwner) { data ->
            turntableSelectResultAdapter.updateData(data)
            // The results label is hidden when the list is empty, and the list scrolls so the
            // newest result stays in view.
            binding.tvResult.visibility = if (data.size>0) View.VISIBLE else View.GONE
            binding.rvResult.scrollToPosition(data.size-1)
        }

        // The model must be restored before the list request, because the list observer reads it.
        homeViewModel.turntableModel.value = spProvider.getObject(KEY_LAST_TURNTABLE_MODEL, TurntableModel::class.java)
        turntableViewModel.getTurntableList()

        // Any tap release on the root clears slice highlights. Only ACTION_UP is consumed.
        view?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.tsvTable.resetHighlightStatus()
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Sets colors before texts. Drawing is posted so it runs after the view is laid out. An empty
     * list hides the wheel and its base.
     */
    fun showTurntableView(textList: List<String>) {
        binding.tsvTable.setColorList(generateColorList(textList.size))
        binding.tsvTable.setTextList(textList)
        binding.tsvTable.post {
            binding.tsvTable.drawingTurntable()
        }
        tvResetStatus(textList)
        binding.rlTable.visibility = if (textList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivBaseSeat.visibility = if (textList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Reset is shown and enabled only when delete is on and entries remain. Otherwise it is
     * INVISIBLE, so it still keeps its layout space.
     */
    private fun tvResetStatus(textList: List<String>) {
        if (homeViewModel.turntableModel.value?.deleteSwitch == true && textList.isNotEmpty()) {
            binding.tvReset.visibility = View.VISIBLE
            binding.tvReset.isEnabled = true
        } else {
            binding.tvReset.visibility = View.INVISIBLE
            binding.tvReset.isEnabled = false
        }
        binding.tsvTable.setIsSelectPartHighlightSwitch(homeViewModel.turntableModel.value?.deleteSwitch == true)

    }

    /**
     * A non-OK result changes nothing. On OK, the returned model replaces the current one and is
     * saved only if it is non-null. The list is then reloaded and the wheel reset.
     */
    private val mEditTurntableLauncher = requestForResult { result ->
        if (result.resultCode != Activity.RESULT_OK) return@requestForResult
        homeViewModel.turntableModel.value = result.data?.getParcelableExtra(TurntableEditListFragment.KEY_TURNTABLE_DATA)
        homeViewModel.turntableModel.value?.run {
            spProvider.putObject(KEY_LAST_TURNTABLE_MODEL, this)
        }
        turntableViewModel.getTurntableList()
        clickToRest(null)
    }

    /**
     * Sends the current model's id as "current_id". It is null when no model is stored.
     */
    fun toEdit(view: View) {
        activity?.let { UMPostUtils.onEvent(it, "bigwheel_edit_click") }

        val intent = Intent(requireContext(), TurntableEditListActivity::class.java)
        mEditTurntableLauncher.launch(intent.putExtra("current_id", homeViewModel.turntableModel.value?.id))
    }

    /**
     * Does nothing when the cache is null or empty.
     */
    fun clickToRest(view: View?) {
        if (homeViewModel.drawTextCacheList.value.isNullOrEmpty()) return

        // 隐藏所有高亮显示
        binding.tsvTable.resetHighlightStatus()
        // Clears the wheel's running flag before the list is restored.
        binding.tsvTable.resetRunningFlag()

        activity?.let { UMPostUtils.onEvent(it, "bigwheel_reset_click") }

        // toMutableList copies the cache, so later edits to the working list leave the cache
        // intact.
        homeViewModel.drawTextList.value = homeViewModel.drawTextCacheList.value?.toMutableList()
        showTurntableView(homeViewModel.drawTextList.value!!)
        // Reapplies the model's delete switch to slice highlighting after the redraw.
        binding.tsvTable.setIsSelectPartHighlightSwitch(homeViewModel.turntableModel.value?.deleteSwitch == true)
        binding.tsvTable.resetDelStatus()
        homeViewModel.clearResultItems()
        // Clears the current choice asynchronously through postValue.
        turntableViewModel.currentChoose.postValue(null)

    }

//  生成转盘每部分的颜色列表
    private fun generateColorList(size: Int): List<Int> {
        // There are twelve base colors, assigned to slices in order.
        val defaultColorList = listOf(
            getColorByRes(R.color.color_aa70ff),
            getColorByRes(R.color.color_ff574b),
            getColorByRes(R.color.color_6174ff),
            getColorByRes(R.color.color_ff5ca3),
            getColorByRes(R.color.color_49e8f5),
            getColorByRes(R.color.color_ff9b9b),
            getColorByRes(R.color.color_887eff),
            getColorByRes(R.color.color_ff9a00),
            getColorByRes(R.color.color_da67ff),
            getColorByRes(R.color.color_00c0f1),
            getColorByRes(R.color.color_00be5b),
            getColorByRes(R.color.color_ff50e8)
        )
        val list = mutableListOf<Int>()
        for (i in 0 until size) {
            // Colors cycle by index. For 14 slices, slices 12 and 13 reuse colors 0 and 1.
            val color = defaultColorList[i % defaultColorList.size]
            list.add(color)
        }
        // When the count is one more than a multiple of twelve (13, 25, …), the last slice would
        // repeat the first slice's color. It gets color 1 instead: for 13 slices, slice 12 becomes
        // color 1 rather than color 0.
        if (size > 1 && size % defaultColorList.size == 1) {
            list[list.lastIndex] = defaultColorList[1]
        }
        return list
    }

    @ColorInt
    private fun getColorByRes(@ColorRes colorId: Int): Int {
        return resources.getColor(colorId)
    }

    override fun onDestroyView() {
        // Frees the audio player before the view hierarchy is torn down.
        AudioPlayer.release()
        super.onDestroyView()
    }

}
