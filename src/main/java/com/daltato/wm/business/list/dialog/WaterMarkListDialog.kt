/*
 * Shows a full-window dialog where the user picks a watermark from categorised lists, with a live
 * preview of the current pick. A horizontal RecyclerView of category tabs and a ViewPager2 of
 * MarkListFragment pages are built from WaterMarkListViewModel.classifies and kept in step through
 * the adapter's isSelect flags and selectedIndex/previousIndex. A pick goes through finishEdit,
 * which rebuilds the preview inside markContainer and then posts WaterMarkEditFinishEvent on the
 * EventBus. The preview's time comes from NetTimeViewModel and is ticked by a one-second
 * coroutine, and its azimuth comes from the orientation sensor; fromTakeSure freezes both.
 * Instances must come from show(), which sets the dismiss listener and starting state before
 * showing, because initDialog closes any instance without that listener.
 */
package com.daltato.wm.business.list.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import builder.WatermarkLayoutBuilder
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.R
import com.daltato.wm.business.edit.ac.WatermarkEditActivity
import com.daltato.wm.business.edit.vm.NetTimeViewModel
import com.daltato.wm.business.list.adapter.WmListDialogClassifyAdapter
import com.daltato.wm.business.list.fragment.MarkListFragment
import com.daltato.wm.business.list.vm.WaterMarkListViewModel
import com.daltato.wm.business.share.ac.ShareMarkActivity
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.entity.NewWatermarkClassifyBean
import com.daltato.wm.event.WaterMarkEditFinishEvent
import com.daltato.wm.view.supper.WaterMarkLayout
import dialog.DialogAnimator
import eventbus.EventBus
import app.watermark5.WatermarkSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Selection changes flip isSelect on two tabs at once, so the whole tab adapter is refreshed
 * rather than single items.
 */
@SuppressLint("NotifyDataSetChanged")
class WaterMarkListDialog : Hilt_WaterMarkListDialog(), SensorEventListener {

    override fun getLayoutRes(): Int {
        return R.layout.wm_layout_dialog_watermark_list
    }

    // 每秒刷新时间的协程任务
    private var timeWaitJob: Job? = null
    /**
     * Fallback location that applyWaterMark writes into a picked watermark whose own location is
     * null.
     */
    private var location: NewMarkLocation? = null
    /**
     * Passed to WatermarkEditActivity from the edit callback; show() assigns it only when a
     * non-null value is given.
     */
    private var takeLocation: NewMarkLocation? = null
    private var fromTake = false
    /**
     * When true, picked marks inherit the time, azimuth and location of the current bean, and
     * network-time and sensor updates are ignored, so the preview keeps the captured values.
     */
    private var fromTakeSure = false

    //当前水印数据
    private var waterMarkBean: NewWatermarkBean? = null

    //分类列表和viewPager联动的选中位置
    private var selectedIndex = 0 // 当前选中项
    /**
     * The tab selected before the latest tap; smoothScrollToSelected compares it with
     * selectedIndex to choose the scroll direction.
     */
    private var previousIndex = 0  // 上次选中项
    private var classifyRecycler: RecyclerView? = null

    //水印预览
    private var waterMarkLayout: WaterMarkLayout? = null
    private var markContainer: LinearLayout? = null

    //传感器相关
    private var sensorManager: SensorManager? = null
    /**
     * Starts at creation time, so sensor events in the first 300 ms are dropped by the throttle in
     * onSensorChanged.
     */
    private var lastSensorTime: Long = System.currentTimeMillis()
    /**
     * -1 means no direction. The value from show() goes to the preview and is copied into picks
     * under fromTakeSure; sensor readings go only to the layout and never change this field.
     */
    private var azimuth = -1

    // 分类列表
    private var classifyList: MutableList<NewWatermarkClassifyBean>? = null
    private val classifyAdapter: WmListDialogClassifyAdapter by lazy {
        WmListDialogClassifyAdapter().apply {
            setOnItemClickListener { _, _, position ->

                val bean = classifyAdapter.getItem(position)

                //记录上次选中项，并选中点击的分类
                classifyAdapter.data.forEachIndexed { index, classifyBean ->
                    if (classifyBean.isSelect) {
                        // Read from the old flag before the loop clears it; tapping the tab that
                        // is already selected leaves previousIndex equal to selectedIndex, so no
                        // extra scroll happens.
                        previousIndex = index
                    }
                    classifyBean.isSelect = false
                    if (bean.classify_id == classifyBean.classify_id) {
                        classifyBean.isSelect = true
                        selectedIndex = index
                    }
                }

                // Moving the pager also fires onPageSelected, which sets the same tab's flag
                // again.
                viewPager?.setCurrentItem(selectedIndex)

                classifyAdapter.notifyDataSetChanged()
                smoothScrollToSelected()

            }
        }
    }

