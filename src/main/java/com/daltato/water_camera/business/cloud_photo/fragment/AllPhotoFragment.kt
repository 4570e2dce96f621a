/*
 * Shows a team's cloud photos as a paged timeline, filtered to all time or to one chosen day, with
 * a banner that follows the background photo upload service. onViewCreated attaches the footer and
 * empty views, binds clicks and observers, and binds to SyncPhotoService. It then asks for network
 * time and the first page. The connection pushes each upload-status change into the banner, and
 * the list reloads from page 1 whenever no task is uploading or failed. renderTimeAxis replaces
 * the adapter data on page 1 and appends merged data on later pages. When a chosen day has no more
 * data, it asks for the previous shooting day, which then labels the "see earlier photos" views.
 */
package com.daltato.water_camera.business.cloud_photo.fragment

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.daltato.widget.view.BR
import com.haibin.calendarview.Calendar as CalendarDate
import appcore.ChannelChecker
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.ac.FindPhotoActivity
import com.daltato.water_camera.business.cloud_photo.adapter.MyAllCloudPhotoListAdapter
import com.daltato.water_camera.business.cloud_photo.dialog.CalendarSelectDialog
import com.daltato.water_camera.business.cloud_photo.dialog.MapSelectDialog
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.business.cloud_photo.entity.PreTakeTimeEntity
import com.daltato.water_camera.business.cloud_photo.entity.TimeAxisPhotoEntity
import com.daltato.water_camera.business.cloud_photo.entity.DateTagListEntity
import app.photo.callback.PhotoListCallback
import app.photo.callback.FileSelectCallback
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.vm.TeamListViewModel
import com.daltato.water_camera.databinding.WtFragmentAllPhotoBinding
import com.daltato.water_camera.upload.SyncPhotoService
import com.daltato.water_camera.watermark.entity.PreDelRefreshEvent
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity
import com.daltato.water_camera.watermark.ui.activity.SyncPhotoListActivity
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.recyclerview.xrecyclerview.OnLoadMoreListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import com.daltato.wm.business.edit.vm.NetTimeViewModel
import com.daltato.wm.entity.NewMarkTime
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtil
import app.qrcode.ResourceUtils
import common.dialog.showCommonDialog
import app.error.dialog.ErrorDialogHandler
import eventbus.EventBus
import app.watermark7.WaterMemberState
import app.screen.ScreenTool
import java.util.Calendar
import ui.toast.ToastUtils2
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import upload.UploadState
import app.util.hide
import app.util.isNotNullOrEmpty
import app.util.show

