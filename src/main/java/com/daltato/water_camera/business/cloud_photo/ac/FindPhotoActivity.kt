/*
 * Lets the user choose a date range and a set of previously used watermarks, then opens
 * FindPhotoResultActivity with those filters. In onCreate the layout is bound to
 * MyProjectViewModel, and the bus_id and album_type extras are read before loading data. Clicks
 * either open a date picker that edits startCalendar or endCalendar, or open UseModelListActivity,
 * whose result updates the view model's watermark ids and tempWmString. The search button copies
 * both dates into the view model and starts the result page with the collected values.
 */
package com.daltato.water_camera.business.cloud_photo.ac

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.daltato.widget.view.BR
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.entity.UseWaterMarkModelListEntity.UserWMModelEntity
import com.daltato.water_camera.databinding.WtLayoutAcFindPhotoBinding
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.view.extend.onClick
import dialog.BindingRequest
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtil
import app.error.dialog.ErrorDialogHandler
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.picker.TimePickerUtils

@AndroidEntryPoint
class FindPhotoActivity : Hilt_FindPhotoActivity() {
//VM相关
    private val viewModel: MyProjectViewModel by viewModels()
    lateinit var binding: WtLayoutAcFindPhotoBinding
    /**
     * The start defaults to January 1 of the current year at the current time of day, and the end
     * defaults to now, so the initial range is year-to-date.
     */
    private var startCalendar = Calendar.getInstance().apply {
        set(Calendar.MONTH, Calendar.JANUARY)
        set(Calendar.DAY_OF_MONTH, 1)
    }
    private var endCalendar = Calendar.getInstance()
    /**
     * Comma-joined names of the selected watermarks; an empty value means none was chosen, and
     * openResultPage then shows a placeholder label.
     */
    var tempWmString = ""

    override fun initObserve() {
        super.initObserve()
        viewModel.getUseModelList().observe(this) { models ->
            onModelListChanged(models)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindClicks and the date texts below, since every later step reads
        // binding.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.wt_layout_ac_find_photo, BR.vm, viewModel)
        )
        viewModel.commonUi().bindLifecycleOwner(this)
        viewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())

        setTitle("查找照片")
        binding.startTimeText.text = DateUtil.formatCalendar(startCalendar)
        binding.endTimeText.text = DateUtil.formatCalendar(endCalendar)
        bindClicks()
        // A missing bus_id becomes an empty string and a missing album_type becomes 0; both are
        // set before loadData runs.
        viewModel.setBusId(intent.getStringExtra("bus_id") ?: "")
        viewModel.setAlbumType(intent.getIntExtra("album_type", 0))
        viewModel.loadData()
    }

    private fun bindClicks() {
        binding.startTimeContainer.onClick { showDatePicker(true) }
        binding.endTimeContainer.onClick { showDatePicker(false) }
        binding.waterMarkContainer.onClick {
            // A null or empty list shows a toast and does not navigate.
            if (viewModel.getUseModelList().value.isNullOrEmpty()) {
                showToast("没有使用过的水印")
            } else {
                val intent = Intent(this, UseModelListActivity::class.java)
                // The whole list is sent, including each entry's isSelect flag, and the picker
                // returns it under the same key for handleSelectResult.
                intent.putParcelableArrayListExtra(
                    "use_water_mark_model_list",
                    viewModel.getUseModelList().value!!.toMutableList() as ArrayList<UserWMModelEntity>
                )
                activityResultLauncher.launch(intent)
            }
        }
        binding.searchButton.onClick {

            // The view model gets the default formatting, while openResultPage formats the same
            // calendars with the false flag for the result page.
            viewModel.setStartDate(DateUtil.formatCalendar(startCalendar))
            viewModel.setEndDate(DateUtil.formatCalendar(endCalendar))
            openResultPage()
        }

    }

    private fun openResultPage() {
        val startTimeStr: String = DateUtil.formatCalendar(startCalendar, false)
        val endTimeStr: String = DateUtil.formatCalendar(endCalendar, false)
        val wtString = if (tempWmString.isEmpty()) "未选择" else tempWmString
        FindPhotoResultActivity.start(
            this, startTimeStr, endTimeStr, wtString, viewModel.busId,
            viewModel.getWmIds(), viewModel.busId, viewModel.albumType
        )
    }

    //Region 日历选择相关

    /**
     * 展示日历选择器
     * @param isStart 是否是开始时间
     */
    private fun showDatePicker(isStart: Boolean) {
        TimePickerUtils.showTimePicker(
            this, (if (isStart) startCalendar else endCalendar)
        ) { date: Date?, v: View? -> onDatePicked(isStart, date, v) }
    }

    /**
     * 日期选择后的回调
     * @param isStart 是否是开始时间
     * @param date  选择后的时间
     */
    private fun onDatePicked(isStart: Boolean, date: Date?, v: View?) {
        if (date == null) {
            return
        }
        /**
         * 时间矫正
         */
        if (isStart && endCalendar.time.before(date) && !DateUtil.isSameDay(
                endCalendar.time,
                date
            )
            || !isStart && date.before(startCalendar.time) && !DateUtil.isSameDay(
                startCalendar.time,
                date
            )
        ) {
            showToast(if (isStart) "开始时间不能大于结束时间" else "结束时间不能小于开始时间")
            return
        }
        // Only the edited bound changes, so later picks are still checked against the other one.
        if (isStart) {
            startCalendar.time = date
            binding.startTimeText.text = DateUtil.formatCalendar(startCalendar)
        } else {
            endCalendar.time = date
            binding.endTimeText.text = DateUtil.formatCalendar(endCalendar)
        }
    }
    //endRegion 日历选择相关

    //Region 水印选择相关
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? -> handleSelectResult(result) }

    /**
     * 处理水印选择结果
     */
    private fun handleSelectResult(result: ActivityResult?) {
        // A cancelled or failed result keeps the previous selection unchanged.
        if (result == null || result.resultCode != Activity.RESULT_OK) {
            return
        }
        // The ids and names are rebuilt from scratch on each result, so deselected items drop out.
        val wmIds: MutableList<Int> = ArrayList<Int>()
        tempWmString = ""
        val models = result.data?.getParcelableArrayListExtra<UserWMModelEntity>("use_water_mark_model_list")
        models?.let {
            for (item in it) {
                if (item.isSelect) {
                    // A selected entry with a null wmId still adds its name but no id.
                    item.wmId?.let { id -> wmIds.add(id.toInt()) }
                    tempWmString += item.name + ","
                }
            }
        }
        viewModel.setWmIds(wmIds.toIntArray())
        // Drops the trailing comma, so "A,B," becomes "A,B".
        if (tempWmString.length > 0) {
            tempWmString = tempWmString.substring(0, tempWmString.length - 1)
        }
        // The returned list is then written back into the LiveData, so the next picker launch
        // shows these selection flags.
        binding.waterMarkText.text = tempWmString
        (viewModel.getUseModelList() as MutableLiveData<List<UserWMModelEntity>?>).value = models
    }

    /**
     * 模板列表变更后续处理
     */
    private fun onModelListChanged(models: List<*>?) {
    }
    //endRegion 水印选择相关

    companion object {
        // Navigator
        fun start(context: Context, albumType: Int, busId: String?) {
            // The extra keys match the ones onCreate reads.
            val starter = Intent(context, FindPhotoActivity::class.java)
            starter.putExtra("album_type", albumType)
            starter.putExtra("bus_id", busId)
            context.startActivity(starter)
        }
    }
}