    /**
     * Scrolls up to two tabs past the new selection in the direction of travel so the next tabs
     * show. With 10 tabs, going from 0 to 2 scrolls to 4; going from 4 to 1 finds 1-2 below zero
     * and scrolls to 0. Equal indices do not scroll.
     */
    private fun smoothScrollToSelected() {
        when {
            //向右切换时，多滚动一到两项
            selectedIndex > previousIndex -> {
                if (selectedIndex + 2 <= classifyAdapter.data.size) {
                    classifyRecycler?.smoothScrollToPosition(selectedIndex + 2)
                } else if (selectedIndex + 1 <= classifyAdapter.data.size) {
                    classifyRecycler?.smoothScrollToPosition(selectedIndex + 1)
                }
            }
            //向左切换时，多滚动一到两项
            selectedIndex < previousIndex -> {
                if (selectedIndex - 2 >= 0) {
                    classifyRecycler?.smoothScrollToPosition(selectedIndex - 2)
                } else if (selectedIndex - 1 >= 0) {
                    classifyRecycler?.smoothScrollToPosition(selectedIndex - 1)
                }
            }
        }
    }

    /**
     * 应用水印并发送编辑完成事件
     */
    private fun finishEdit(
        it: NewWatermarkBean?,
        classifyId: String,
    ) {
        // The preview is rebuilt before the event is posted. A null bean empties the preview, as
        // the no-mark button uses.
        applyWaterMark(it)

        // refreshClassifyId is whatever the caller passes. The item callback reads it before
        // storing the new category, so it carries the previously selected category.
        EventBus.get(null).with(WaterMarkEditFinishEvent::class.java).post(
            WaterMarkEditFinishEvent(
                markBean = it,
                isChangLocation = false,
                isChangeMark = true,
                refreshClassifyId = classifyId
            )
        )
    }

    /**
     * 刷新水印布局
     */
    private fun applyWaterMark(
        it: NewWatermarkBean?,
    ) {
        // Keeps the bean itself, not a copy, so filling in the location below changes the object
        // the caller passed in.
        waterMarkBean = it

        if (it?.location == null) {
            waterMarkBean?.location = location
        }
        refreshWaterMarkLayout(true)
    }

