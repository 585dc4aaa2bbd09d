/*
 * Shows a grid of pictures from a RandomPicModel, runs a random pick through RandomPicViewModel
 * and moves each picked picture into a horizontal selected list. onCreate saves any model passed
 * in the intent to shared preferences, then always reads the model back from there, so the last
 * saved model is shown when none is passed. The view model's randomIndex moves a highlight through
 * the grid, randomStatus turns that highlight into a selection or clears selections, and each
 * randomPicModel change rebuilds both adapters. Editing opens SelectImageModelActivity through a
 * result launcher whose returned model is saved and posted back into the view model.
 */
package com.calmelia.dxiaode.ui.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dotools.umlibrary.UMPostUtils
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActiviyRandomPictureBinding
import com.calmelia.dxiaode.model.PictureVo
import com.calmelia.dxiaode.model.RandomPicModel
import com.calmelia.dxiaode.provider.sp.SharedPreferencesProvider
import com.calmelia.dxiaode.ui.adapter.NineGridPicAdapter
import com.calmelia.dxiaode.ui.adapter.RandomSelectedAdapter
import com.calmelia.dxiaode.ui.base.BaseActivity
import com.calmelia.dxiaode.util.AudioPlayer
import com.calmelia.dxiaode.viewmodel.RandomPicViewModel