/**
 * Expects the "team" and "is_hide_personal_switch" arguments that create() writes. Without them
 * teamEntity is null, the busId sent to the view model is an empty string and the sync switch
 * starts off.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class AllPhotoFragment : Hilt_AllPhotoFragment() {

    private val projectViewModel: MyProjectViewModel by viewModels()
    private val teamListViewModel: TeamListViewModel by viewModels()
    private val netTimeViewModel: NetTimeViewModel by viewModels()
    private lateinit var binding: WtFragmentAllPhotoBinding
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected or onDestroyView. Every
     * use goes through ?. so calls made while unbound are skipped.
     */
    private var syncBinder: SyncPhotoService.SyncBinder? = null
    private var previewPosition = 0
    private var footerView: View? = null
    private var emptyView: View? = null
    /**
     * The footer's and the empty view's "see earlier" labels are looked up in onViewCreated before
     * bindClicks runs, so their click handlers attach to real views.
     */
    private var seePrePhotoView: TextView? = null
    private var seePrePhotoEmptyView: TextView? = null
    /**
     * Holds the full screen height; the back-to-top button appears once the list has scrolled past
     * half of it, e.g. height 2400 shows it from offset 1200.
     */
    private var topOffset = 0
    /**
     * Holds the previous shooting day once onPreTakeTimeChanged succeeds; the "see earlier" clicks
     * copy it into selectedDate. Until then it holds the time this fragment was created.
     */
    private val calendar = Calendar.getInstance()
    /**
     * The day the list is filtered by, with a 1-based month; it is only passed on to the calendar
     * dialog while tvDate does not show the all-time text.
     */
    private val selectedDate = CalendarDate()
    /**
     * Today's date taken from network time in onNetTimeChanged, with a 1-based month; the calendar
     * dialog receives it.
     */
    private val pickedDate = CalendarDate()
    /**
     * Created on first access in onCreateView and kept for the fragment's life, so it outlives a
     * destroyed view.
     */
    private val photoAdapter by lazy {
        MyAllCloudPhotoListAdapter().apply {
            setPhotoClickListener(object : PhotoListCallback {
                override fun onPhotoPageLoaded(datalist: List<EveryDayPhotoEntity.PhotoBean>, position1: Int, position2: Int) {
                    previewPosition = position2
                    PreviewPhotoActivity.start(
                        requireActivity(),
                        datalist as ArrayList<EveryDayPhotoEntity.PhotoBean>,
                        position1,
                        0
                    )
                }
            })
            setLocationClickListener(object : FileSelectCallback {
                override fun onFileSelected(address: String, lat: String, lon: String, position: Int) {
                    openMap(address, lat, lon)
                }
            })
        }
    }

    companion object {
        /**
         * A null hidePersonalSwitch is stored as false, so the personal switch stays visible.
         */
        fun create(
            teamEntity: TeamListEntity.TeamEntity?,
            hidePersonalSwitch: Boolean?
        ): AllPhotoFragment {
            return AllPhotoFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("team", teamEntity)
                bundle.putBoolean("is_hide_personal_switch", hidePersonalSwitch ?: false)
                arguments = bundle
            }
        }
    }

    private fun observeSyncState() {
        // Runs from onServiceConnected, so it starts only once a binder exists. Each emission
        // recomputes the banner from the whole task map rather than from the emitted value.
        syncBinder?.getUploadStatusLiveData()?.observe(this) {
            onSyncStateChanged(it)
        }
    }

    private fun onSyncStateChanged(uploadState: UploadState?) {
        // Both lists are null when the binder is missing, which counts as empty below.
        val failList = syncBinder?.getUploadTask()?.filter { it.value.state == UploadState.FAIL }
        val uploadingList = syncBinder?.getUploadTask()?.filter { it.value.state == UploadState.UPLOADING }
        // Uploading takes precedence over failure in the text. With 2 uploading and 1 failed, the
        // banner reads the syncing text with 2 and hides the see and retry buttons. With 0
        // uploading and 1 failed, it shows the failure text with 1 and both buttons.
        binding.clSyncState.isVisible = !(failList.isNullOrEmpty() && uploadingList.isNullOrEmpty())
        binding.tvSyncState.text = if (!uploadingList.isNullOrEmpty()) "正在同步(${uploadingList?.size})..." else "同步失败(${failList?.size})"
        binding.tvSee.isVisible = uploadingList.isNullOrEmpty()
        binding.tvRetry.isVisible = uploadingList.isNullOrEmpty()
        // Reloads from page 1 whenever the banner ends up hidden, including a first emission with
        // no tasks at all.
        if (binding.clSyncState.isVisible.not()) refreshList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.wt_fragment_all_photo, container, false)
        // Touching photoAdapter here creates it before onViewCreated adds the footer and empty
        // views.
        binding.setVariable(BR.adapter, photoAdapter)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topOffset = ScreenTool.getFullScreenHeight(requireContext())
        projectViewModel.commonUi().bindLifecycle(this)
        projectViewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())
        teamListViewModel.commonUi.bindLifecycle(this)
        teamListViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // A missing team gives an empty busId.
        projectViewModel.setBusId(teamEntity?.busId ?: "")
        footerView = LayoutInflater.from(requireContext()).inflate(R.layout.wt_footer_all_photo, null)
        emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.wt_emptyview_all_photo, null)
        footerView?.let {
            seePrePhotoView = it.findViewById(R.id.tvSeePrePhoto)
            // The adapter survives a destroyed view, so old footers are removed first; otherwise a
            // recreated view would stack a second footer.
            photoAdapter.removeAllFooterView()
            photoAdapter.addFooterView(it)
        }
        emptyView?.let {
            seePrePhotoEmptyView = it.findViewById(R.id.tvSeePrePhotoEmpty)
            photoAdapter.setEmptyView(it)
        }
        binding.tvDate.text = "全部时间"
        // Paging goes through the view model; renderTimeAxis later ends the load-more state or
        // marks no more data.
        binding.rvPhoto.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(recyclerView: XRecyclerView) {
                projectViewModel.loadMore()
            }
        })
        binding.tvBack.isVisible = ChannelChecker.isDirectExitChannel()
        binding.rvPhoto.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // The offset is checked only when scrolling stops, so the button does not
                    // flicker during a fling.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val offset = recyclerView.computeVerticalScrollOffset()
                        if (offset < (topOffset / 2)) {
                            binding.ivTop.hide()
                        } else {
                            binding.ivTop.show()
                        }
                    }
                }
            }
        })
        // Must run after the footer and empty views are found above, or the "see earlier" labels
        // get no click handler.
        bindClicks()
        observeData()
        // The sync banner follows the upload service while the view exists.
        requireActivity().bindService(
            Intent(requireActivity(), SyncPhotoService::class.java),
            syncServiceConnection,
            Context.BIND_AUTO_CREATE
        )
        // Network time fills pickedDate and the view model's time before the first refresh result
        // arrives.
        netTimeViewModel.fetchNetTime()
        projectViewModel.refresh()
        // The guide shows only while the stored flag is true; renderTimeAxis and
        // onGuideShowChanged clear the flag once photos or photo dates exist.
        if (CameraKVData.getGuideShow()) binding.rlGuideTake.show() else {
            binding.rlGuideTake.hide()
            CameraKVData.setGuideShow(false)
        }
        // A null team or null isSync starts the switch as off.
        binding.ivSyncSwitch.isSelected = (teamEntity?.isSync ?: false) == true
        updateSwitchImage()
        // Only an explicit true hides the switch; false and null keep it.
        if (hidePersonalSwitch == true) binding.clPersonalSwitch.isVisible = false
    }

    private val teamEntity by lazy { arguments?.getParcelable<TeamListEntity.TeamEntity>("team") }

    private val hidePersonalSwitch by lazy { arguments?.getBoolean("is_hide_personal_switch", false) }

    private val syncServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // The safe cast leaves syncBinder null for any other binder type, so the banner never
            // updates.
            syncBinder = iBinder as? SyncPhotoService.SyncBinder
            observeSyncState()

            syncBinder?.getLoginExpiredLiveData()?.observe(viewLifecycleOwner) {
                if (it) {
                    // The value is reset to false before the error shows, so a re-delivered true
                    // is not handled twice.
                    syncBinder?.getLoginExpiredLiveData()?.value = false
                    projectViewModel.commonUi().errorUIBinder.showError("请登录您的账号")
                }
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            // Only a crash of the service's process leads here. An unbind does not, which is why
            // onDestroyView clears syncBinder itself.
            syncBinder = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the bindService call in onViewCreated.
        requireActivity().unbindService(syncServiceConnection)
        // Cleared by hand because unbindService does not trigger onServiceDisconnected.
        syncBinder = null
    }

    /**
     * The title is updated first because updateDateTitle pushes the selected date into the view
     * model, which the refresh then reads.
     */
    private fun refreshFromCalendar() {
        updateDateTitle(true)
        refreshList()
    }

    private fun updateDateTitle(selectedDateByUser: Boolean) {
        // Hides the footer's "see earlier" label on every date change; only a new successful
        // previous-day result shows it again.
        seePrePhotoView?.hide()
        if (selectedDateByUser) {
            binding.ivDateState.setImageResource(R.mipmap.wt_icon_cloud_calendar_close)
            binding.tvDate.text =
                "${selectedDate.year}年${selectedDate.month}月${selectedDate.day}日"
            // Passes the selected day through DateUtil's dash formatter; the month is already
            // 1-based here.
            projectViewModel.setSelectDate(
                DateUtil.instance.formatDateDash(
                    selectedDate.year,
                    selectedDate.month, selectedDate.day
                )
            )
        } else {
            binding.ivDateState.setImageResource(R.mipmap.wt_icon_cloud_more_black)
            binding.tvDate.text = "全部时间"
            // Clearing the date string switches the view model back to all time.
            projectViewModel.setSelectDate("")
        }
    }

    private fun toggleAlbumSync() {
        // The switch flips before the request is sent. Its image only changes when syncStateResult
        // emits, through updateSwitchImage.
        binding.ivSyncSwitch.isSelected = binding.ivSyncSwitch.isSelected.not()
        // A missing albumId is sent as null rather than as a string.
        teamListViewModel.requestSyncState(
            (teamEntity?.albumId)?.toString(), binding.ivSyncSwitch.isSelected, ""
        )
    }

    private fun onSyncSwitchClick() {
        trackEvent(TrackEvent.WATER_PICTURES_SYNC)
        // Turning sync off needs confirmation in a dialog; turning it on takes effect at once.
        if (binding.ivSyncSwitch.isSelected) {
            //需要弹窗提示
            showCommonDialog {
                setTitle("关闭后，拍摄的照片/视频将无法自动同步到相册中")
                cancelable(false)
                setNegativeText("再想想")
                negativeTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                setPositiveText("确认关闭")
                positiveTextColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack32))
                setNegativeListener {

                }
                setPositiveListener {
                    toggleAlbumSync()
                }
            }
        } else toggleAlbumSync()

    }

    private fun refreshList() {
        // Expands the app bar and scrolls up so page 1 starts from the top. Resetting the no-more
        // flag lets load-more fire again after a list that had ended.
        binding.appBarLayout.setExpanded(true)
        projectViewModel.scrollToTop()
        projectViewModel.setPage(1)
        binding.rvPhoto.resetNoMoreData()
        // An empty selected date means "all time" (the view model reads it for the request).
        projectViewModel.refresh()
    }

    private fun updateSwitchImage() {
        binding.ivSyncSwitch.setImageResource(if (binding.ivSyncSwitch.isSelected) R.drawable.wt_icon_switch_open else R.drawable.wt_icon_switch_close)
    }

    private fun openMap(address: String, lat: String, lon: String) {
        // Unparseable coordinates become 0.0, which then fails the positive check below. For
        // example, lat "abc" leads to the toast.
        val latitude = lat.toDoubleOrNull() ?: (0.0 ?: 0.0)
        val longitude = lon.toDoubleOrNull() ?: (0.0 ?: 0.0)
        // Needs a usable address and both coordinates above zero. Anything else only shows the "no
        // location" toast.
        if (address.isNotEmpty() && address.contains("未获取").not() && latitude > 0 && longitude > 0) {
            // Checks three map app packages; the dialog gets one flag per package so it can offer
            // only the installed ones.
            val hasAMap =
                ResourceUtils.isPackageInstalled(requireActivity(), "com.autonavi.minimap")
            val hasTencentMap = ResourceUtils.isPackageInstalled(
                requireActivity(), "com.tencent.map"
            )
            val hasBaiduMap =
                ResourceUtils.isPackageInstalled(requireActivity(), "com.baidu.BaiduMap")
            if (hasAMap || hasTencentMap || hasBaiduMap) {
                val selectMapBean = EveryDayPhotoEntity.MapSelectBean(
                    hasAMap,
                    hasTencentMap, hasBaiduMap, address, latitude, longitude
                )
                MapSelectDialog.show(childFragmentManager, selectMapBean)
            } else {
                showCommonDialog {
                    setTitle("温馨提示")
                    setMessage("请先安装地图app")
                    setShowCancel(false)
                    setPositiveListener {

                    }
                }
            }
        } else ToastUtils2.showToast(requireActivity(), "未获取到定位信息")
    }

    private fun bindClicks() {
        binding.ivSyncSwitch.onClick { onSyncSwitchClick() }
        // A manual refresh also fetches network time again, so pickedDate stays current.
        binding.tvRefresh.onClick {
            netTimeViewModel.fetchNetTime()
            refreshList()
        }
        binding.tvFindPhoto.onClick {
            // Uses the busId held by WaterMemberState, not the team argument's busId.
            FindPhotoActivity.start(requireContext(), 0, WaterMemberState.instance.getBusId())
        }
        binding.tvBack.onClick { requireActivity().finish() }
        binding.tvRetry.onClick {
            syncBinder?.resumeAllTasks()
        }
        binding.tvSee.onClick {
            startActivity(Intent(requireActivity(), SyncPhotoListActivity::class.java))
        }
        // Passes the current selection only while a day is chosen, along with today and the known
        // photo dates. A null pick from the dialog changes nothing.
        binding.llSelectDate.onClick {
            CalendarSelectDialog.show(
                childFragmentManager,
                if (binding.tvDate.text != "全部时间") selectedDate else null,
                pickedDate,
                projectViewModel.getPhotoDateList().value,
                {
                    it?.let {
                        selectedDate.year = it.year
                        selectedDate.month = it.month
                        selectedDate.day = it.day
                        refreshFromCalendar()
                    }
                }
            )
        }
        // Does something only while a day is chosen; it returns to all time and reloads from page
        // 1.
        binding.ivDateState.onClick {
            if (projectViewModel.getSelectDate().isNotEmpty()) {
                projectViewModel.setSelectDate("")
                updateDateTitle(false)
                refreshList()
            }
        }
        seePrePhotoView?.let {
            it.onClick {
                // Copies the previous shooting day from calendar; Calendar months are 0-based,
                // hence the +1.
                selectedDate.year = calendar.get(Calendar.YEAR)
                selectedDate.month = calendar.get(Calendar.MONTH) + 1
                selectedDate.day = calendar.get(Calendar.DAY_OF_MONTH)
                refreshFromCalendar()
            }
        }
        seePrePhotoEmptyView?.let {
            it.onClick {
                // Does the same as the footer label, for when the list is empty.
                selectedDate.year = calendar.get(Calendar.YEAR)
                selectedDate.month = calendar.get(Calendar.MONTH) + 1
                selectedDate.day = calendar.get(Calendar.DAY_OF_MONTH)
                refreshFromCalendar()
            }
        }
        binding.ivCloseBanner.onClick {
            // The closed state is saved, so it persists past this view.
            CameraKVData.saveCloudBannerStatus(true)
            binding.flCloudBanner.hide()
        }
        binding.ivTop.onClick {
            projectViewModel.scrollToTop()
            binding.ivTop.hide()
        }
    }

    private fun observeData() {
        projectViewModel.getPreTakeTime()
            .observe(viewLifecycleOwner) { resource ->
                onPreTakeTimeChanged(resource)
            }

        EventBus.instance.bind(this).ofType(PreDelRefreshEvent::class.java).observe {
            // Redraws only when the view model reports that the deleted photo's id was removed
            // from the adapter's data.
            if (projectViewModel.removeDeletedPhoto(it?.photoID, photoAdapter.data)) photoAdapter.notifyDataSetChanged()
        }
        projectViewModel.photoList().observe(viewLifecycleOwner) {
            renderTimeAxis(it)
        }
        projectViewModel.getNetError().observe(viewLifecycleOwner) {
            onNetErrorChanged(it)
        }
        teamListViewModel.syncStateResult.observe(viewLifecycleOwner) {
            // Redraws the image from the switch's current selection; the result value itself is
            // not read.
            updateSwitchImage()
        }
        projectViewModel.getPhotoDateList().observe(viewLifecycleOwner) {
            onGuideShowChanged(it)
        }
        netTimeViewModel.getNetTimeData().observe(viewLifecycleOwner) {
            onNetTimeChanged(it)
        }
        projectViewModel.getScrollTop().observe(viewLifecycleOwner) {
            onScrollToTopChanged(it)
        }
    }

    private fun onPreTakeTimeChanged(resource: Resource<PreTakeTimeEntity>) {
        // The empty-view label is hidden on every emission and shown only by a success carrying a
        // date; the footer label is not hidden here.
        seePrePhotoEmptyView?.hide()
        when (resource) {
            is Resource.Success -> {
                val time = resource.data
                val preDate = time?.preDate
                if (time != null && preDate.isNotNullOrEmpty()) {
                    seePrePhotoView?.show()
                    seePrePhotoEmptyView?.show()
                    // The date string is parsed to seconds and normalized to milliseconds before
                    // it goes into calendar, which the "see earlier" clicks read later.
                    calendar.timeInMillis = DateUtil.instance.normalizeToMillis(
                        DateUtil.instance.parseDateToSeconds(preDate ?: "")
                    )
                    seePrePhotoView?.text =
                        "查看${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日照片"
                    seePrePhotoEmptyView?.text =
                        "查看${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日照片"
                }
            }
            else -> null
        }
    }

    private fun onNetErrorChanged(isError: Boolean) {
        if (isError) binding.rlNetError.show()
        else binding.rlNetError.hide()
    }

    private fun onScrollToTopChanged(isRefresh: Boolean) {
        binding.rvPhoto.rvScrollTop()
    }

    private fun onGuideShowChanged(list: List<DateTagListEntity.DateTagEntity>?) {
        // Hides the guide for good once any photo dates exist.
        if (CameraKVData.getGuideShow()) {
            if (!list.isNullOrEmpty()) {
                binding.rlGuideTake.hide()
                CameraKVData.setGuideShow(false)
            }
        }
    }

    private fun onNetTimeChanged(time: NewMarkTime) {
        val newTime = time
        val netCalendar = Calendar.getInstance()
        // Takes network time rather than device time, so "today" in the calendar dialog follows
        // the server.
        netCalendar.timeInMillis = newTime.time
        val year = netCalendar.get(Calendar.YEAR)
        val month = netCalendar.get(Calendar.MONTH) + 1
        val day = netCalendar.get(Calendar.DAY_OF_MONTH)
        projectViewModel.setNetTime(newTime.time)
        pickedDate.year = year
        pickedDate.month = month
        pickedDate.day = day
    }

    private fun renderTimeAxis(list: List<TimeAxisPhotoEntity>) {
        // Hides the guide for good once page 1 returns any entries.
        if (CameraKVData.getGuideShow() && list.isNotEmpty() && projectViewModel.getPage() == 1) {
            binding.rlGuideTake.hide()
            CameraKVData.setGuideShow(false)
        }
        if (list.size > 0) {
            if (projectViewModel.getPage() == 1) {
                // Page 1 replaces all data, which also drops the results of any earlier filter.
                photoAdapter.setNewInstance(list.toMutableList())
            } else {
                // Later pages go through mergePhotos with the current data. Only what it returns
                // is appended, and the full redraw runs even when nothing is appended.
                val updateList = projectViewModel.mergePhotos(photoAdapter.data, list)
                if (updateList.size > 0) {
                    photoAdapter.addData(updateList)
                }
                photoAdapter.notifyDataSetChanged()
            }
        } else {
            if (projectViewModel.getPage() == 1) {
                // An empty page 1 clears the adapter so the empty view shows; an empty later page
                // leaves the data as it is.
                photoAdapter.setNewInstance(mutableListOf())
            }
        }
        if (projectViewModel.hasMore()) {
            binding.rvPhoto.finishLoadMore()
        } else {
            binding.rvPhoto.setNoMoreData()
            // Once a chosen day has no more pages, asks for the previous shooting day; its result
            // relabels the "see earlier" views. All-time browsing makes no such request.
            if (projectViewModel.getSelectDate().isNotEmpty()) projectViewModel.loadPreTakeTime(projectViewModel.getSelectDate())
        }
    }
}