    private val waterMarkListOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * The owner is this dialog, so the view model lives in the dialog's own ViewModelStore. Extras
     * and factory come from the dialog's defaults, with an empty-extras fallback.
     */
    private val waterMarkListViewModel: WaterMarkListViewModel by createViewModelLazy(
        WaterMarkListViewModel::class,
        { waterMarkListOwner.viewModelStore },
        {
            (waterMarkListOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (waterMarkListOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        })

    private val netTimeOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    private val netTimeViewModel: NetTimeViewModel by createViewModelLazy(
        NetTimeViewModel::class,
        { netTimeOwner.viewModelStore },
        {
            (netTimeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (netTimeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        })

    /**
     * Called with the dialog whose views are looked up below. The tab and pager wiring, the
     * preview and the network-time observer are all set up here.
     */
    override fun initDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no watermark or callback, so it is closed.
        if (dismissListener == null) {
            dismissAllowingStateLoss()
            return
        }
        // The list observer is attached first, then refresh asks the view model for the
        // categories.
        observeClassifyList()
        waterMarkListViewModel.refresh()
        dialog?.apply {
            classifyRecycler = findViewById(R.id.rlMarkClassify)
            // The no-mark button is hidden whenever WatermarkSelection.shouldHideNoMark() returns
            // true.
            val ivNoMark = findViewById<ImageView>(R.id.ivNoMark)!!.apply {
                visibility = if (WatermarkSelection.shouldHideNoMark()) View.GONE else View.VISIBLE
            }
            val rlBg = findViewById<RelativeLayout>(R.id.rlBg)
            val rlMyMarkClose = findViewById<ImageView>(R.id.rlMyMarkClose)

            viewPager = findViewById(R.id.vp)
            // One MarkListFragment per category. The count is 0 until classifyList arrives, and
            // observeClassifyList notifies the adapter when it changes.
            viewPager?.adapter = object : FragmentStateAdapter(this@WaterMarkListDialog) {
                override fun getItemCount(): Int = classifyList?.size ?: 0
                override fun createFragment(position: Int): Fragment {
                    val id = classifyList?.get(position)?.classify_id

                    return MarkListFragment.create(id).apply {
                        setItemSelectCallback {
                            // A null item or a mark already flagged as selected is ignored, so
                            // re-tapping the current mark posts no event.
                            if (it != null && it.isSelect) return@setItemSelectCallback
                            if (it != null) {
                                if (fromTakeSure) {
                                    it.time = waterMarkBean?.time
                                    it.azimuth = azimuth
                                    it.location = waterMarkBean?.location
                                }
                                // The previous category id is read before the new one is stored; a
                                // missing or null category falls back to "-1".
                                val classifyId = CameraKVData.getLastSelectClassifyId() ?: "-1"
                                finishEdit(it, classifyId)
                                CameraKVData.setLastSelectClassifyId(it.classify_id ?: "-1")
                                CameraKVData.setLastSelectMarkId(it.wm_id)
                            }
                        }

                        //编辑回调
                        setEditCallback { _ ->
                            waterMarkBean?.apply {
                                // Opens the editor with the dialog's current preview bean, not the
                                // callback's argument. The dialog closes even when no bean is set.
                                WatermarkEditActivity.start(
                                    this@WaterMarkListDialog.requireContext(), this, fromTakeSure, takeLocation
                                )
                            }
                            this@WaterMarkListDialog.dismissAllowingStateLoss()
                        }

                        //分享回调
                        setShareCallback { _ ->
                            waterMarkBean?.apply {
                                // Same pattern as edit: the current preview bean is shared and the
                                // dialog closes either way.
                                ShareMarkActivity.start(this@WaterMarkListDialog.requireContext(), this)
                            }
                            this@WaterMarkListDialog.dismissAllowingStateLoss()
                        }

                        setFeedbackCallback {
                            this@WaterMarkListDialog.dismissAllowingStateLoss()
                        }

                    }
                }
            }
            //recycle和viewpage联动
            viewPager?.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Swiping pages moves the tab flags. The tap handler derives previousIndex from
                // these flags, so a swiped selection is seen on the next tap.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 更新选中状态
                    classifyAdapter.data.forEach { it.isSelect = false }
                    // Indexing by page position relies on the tab data and the pages both coming
                    // from classifyList.
                    classifyAdapter.data[position].isSelect = true
                    classifyAdapter.notifyDataSetChanged()
                    classifyRecycler?.smoothScrollToPosition(position)
                }
            })

            classifyRecycler?.apply {
                layoutManager = LinearLayoutManager(this@WaterMarkListDialog.context)
                    .apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                adapter = classifyAdapter
            }

            // Stores "0" and 0 as the selection, posts an event with a null bean so the preview is
            // emptied, then closes.
            ivNoMark.onClick {
                CameraKVData.setLastSelectClassifyId("0")
                CameraKVData.setLastSelectMarkId(0)
                finishEdit(null, CameraKVData.getLastSelectClassifyId() ?: "0")
                dismissAllowingStateLoss()
            }

            rlMyMarkClose.onClick {
                dismissAllowingStateLoss()
            }
            // A tap on the background outside the panel closes the dialog.
            rlBg.onClick { dismissAllowingStateLoss() }
            // Network time is requested before the observer below is attached.
            netTimeViewModel.fetchNetTime()

            markContainer = findViewById(R.id.llMarkContainer)
            refreshWaterMarkLayout(false)
            // When not frozen by fromTakeSure, each time value updates the preview and restarts
            // the one-second ticker from that value.
            netTimeViewModel.getNetTimeData().observe(this@WaterMarkListDialog) {
                if (!fromTakeSure) {
                    waterMarkLayout?.setMKLTime(it)
                    startTimeWait(it.time, 1000L)
                }
            }
            // Only obtained here; listener registration happens in onResume.
            sensorManager = requireActivity().getSystemService(
                Context.SENSOR_SERVICE
            ) as? SensorManager
        }

    }

    /**
     * Cancels any running ticker first, so at most one job is active. Each second it switches to
     * the main thread and asks the view model for the start value plus 1000 ms. It stops when
     * cancelled or when lifecycleScope ends, well before Int.MAX_VALUE repeats.
     */
    private fun startTimeWait(it: Long, oldTimeStamp: Long) {
        timeWaitJob?.cancel()
        timeWaitJob = null

        timeWaitJob = lifecycleScope.launch(Dispatchers.IO) {
            repeat(Int.MAX_VALUE) { _ ->
                delay(1000)
                //切换到主线程更新时间
                withContext(Dispatchers.Main) {
                    netTimeViewModel.updateTimestamp(it + 1000)
                }
            }
        }
    }

    private var viewPager: ViewPager2? = null

    /**
     * Clears the container and builds a new WaterMarkLayout from the current bean. isSwitch is
     * false on the first build in initDialog and true after a pick. With no bean or no context the
     * container stays empty. The preview ignores touches and starts from the stored azimuth.
     */
    private fun refreshWaterMarkLayout(isSwitch: Boolean?) {
        markContainer?.removeAllViews()
        waterMarkBean?.apply {
            waterMarkLayout =
                context?.let {
                    WatermarkLayoutBuilder(it, this).setIsSwitch(isSwitch).setCloseCallback {
                        dismissAllowingStateLoss()
                    }.build()
                }

            waterMarkLayout?.setMKLCanTouch(false)
            waterMarkLayout?.setMKLAzimuthChange(azimuth ?: -1)
            markContainer?.addView(waterMarkLayout)
        }
    }

