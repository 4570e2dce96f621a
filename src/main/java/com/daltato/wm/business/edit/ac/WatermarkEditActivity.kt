/*
 * Hosts the screen for editing one watermark's fields, alpha and size, with a live preview built
 * from the same watermark object. The watermark comes in through the intent, is changed in place
 * by list taps, dialogs, activity results and a deleted-address event, and each change is saved
 * through SaveMarkViewModel field by field. The list adapter and the preview view are refreshed
 * after each change. Network time, the orientation sensor and the decibel LiveData push live
 * values into the preview unless the screen was opened from a just-taken photo. When the screen
 * closes, finish posts the edited watermark on the message bus.
 */
package com.daltato.wm.business.edit.ac

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.R
import com.daltato.wm.business.address.ac.WatermarkSelectAddressActivity
import com.daltato.wm.business.brand.ac.BrandEditActivity
import com.daltato.wm.business.edit.adapter.WaterMarkEditTableAdapter
import com.daltato.wm.business.edit.dialog.MarkAlphaDialog
import com.daltato.wm.business.edit.dialog.MarkSizeDialog
import com.daltato.wm.business.edit.dialog.WtEditMarkTitleDialog
import com.daltato.wm.business.edit.vm.NetTimeViewModel
import com.daltato.wm.business.edit.vm.SaveMarkViewModel
import com.daltato.wm.business.share.ac.ShareMarkActivity
import com.daltato.wm.databinding.WmLayoutActivityWatermarkEditBinding
import com.daltato.wm.entity.AddressEntity
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.event.WaterMarkEditFinishEvent
import com.daltato.wm.view.supper.SupperMarkViewNew
import events.DeleteAddressEvent
import app.json.AudioRecordHolder
import dialog.BindingRequest
import com.daltato.widget.view.BR
import eventbus.EventBus as MessageBus
import appcore.ChannelChecker
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtil
import common.dialog.showCommonDialog
import app.error.dialog.ErrorDialogHandler
import app.log.Logger
import app.watermark3.createWatermarkModel
import app.watermark3.formatTimestampGmt8
import app.watermark3.isEditableSource
import permission.request.requestPermissionsFromActivity
import app.watermark.SourceType
import app.util.isNotNullOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity that also listens to the orientation sensor itself; it registers in onResume and
 * unregisters in onPause and onDestroy.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class WatermarkEditActivity : Hilt_WatermarkEditActivity(), SensorEventListener {
    companion object {
        /**
         * Packs the watermark, the fromTakeSure flag and an optional shot location into extras
         * under the keys read back by the lazy properties below; takeLocation is only put when
         * non-null, so the getter then yields null.
         */
        fun start(
            con: Context,
            watermark: NewWatermarkBean,
            fromTakeSure: Boolean? = false,
            takeLocation: NewMarkLocation? = null
        ) {
            val intent = Intent(con, WatermarkEditActivity::class.java)
            intent.putExtra("watermark", watermark)
            intent.putExtra("fromTakeSure", fromTakeSure)
            takeLocation?.let { intent.putExtra("takeLocation", it) }
            con.startActivity(intent)
        }
    }

    /**
     * Created in onCreate by BindViewMangerV2 before initView runs, so no view access may happen
     * earlier.
     */
    lateinit var binding: WmLayoutActivityWatermarkEditBinding

    /**
     * The single model every handler mutates and saves; the 1004 result swaps in a new instance,
     * so nothing should hold an older reference across that result.
     */
    lateinit var watermark: NewWatermarkBean


    /**
     * 标记地址编辑
     */
    private var locationEdited = false

    /**
     * 来源于拍照回来，需要编辑
     */
    private val fromTakeSure by lazy {
        // Defaults to false when the extra is missing. When true, the preview keeps the photo's
        // time, decibel and azimuth instead of live values, and finish reports
        // canChangeHomeAddress as false.
        intent.getBooleanExtra("fromTakeSure", false)
    }

    override fun isCustomToolbar(): Boolean {
        return true
    }

    /**
     * Also bound as the layout's vm variable in onCreate, and its net time LiveData drives the
     * ticking clock.
     */
    private val timeViewModel by viewModels<NetTimeViewModel>()
    private val saveMarkViewModel by viewModels<SaveMarkViewModel>()
    /**
     * Created in onCreate; only its liveData is used, and each Int it emits goes through
     * applyAlphaUpdate to markView.updateDecibel.
     */
    private var locationHelper: AudioRecordHolder? = null

    private val takeLocation by lazy {
        // Null when start was called without takeLocation; then custom addresses keep their own
        // coordinates and findNearestCommonLocation returns null.
        intent?.getParcelableExtra<NewMarkLocation>("takeLocation")
    }

    /**
     * Footer 视图（透明度、尺寸调节面板）
     */
    private val footerView: android.view.View by lazy {
        // Inflated without a parent and added to the adapter as its footer, so the alpha and size
        // rows are looked up inside this view rather than the activity layout.
        LayoutInflater.from(this).inflate(R.layout.wm_layout_footer_watermark_edit, null)
    }

    /**
     * Stays null until setupMarkContainer runs from initView, so the null-safe calls before that
     * point do nothing.
     */
    private var markView: SupperMarkViewNew? = null


    /**
     * 水印字段编辑适配器
     */
    private val adapter: WaterMarkEditTableAdapter by lazy {
        // Lazily built on first use, which happens in initView when it is attached to the
        // RecyclerView; both click listeners write into watermark.fields and then save.
        WaterMarkEditTableAdapter().apply {
            // 添加 footerView 作为 RecyclerView 的底部视图
            addFooterView(footerView)
            setOnItemClickListener { adapter, view, position ->
                val data = (adapter.getItem(position) as NewWaterItemBean)

                //判断是否可以编辑
                if (data.type?.isEditableSource() != true) {
                    return@setOnItemClickListener
                }

                // Address needs both GPS on and the fine location permission before the address
                // picker opens; a denied permission does nothing further.
                if (data.type == SourceType.SOURCE_ADDRESS.value) {
                    //地点：GPS 已开启时申请定位权限，否则提示去设置打开
                    if (isGpsEnabled(this@WatermarkEditActivity)) {
                        // The picker gets the current location, the shot location and
                        // !fromTakeSure; its answer returns through onActivityResult.
                        this@WatermarkEditActivity.requestPermissionsFromActivity(
                            tipTitle = "位置权限使用说明",
                            tipContent = "在你使用含有地理位置的水印功能时，需您同意授权地理位置权限",
                            permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            result = { isGrant, _, _ ->
                                if (isGrant) {
                                    // 已经授予了所有请求的权限
                                    WatermarkSelectAddressActivity.startForResult(
                                        this@WatermarkEditActivity,
                                        watermark.location,
                                        takeLocation,
                                        !fromTakeSure
                                    )
                                }
                            }
                        )
                    } else {
                        // 去打开GPS
                        this@WatermarkEditActivity.showCommonDialog {
                            setTitle("提示")
                            setContent("没有打开GPS，请去设置打开")
                            setNegativeListener {

                            }
                            setPositiveListener {
                                openLocationSettings()
                            }
                        }
                    }
                    return@setOnItemClickListener
                }
                // Remark text is edited in its own activity; nothing changes here until a result
                // arrives.
                if (data.type == SourceType.SOURCE_REMARK.value) {
                    //备注
                    WtEditRemarkActivity.start(
                        this@WatermarkEditActivity,
                        data.content ?: "",
                        watermark.wm_id
                    )
                    return@setOnItemClickListener
                }
                // The brand editor gets the whole watermark; an edited copy can come back through
                // the 1004 result.
                if (data.type == SourceType.SOURCE_BRAND.value) {
                    //品牌logo
                    BrandEditActivity.start(this@WatermarkEditActivity, watermark)
                    return@setOnItemClickListener
                }
                // Only reached for types not handled above; items with neither edit flag set do
                // nothing.
                if (data.isEditTitle || data.isEditContent) {
                    WtEditMarkTitleDialog.show(
                        supportFragmentManager,
                        data,
                        watermark.name ?: ""
                    ) { wb ->
                        watermark.fields?.forEach {
                            // The dialog result is copied onto the field with the same field_id in
                            // watermark.fields.
                            if (it.field_id == data.field_id) {
                                it.title = wb.title
                                it.content = wb.content
                                // Non-empty content switches the field on and shows its view in
                                // the preview; empty content leaves the switch as it was.
                                if (it.content.isNotNullOrEmpty()) {
                                    it.isOpen = true
                                    val apt = markView?.spa?.get(data.field_id)
                                    apt?.visibility =
                                        if (data.isOpen) android.view.View.VISIBLE else android.view.View.GONE
                                }
                                // The adapter item is saved, not the matched field from
                                // watermark.fields.
                                saveMarkViewModel.saveMarkFieldList(data.wm_id, listOf(data))
                            }
                        }
                        // Runs after the loop even if no field_id matched, rebinding preview and
                        // list.
                        this@WatermarkEditActivity.refreshMarkViews()
                    }
                }
            }

            //title item child click 事件
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvSwitch) {
                    // The toggle flips the field in watermark.fields that has the item's field_id,
                    // based on the item's current isOpen.
                    val data = (adapter.getItem(position) as NewWaterItemBean)
                    if (data.isEditSwitch) {
                        watermark.fields?.forEach {
                            if (it.field_id == data.field_id) {
                                // The brand toggle goes through setBrandVisibility and also needs
                                // logoIsWithMark; other fields switch their own preview view
                                // between VISIBLE and GONE.
                                if (it.type == SourceType.SOURCE_BRAND.value) {
                                    it.isOpen = !data.isOpen
                                    markView?.setBrandVisibility(data.logoIsWithMark() && data.isOpen)
                                    adapter.notifyDataSetChanged()
                                } else {
                                    it.isOpen = !data.isOpen
                                    val apt = markView?.spa?.get(data.field_id)
                                    apt?.visibility =
                                        if (data.isOpen) android.view.View.VISIBLE else android.view.View.GONE
                                    adapter.notifyDataSetChanged()
                                }
                                // Saves each toggled field right away, one field per call.
                                saveMarkViewModel.saveMarkFieldList(it.wm_id, listOf(it))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the GPS provider counts; a device with just network location enabled reports false and
     * gets the settings dialog.
     */
    private fun isGpsEnabled(mContext: Context): Boolean {
        val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Request code 0 has no branch in onActivityResult, so after returning from settings the
        // user must tap the address item again.
        startActivityForResult(intent, 0)
    }

    /**
     * 刷新水印相关视图
     * 在水印数据更新后调用，负责更新预览视图和字段列表
     */
    @SuppressLint("SetTextI18n")
    private fun refreshMarkViews() {
        // 更新水印预览视图
        markView?.bindWatermark(watermark)

        // 更新字段列表
        adapter.setNewInstance(watermark.fields)
        // Called after every field change; the preview is rebound first, then the list receives
        // watermark.fields again and redraws in full.
        adapter.notifyDataSetChanged()
    }

    /**
     * Starts at construction time, so sensor events in the first 300 ms are dropped by the
     * throttle.
     */
    private var lastSensorTime = System.currentTimeMillis()

    /**
     * 实时更新时间内容到时间 item
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateTimeContent(content: String) {
        // Changes only the list items; the preview's time is set separately via setWatermarkTime.
        adapter.data.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                it.content = content
            }
        }
        adapter.notifyDataSetChanged()
    }


    /**
     * 根据水印位置更新地址 item 的显示内容
     */
    private fun updateAddressFromLocation(location: NewMarkLocation? = null) {
        //更新列表
        adapter.data.forEach {
            // Open address items show a text chosen from watermark.location.errorCode: 1 and 2
            // give fixed messages, any other code joins district and address with a dot; a null
            // location leaves the content unchanged.
            if (it.type == SourceType.SOURCE_ADDRESS.value) {
                if (it.isOpen) {
                    watermark.location?.let { loc ->
                        it.content = when (loc.errorCode) {
                            1 -> {
                                // 用户未开启定位权限
                                "未开启定位权限"
                            }
                            2 -> {
                                //定位失败
                                "网络不佳无法获取定位"
                            }
                            else -> {
                                //默认城区位置信息
                                "${loc.district}·${loc.address}"
                            }
                        }
                    }
                } else {
                    // A switched-off address item always reads as hidden, whatever the location
                    // holds.
                    it.content = "已隐藏"
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout with timeViewModel as its vm variable; the cast assumes the returned
        // binding is of this type.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(
                R.layout.wm_layout_activity_watermark_edit,
                BR.vm,
                timeViewModel
            )
        ) as WmLayoutActivityWatermarkEditBinding
        // Error UI of timeViewModel follows this activity's lifecycle and shows errors with
        // ErrorDialogHandler.
        timeViewModel.getCommonUi().bindLifecycleOwner(this)
        timeViewModel.getCommonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // A missing extra is swallowed here, leaving watermark uninitialized, so initView would
        // then fail on first access.
        try {
            val data = intent.getParcelableExtra<NewWatermarkBean>("watermark")
            watermark = data!!
        } catch (_: Exception) {
        }
        initView()
        initClickListeners()
        // Values from this LiveData reach the preview only while the activity is at least started,
        // as observe ties them to this lifecycle.
        locationHelper = AudioRecordHolder(this)
        locationHelper?.liveData?.observe(this) {
            // 更新水印绘制
            applyAlphaUpdate(it)
        }

        //未授予录音权限时，分贝显示为默认值
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without microphone permission the live preview shows -1 as the decibel value;
            // photo-based previews keep their own value.
            if (!fromTakeSure) {
                markView?.updateDecibel(-1)
            }
        }
        // 获取传感器管理器
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        Logger.print("${takeLocation?.latitude}")
    }

    /**
     * Holds the current one-second ticker so that a new net time or onDestroy can cancel it.
     */
    var timeWaitJob: Job? = null

    private var sensorManager: SensorManager? = null
    /**
     * Forwards each emitted value to the decibel display, only for live previews.
     */
    private fun applyAlphaUpdate(it: Int) {
        if (!fromTakeSure) {
            markView?.updateDecibel(it)
        }
    }

    /**
     * Stops the ticker and the sensor listener when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeWaitJob?.cancel()
        timeWaitJob = null
        sensorManager?.unregisterListener(this@WatermarkEditActivity)
    }

    @SuppressLint("SetTextI18n")
    fun initView() {


        // Share button shows only when ChannelChecker.isGcdkxjChannel returns true.
        binding.ivShare.isVisible = ChannelChecker.isGcdkxjChannel()

        binding.tvTitle.text = watermark.name


        // Asynchronous; the time arrives through the observer set up in initObserve.
        timeViewModel.fetchNetTime()
        binding.recyclerView.adapter = adapter

        updateAddressFromLocation()

        // Footer labels show alpha and size as percentages, for example alpha 80 is shown as 80%.
        footerView.findViewById<android.widget.TextView>(R.id.tvMarkEditAlphaText)?.text =
            "${watermark.alpha}%"
        footerView.findViewById<android.widget.TextView>(R.id.tvWaterMarkSize)?.text =
            "${watermark.size}%"

        // Builds the preview and hands watermark.fields to the adapter, so fields are in the list
        // only after this call.
        setupMarkContainer()
        binding.ivShare.onClick {
            ShareMarkActivity.start(this, watermark)
        }

        binding.ivBack.onClick {
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Reads REQ_REMARK_TEXT into every remark field, a null extra clearing it, and
                // forces the field on only when the text is non-empty.
                1002 -> {
                    val content = data?.getStringExtra("REQ_REMARK_TEXT")
                    watermark.fields?.forEach {
                        if (it.type == SourceType.SOURCE_REMARK.value) {
                            it.content = content
                            if (it.content.isNotNullOrEmpty()) {
                                it.isOpen = true
                                val apt = markView?.spa?.get(it.field_id)
                                apt?.visibility =
                                    if (it.isOpen) android.view.View.VISIBLE else android.view.View.GONE
                            }
                            saveMarkViewModel.saveMarkFieldList(it.wm_id, listOf(it))
                        }
                    }
                    this@WatermarkEditActivity.refreshMarkViews()

                }

                1003 -> {
                    // Reads MARK_LOCATION; without it nothing changes.
                    val loc = data?.getParcelableExtra<NewMarkLocation>("MARK_LOCATION")
                    if (loc != null) {
                        // A custom address keeps its own text but takes coordinates, city, codes
                        // and province from the shot location, when there is one.
                        if (loc.isCustomAddress) {
                            //自定义地址、使用拍摄位置经纬度
                            val shotLocation = takeLocation
                            if (shotLocation != null) {
                                loc.latitude = shotLocation.latitude
                                loc.longitude = shotLocation.longitude
                                loc.city = shotLocation.city
                                loc.adCode = shotLocation.adCode
                                loc.cityCode = shotLocation.cityCode
                                loc.province = shotLocation.province
                            }
                        }
                        watermark.location = loc
                        // Reported by finish as isChangLocation so that the receiver knows the
                        // address was changed here.
                        locationEdited = true
                        watermark.fields?.forEach {
                            if (it.type == SourceType.SOURCE_ADDRESS.value) {
                                // Address fields always switch on after a pick, even if the user
                                // had hidden them.
                                it.content = loc.locationString
                                it.isOpen = true
                                val apt = markView?.spa?.get(it.field_id)
                                apt?.visibility =
                                    if (it.isOpen) android.view.View.VISIBLE else android.view.View.GONE
                                saveMarkViewModel.saveMarkFieldList(it.wm_id, listOf(it))
                            }
                        }
                        this@WatermarkEditActivity.refreshMarkViews()
                    }
                }

                // Replaces the whole watermark with the returned copy and saves its brand fields;
                // the preview gets the new bean and logo path before the list is reloaded.
                1004 -> {
                    val wmBean = data?.getParcelableExtra<NewWatermarkBean>("watermark")
                    watermark = wmBean!!
                    watermark.fields?.forEach {
                        if (it.type == SourceType.SOURCE_BRAND.value) {
                            markView?.watermarkBean = watermark
                            markView?.setBrandImagePath(it.content ?: "")
                            saveMarkViewModel.saveMarkFieldList(it.wm_id, listOf(it))
                        }
                    }
                    // 更新 adapter 数据以反映品牌 logo 的变化
                    adapter.setNewInstance(watermark.fields)
                    // Reloads the list from the new bean, whose fields are other objects than
                    // those the adapter held before.
                    adapter.notifyDataSetChanged()

                }
            }
        }
    }

    private fun setupMarkContainer() {
        // Clears the container first so that a rebuild replaces the old preview instead of adding
        // a second one.
        findViewById<LinearLayout>(R.id.llMarkContainer)!!.removeAllViews()
        // createWatermarkModel picks the preview view for this watermark; spa, updateDecibel and
        // the other calls elsewhere go to this view.
        markView = watermark.createWatermarkModel(this)
        findViewById<LinearLayout>(R.id.llMarkContainer)!!.addView(markView)

        // Photo-based edits show the photo's own time; a null time is formatted from 0.
        if (fromTakeSure) {
            val date = (watermark.time?.time ?: 0).formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            val week = DateUtil.getWeekdayName(date[0])
            val timeText = "${date[0]} $week ${date[1]}"

            //时间 item
            watermark.fields?.find {
                it.type == SourceType.SOURCE_TIME.value
            }?.content = timeText
        }
        // The list gets the same field objects as watermark.fields, including the time text set
        // just above.
        adapter.setNewInstance(watermark.fields)
    }

    /**
     * Posts the final watermark before closing, on the save button and on the back button alike.
     */
    override fun finish() {
        // 回传最新的水印对象
        MessageBus.of(null).get(WaterMarkEditFinishEvent::class.java)
            .post(
                WaterMarkEditFinishEvent(
                    markBean = watermark,
                    isChangLocation = locationEdited,
                    canChangeHomeAddress = !fromTakeSure
                )
            )

        super.finish()
    }

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        super.initObserve()
        // Reacts only when the deleted address has the same poiId as the current one; a null
        // current location never matches a non-null poiId.
        MessageBus.of(this).get(DeleteAddressEvent::class.java)
            .observe {
                val location = watermark.location

                // 事件中的 poiId 与当前水印地址一致时，改用附近的常用地址
                if (it != null && it.poiId == location?.poiId) {
                    // A null result leaves the deleted address in place, as nothing is written.
                    val loc = findNearestCommonLocation()
                    if (loc != null) {
                        watermark.location = loc
                        locationEdited = true
                        watermark.fields?.forEach { field ->
                            if (field.type == SourceType.SOURCE_ADDRESS.value) {
                                field.content = loc.locationString
                                field.isOpen = true
                                val apt = markView?.spa?.get(field.field_id)
                                apt?.visibility =
                                    if (field.isOpen) android.view.View.VISIBLE else android.view.View.GONE
                                saveMarkViewModel.saveMarkFieldList(
                                    field.wm_id,
                                    listOf(field)
                                )
                            }
                        }
                        this@WatermarkEditActivity.refreshMarkViews()
                    }
                }
            }

        // Live time is ignored for photo-based edits and for timestamps of zero or less.
        val time = Observer<NewMarkTime> { time ->
            if (!fromTakeSure && time.time > 0) {
                onTimeChanged(time)
            }
        }
        // Tied to this lifecycle, so ticks from updateTimestamp update the UI only while started.
        timeViewModel.getNetTimeData().observe(this, time)
    }

    /**
     * 通用时间处理、更新时间
     */
    private fun onTimeChanged(time: NewMarkTime) {
        //更新列表时间item 显示内容
        val date = time.time.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
        // The formatted text is split at its single space into day and time, then rebuilt as day,
        // weekday name, time.
        val week = DateUtil.getWeekdayName(date[0])
        val timeText = "${date[0]} $week ${date[1]}"
        updateTimeContent(timeText)
        // The preview gets the raw NewMarkTime, while the list gets the formatted text.
        markView?.setWatermarkTime(time)

        // 启动秒计时！
        startTimeWait(time.time)
    }

    /**
     * 秒计时
     */
    private fun startTimeWait(startTime: Long) {
        //启动秒计时前、先清除
        timeWaitJob?.cancel()
        // Any earlier ticker is cancelled first, so only one loop runs at a time.
        timeWaitJob = null
        // Waits on IO, posts each tick on Main, and runs until cancelled by a new time, onDestroy
        // or the end of lifecycleScope.
        timeWaitJob = lifecycleScope.launch(Dispatchers.IO) {
            //  每秒在主线程更新一次时间
            repeat(Int.MAX_VALUE) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    // Each tick sends startTime plus 1000 to the view model, which feeds back into
                    // the time observer.
                    timeViewModel.updateTimestamp(startTime + 1000)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initClickListeners() {
        // 底部确定按钮
        findViewById<android.widget.TextView>(R.id.tvMarkEditSaveBtn).onClick {
            // Save only closes the screen; field changes were saved as they happened, and finish
            // posts the result.
            finish()
        }
        // Alpha 调节

        footerView.findViewById<RelativeLayout>(R.id.llMarkEditAlpha).onClick {
            // The first callback applies each chosen alpha to the preview and label; the second
            // persists alpha and size together.
            MarkAlphaDialog.show(
                supportFragmentManager,
                watermark.alpha,
                {
                    watermark.alpha = it
                    footerView.findViewById<android.widget.TextView>(R.id.tvMarkEditAlphaText)?.text =
                        "${watermark.alpha}%"
                    this@WatermarkEditActivity.refreshMarkViews()
                },
                {
                    saveMarkViewModel.saveMarkAlphaAndSize(
                        watermark.wm_id,
                        watermark.alpha,
                        watermark.size
                    )
                }
            )
        }


        // 尺寸调节
        footerView.findViewById<ConstraintLayout>(R.id.clWaterMarkSize).onClick {
            // Same pattern as alpha: live preview updates in the first callback, saving of alpha
            // and size in the second.
            MarkSizeDialog.show(
                supportFragmentManager,
                watermark.size,
                {
                    watermark.size = it
                    footerView.findViewById<android.widget.TextView>(R.id.tvWaterMarkSize)?.text =
                        "${watermark.size}%"
                    this@WatermarkEditActivity.refreshMarkViews()
                }, {
                    saveMarkViewModel.saveMarkAlphaAndSize(watermark.wm_id, watermark.alpha, watermark.size)
                }
            )
        }


    }

    /**
     * 查找距离拍摄点最近的常用地址（200米范围内）
     */
    private fun findNearestCommonLocation(): NewMarkLocation? {
        // 获取常用地址列表
        val commonAddressJson = CameraKVData.commonAddress
        // Without a shot location no search happens and the method returns null.
        val shotLocation = takeLocation
        if (shotLocation != null) {
            val takeLatLng = LatLng(shotLocation.latitude, shotLocation.longitude)
            // 如果有常用地址，查找200米范围内的最近地址
            if (commonAddressJson.isNotEmpty()) {
                // The stored JSON is read as a list of AddressEntity; an empty string skips
                // parsing and returns the shot location.
                val gson = Gson()
                val type = object : TypeToken<List<AddressEntity>>() {}.type
                val addressList: List<AddressEntity> =
                    gson.fromJson(commonAddressJson, type)
                // An empty stored list means no candidate, so the shot location itself is used.
                if (addressList.isEmpty()) {
                    return takeLocation
                }
                // The minimum starts at the first entry's distance, so a candidate wins only if it
                // is under 200 m and no farther than all earlier ones.
                var min: Float =
                    AMapUtils.calculateLineDistance(
                        takeLatLng,
                        LatLng(
                            addressList[0].poiItem.latLonPoint.latitude,
                            addressList[0].poiItem.latLonPoint.longitude
                        )
                    )
                var nearIndex = -1
                addressList.forEachIndexed { index, addressEntity ->
                    val distance = AMapUtils.calculateLineDistance(
                        takeLatLng,
                        LatLng(
                            addressEntity.poiItem.latLonPoint.latitude,
                            addressEntity.poiItem.latLonPoint.longitude
                        )
                    )
                    // With entries at 300, 150 and 80 m, index 1 replaces the 300 seed, then index
                    // 2 wins at 80; an entry that ties the current minimum also replaces it.
                    if (distance < 200f && distance <= min) {
                        min = distance
                        nearIndex = index
                    }
                }
                // With no entry under 200 m the index stays -1 and the shot location is returned
                // below.
                if (nearIndex >= 0) {
                    val nearItem = addressList[nearIndex].poiItem
                    // Keeps the shot's district, bearing, altitude and speed, but takes title,
                    // coordinates, poiId, city and adCode from the nearest stored address.
                    return NewMarkLocation(
                        shotLocation.district,
                        nearItem.title,
                        nearItem.latLonPoint.longitude,
                        nearItem.latLonPoint.latitude,
                        false,
                        nearItem.poiId,
                        nearItem.cityName,
                        nearItem.adCode,
                        bearing = shotLocation.bearing,
                        altitude = shotLocation.altitude,
                        speed = shotLocation.speed,
                    )
                }
            }
            return shotLocation
        }

        return null
    }

    /**
     * Throttled to one update per 300 ms: an event arriving 250 ms after the last accepted one is
     * dropped.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // 每300ms更新一次水印信息
        if (System.currentTimeMillis() - lastSensorTime < 1 * 300) {
            return
        }
        lastSensorTime = System.currentTimeMillis()
        if (event != null) {
            // values[0] of the orientation sensor is the azimuth in degrees, truncated to Int.
            if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
                val rotation = event.values[0].toInt() // 方位角（0-360度）
                if (!fromTakeSure) {
                    markView?.updateAzimuth(rotation)
                }
            }
        }
        // A null event that gets past the throttle sets the azimuth to -1, even for photo-based
        // edits.
        if (event == null) {
            markView?.updateAzimuth(-1)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Unregisters while in the background so sensor events stop reaching the preview.
     */
    override fun onPause() {
        super.onPause()
        // 注销传感器监听
        sensorManager?.unregisterListener(this)
    }

    /**
     * Registers again each time the screen resumes, at game rate; the 300 ms throttle limits how
     * often this rate reaches the preview.
     */
    override fun onResume() {
        super.onResume()
        // 注册方向传感器监听
        sensorManager?.registerListener(
            this,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME
        )
    }


}