class RandomPicActivity : BaseActivity<ActiviyRandomPictureBinding>() {
    lateinit var randomPicViewModel: RandomPicViewModel
    private var mNineGridAdapter: NineGridPicAdapter? = null
    private var mSelectedAdapter: RandomSelectedAdapter? = null
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    override fun initLayoutResId(): Int = R.layout.activiy_random_picture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container = this
        // registerForActivityResult has to be called before the activity is started, which is why
        // the launcher is created here in onCreate.
        launcherResult = createActivityResultLauncher()
        randomPicViewModel = ViewModelProvider(this).get(RandomPicViewModel::class.java)
        // This is null when the activity is started without a model, as startRandomPic allows.
        randomPicViewModel.randomPicModel.value =
            intent.getParcelableExtra(INTENT_RANDOM_PIC_MODEL)
        randomPicViewModel.randomPicModel.value?.let {
            SharedPreferencesProvider().putObject(
                KEY_LAST_RANDOM_PIC_MODEL,
                it
            )
        }
        // The model is read back from preferences even when the intent supplied one, so a missing
        // extra falls back to the last saved model, and the value stays null only if nothing was
        // ever saved.
        randomPicViewModel.randomPicModel.value =
            SharedPreferencesProvider().getObject(
                KEY_LAST_RANDOM_PIC_MODEL,
                RandomPicModel::class.java
            )
        if (randomPicViewModel.randomPicModel.value != null) {
            if (randomPicViewModel.randomPicModel.value?.selectList.isNullOrEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.llEmpty.visibility = View.GONE
            }
        } else {
            binding.llEmpty.visibility = View.VISIBLE
        }
        randomPicViewModel.randomPicModel.value?.let {
            randomPicViewModel.setRandomPicModel(it)
        }
        // For each emitted index, the highlight is removed from the item just before it and set on
        // the item at index; only that one neighbour is cleared. Example with 9 items: index 4
        // clears item 3, while index 0 wraps and clears item 8.
        randomPicViewModel.randomIndex.observe(this) { index ->
            mNineGridAdapter?.switchDel = randomPicViewModel.randomPicModel.value?.deleteSwitch == true
            mNineGridAdapter?.data?.forEachIndexed { i, model ->
                //改变随机状态
                if (index != null && i == index) {
                    //取消前一个的随机状态
                    if (i > 0) {
                        mNineGridAdapter?.data?.get(i - 1)?.randomChecked = false
                        mNineGridAdapter?.notifyItemChanged(i - 1)
                    } else {
                        // The size ?: 1 fallback keeps the computed position at 0 when the adapter
                        // has no data.
                        mNineGridAdapter?.data?.get((mNineGridAdapter?.data?.size
                            ?: 1) - 1)?.randomChecked = false
                        mNineGridAdapter?.notifyItemChanged((mNineGridAdapter?.data?.size ?: 1) - 1)
                    }
                    model.randomChecked = true
                    mNineGridAdapter?.notifyItemChanged(i)
                }
            }
        }
        // binding.vm is reassigned so the layout re-reads the view model on every status change.
        randomPicViewModel.randomStatus.observe(this) { status ->
            binding.vm = randomPicViewModel
            // RESULT_READY turns every highlighted item into a selected one and adds it to the
            // selected list.
            if (status == RandomPicViewModel.RESULT_READY) {
                mNineGridAdapter?.data?.forEachIndexed { index, model ->
                    if (model.randomChecked) {
                        model.randomChecked = false
                        model.isChecked = true
                        mSelectedAdapter?.addData(model)
                        //支持剔除，才记录顺序，否则显示-1
                        if (randomPicViewModel.randomPicModel.value?.deleteSwitch == true) {
                            //记录显示顺序
                            randomPicViewModel.randomShowIndex.value = randomPicViewModel.randomShowIndex.value!! + 1
                            model.data.position = randomPicViewModel.randomShowIndex.value!!
                            randomPicViewModel.randomIntList.add(index)
                        } else {
                            // Without the delete switch the picked item gets no order number and
                            // shows -1.
                            model.data.position = -1
                        }
                        mNineGridAdapter?.notifyItemChanged(index)
                    }
                }
            } else if (status == RandomPicViewModel.RESULT_RESET) {
                // Selections are cleared on RESULT_RESET only when the delete switch is off. With
                // it on, checked items stay marked.
                if (randomPicViewModel.randomPicModel.value?.deleteSwitch == false) {
                    mNineGridAdapter?.data?.forEachIndexed { index, model ->
                        if (model.isChecked) {
                            model.isChecked = false
                            mNineGridAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        // Every model emission creates new adapters and reloads the grid, so highlight and check
        // state held by the old adapters is dropped.
        randomPicViewModel.randomPicModel.observe(this) {
            binding.vm = randomPicViewModel
            initSelectedList()
            initPictureList()
        }
    }

    private fun initSelectedList() {
        mSelectedAdapter = RandomSelectedAdapter()
        binding.rvSelectedList.layoutManager =
            LinearLayoutManager(
                binding.rvSelectedList.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvSelectedList.adapter = mSelectedAdapter
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The current selection is cleared before the edited model is applied.
                reset()
                result.data?.let { data ->
                    val randomPicModel = data.getParcelableExtra<RandomPicModel>("result")
                    randomPicModel?.let {
                        if (it.selectList.isNullOrEmpty()) {
                            binding.llEmpty.visibility = View.VISIBLE
                        } else {
                            binding.llEmpty.visibility = View.GONE
                        }
                        SharedPreferencesProvider().putObject(KEY_LAST_RANDOM_PIC_MODEL, it)
                        // postValue triggers the observer above, which rebuilds both lists from
                        // the new selectList.
                        randomPicViewModel.randomPicModel.postValue(it)

                    }
                }
            }
        }
    }


    private fun initPictureList() {
        mNineGridAdapter = NineGridPicAdapter()
        binding.rvPictureList.layoutManager =
            GridLayoutManager(binding.rvPictureList.context, 6).apply {
                (binding.rvPictureList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                // The grid has 6 spans. TYPE_TWO_UNTIL_FOUR takes 3 spans, giving two per row, and
                // every other type takes 2, giving three per row.
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // When the data or the item is null, the else branch applies and the span
                        // is 2.
                        return when (mNineGridAdapter?.data?.get(position)?.type) {
                            PictureVo.TYPE_TWO_UNTIL_FOUR -> {
                                3
                            }
                            PictureVo.TYPE_FIVE_UNTIL_NINE,
                            2,
                            -1 -> {
                                2
                            }
                            else -> {
                                2
                            }
                        }
                    }
                }
            }
        binding.rvPictureList.adapter = mNineGridAdapter
        randomPicViewModel.randomPicModel.value?.selectList?.let {
            mNineGridAdapter?.setList(it)
        }
    }

    /**
     * The view argument is not used. The current model id is passed along, and it is null when no
     * model is loaded.
     */
    fun addImage(view: View) {
        UMPostUtils.onEvent(this, "random_edit_click")
        val intent = Intent(this, SelectImageModelActivity::class.java)
        intent.putExtra("current_id", randomPicViewModel.randomPicModel.value?.id)
        launcherResult?.launch(intent)
    }

    fun clickReset() {
        UMPostUtils.onEvent(this, "random_reset_click")
        reset()
    }

    /**
     * The view model is reset first. Only items with isChecked set are cleared and redrawn, and
     * then the selected list is emptied.
     */
    private fun reset() {
        randomPicViewModel.reset()
        mNineGridAdapter?.data?.forEachIndexed { index, model ->
            if (model.isChecked) {
                model.randomChecked = false
                model.isChecked = false
                mNineGridAdapter?.notifyItemChanged(index)
            }
        }
        mSelectedAdapter?.setList(arrayListOf())
    }

    fun startRandom() {
        // An adapter that does not exist yet counts as 0 pictures.
        val size = mNineGridAdapter?.data?.size ?: 0
        // The event is logged only when the view model reports that a run started.
        if (randomPicViewModel.startRandomPic(size))
            UMPostUtils.onEvent(this, "random_start_click")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's work and the shared audio player are released, and the result launcher
        // is unregistered.
        randomPicViewModel.destroy()
        AudioPlayer.release()
        launcherResult?.unregister()
    }

    /**
     * Wraps a CountDownTimer and reports progress as a step count through the onTick and onFinish
     * callbacks. Inside the overrides, onTick(Int) and onFinish(Int) call the lambda properties,
     * because no member function takes an Int.
     */
    inner class TimeCount(
        private val millisInFuture: Long,
        countDownInterval: Long,
        var onTick: (Int) -> Unit,
        var onFinish: (Int) -> Unit
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * 计时完毕时触发
         */
        override fun onFinish() {

            // -1 marks the end of the countdown rather than a step.
            onFinish(-1)
        }

        /**
         * 计时过程显示
         */
        override fun onTick(millisUntilFinished: Long) {
            // Elapsed time is counted in 200 ms steps whatever countDownInterval is. For example,
            // with 3000 ms in total and 2400 ms left, this gives 600 / 200 = 3.
            val timeCount = ((millisInFuture - millisUntilFinished) / 200).toInt()
            onTick(timeCount)
        }
    }

    companion object {
        /**
         * Intent extra key for the model passed in by startRandomPic.
         */
        const val INTENT_RANDOM_PIC_MODEL = "INTENT_RANDOM_PIC_MODEL"
        /**
         * Preferences key under which the last shown or edited model is stored.
         */
        const val KEY_LAST_RANDOM_PIC_MODEL = "KEY_LAST_RANDOM_PIC_MODEL"

        /**
         * Returns without doing anything when context is null. The model is optional, and without
         * one the activity shows the last saved model.
         */
        fun startRandomPic(context: Context?, randomPicModel: RandomPicModel? = null) {
            context ?: return
            val intent = Intent(context, RandomPicActivity::class.java)
            randomPicModel?.let {
                intent.putExtra(INTENT_RANDOM_PIC_MODEL, randomPicModel)
            }
            context.startActivity(intent)
        }

    }

}