    /**
     * The caller's listener runs before the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Only show() assigns this plain field, which is why initDialog treats a null value as an
     * instance it must close.
     */
    private var dismissListener: (() -> Unit)? = null

    /**
     * Stops the ticker and the sensor together with the view, so neither touches a removed
     * preview.
     */
    override fun onDestroyView() {
        //取消时间刷新任务
        timeWaitJob?.cancel()
        timeWaitJob = null
        sensorManager?.unregisterListener(this@WaterMarkListDialog)
        super.onDestroyView()
    }

    /**
     * Each emission replaces classifyList and resets both adapters. Tabs are hidden when there is
     * only one category. Every flagged category posts a setCurrentItem, and posts run in order, so
     * the last flagged one ends up selected. With no flag the tabs scroll to the start.
     */
    private fun observeClassifyList() {
        waterMarkListViewModel.classifies.observe(this) { list ->
            classifyList = list?.toMutableList()
            classifyAdapter.setNewInstance(classifyList)
            viewPager?.adapter?.notifyDataSetChanged()
            if (!classifyList.isNullOrEmpty()) {
                classifyRecycler?.visibility =
                    if ((classifyList?.size ?: 0) > 1) View.VISIBLE else View.GONE
                var hasSelected = false
                classifyList!!.forEachIndexed { index, bean ->
                    if (bean.isSelect) {
                        selectedIndex = index
                        // Deferred to the pager's message queue instead of running inside the
                        // observer.
                        viewPager?.post {
                            viewPager?.setCurrentItem(index)
                            smoothScrollToSelected()
                        }
                        hasSelected = true
                    }
                }
                if (!hasSelected) {
                    classifyRecycler?.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Fills the whole window, anchored at the bottom, then applies DialogAnimator style 2 to the
     * window.
     */
    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        val attributes = window?.attributes
        attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window?.attributes = attributes
        window?.apply { DialogAnimator.applyWindowStyle(2, this) }
    }

    override fun onPause() {
        super.onPause()
        // 注销传感器监听
        sensorManager?.unregisterListener(this@WaterMarkListDialog)
    }

    /**
     * Listens for the orientation sensor at game rate. onPause removes the listener, so it only
     * runs while the dialog is resumed.
     */
    override fun onResume() {
        super.onResume()
        // 注册指南针方向传感器
        sensorManager?.apply {
            registerListener(
                this@WaterMarkListDialog,
                getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    /**
     * Accepts at most one event per 300 ms. With the last accepted event at 0 ms, events at 100 ms
     * and 350 ms give only the 350 ms one. The throttle runs before the null check, so a null
     * event also resets the timer and sets the preview azimuth to -1.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // 减少更新频率
        if (System.currentTimeMillis() - lastSensorTime < 300) return
        lastSensorTime = System.currentTimeMillis()
        // 根据传感器类型进行不同处理
        event?.apply {
            when (sensor.type) {
                Sensor.TYPE_ORIENTATION -> run {
                    val mX = values[0] // 方位角
                    if (fromTakeSure) return@run
                    waterMarkLayout?.setMKLAzimuthChange(mX.toInt())
                }
            }
        } ?: run {
            waterMarkLayout?.setMKLAzimuthChange(-1)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    companion object {
        /**
         * Null flags become false and a null azimuth becomes -1. The dialog is shown under an
         * empty tag and returned to the caller.
         */
        fun show(
            waterMarkBean: NewWatermarkBean?,
            location: NewMarkLocation?,
            manager: FragmentManager,
            fromTake: Boolean? = false,
            fromTakeSure: Boolean? = false,
            takeLocation: NewMarkLocation? = null,
            azimuth: Int? = -1,
            dialogMissListener: () -> Unit
        ): WaterMarkListDialog {
            val waterMarkListDialog = WaterMarkListDialog()
            waterMarkListDialog.dismissListener = dialogMissListener
            waterMarkListDialog.waterMarkBean = waterMarkBean
            waterMarkListDialog.location = location
            waterMarkListDialog.fromTake = fromTake ?: false
            waterMarkListDialog.fromTakeSure = fromTakeSure ?: false
            waterMarkListDialog.azimuth = azimuth ?: -1
            if (takeLocation != null) {
                waterMarkListDialog.takeLocation = takeLocation
            }
            waterMarkListDialog.show(manager, "")
            return waterMarkListDialog
        }
    }
}
