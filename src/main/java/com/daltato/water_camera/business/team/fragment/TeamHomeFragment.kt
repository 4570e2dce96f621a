/*
 * Shows one team's photos for a single chosen day, with buttons to invite members, find photos,
 * pick a date and jump back to the top. The team comes in as a parcelable argument, and its busId
 * keys every request. On resume, network time is fetched or reused to set today and load the date
 * tags. The date-tag observer picks the selected date and calls refresh, which updates the label
 * and requests that day's media. The media LiveData then refills the list adapter and the empty
 * view, and clicks open the preview, member detail or a map chooser.
 */
package com.daltato.water_camera.business.team.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.qrcode.ResourceUtils
import dialog.BindingRequest as DataBindingConfig
import com.haibin.calendarview.Calendar as CalendarDay
import app.location.CameraHelper
import com.daltato.mediapreview.YPMedia
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.ac.FindPhotoActivity
import com.daltato.water_camera.business.cloud_photo.dialog.CalendarSelectDialog
import com.daltato.water_camera.business.cloud_photo.dialog.MapSelectDialog
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.business.team.ac.InviteMemberActivity
import com.daltato.water_camera.business.team.ac.TeamMemberDetailActivity
import com.daltato.water_camera.business.team.adapter.TeamMediaAdapter
import com.daltato.water_camera.business.team.adapter.TeamMediaListAdapter
import com.daltato.water_camera.business.team.entity.Resource
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.entity.TeamMedia
import com.daltato.water_camera.business.team.vm.TeamActivityUIViewModel
import com.daltato.water_camera.business.team.vm.TeamMediaViewModel
import com.daltato.water_camera.databinding.WtFragmentTeamHomeBinding
import com.daltato.water_camera.databinding.WtLayoutTeamNoPhotoBinding
import com.daltato.water_camera.localdata.AlnoRelData
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.business.edit.vm.NetTimeViewModel
import common.dialog.showCommonDialog
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtil
import app.error.dialog.ErrorDialogHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import media.preview.MediaPreviewBuilder
import media.preview.MediaType
import ui.toast.ToastUtils2
import app.util.hide
import app.util.show

@AndroidEntryPoint
class TeamHomeFragment : Hilt_TeamHomeFragment() {

    companion object {
        private const val ARG_TEAM = "team"

        /**
         * A null team is accepted. The screen then shows the fallback title, sends an empty busId,
         * and the invite buttons do nothing.
         */
        fun newInstance(team: TeamListEntity.TeamEntity?): Fragment {
            val fragment = TeamHomeFragment()
            val args = Bundle()
            args.putParcelable(ARG_TEAM, team)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: WtFragmentTeamHomeBinding
    /**
     * Read lazily from the arguments, so it is null when the fragment was not built through
     * newInstance or was given a null team.
     */
    private val team: TeamListEntity.TeamEntity? by lazy {
        arguments?.getParcelable(ARG_TEAM)
    }

    /**
     * Inflated once and handed to rvPhoto as its empty view. updateEmptyView later toggles its
     * sample card and its regular empty group.
     */
    private val emptyBinding by lazy {
        WtLayoutTeamNoPhotoBinding.inflate(layoutInflater)
    }
    private val activityViewModel by activityViewModels<TeamActivityUIViewModel>()
    private val mediaViewModel: TeamMediaViewModel by viewModels()
    private val projectViewModel: MyProjectViewModel by viewModels()
    private val netTimeViewModel: NetTimeViewModel by viewModels()
    private val adapter by lazy {
        TeamMediaListAdapter()
    }

    /**
     * Set from the date-tag list, not the media list. updateEmptyView reads it to decide whether
     * the sample card appears.
     */
    private var isListEmpty = false
    /**
     * Mutated in place rather than replaced. The date-tag observer treats a year of 0 as meaning
     * no date has been chosen yet.
     */
    private var selectedDate = CalendarDay()
    /**
     * Filled from network time rather than the device clock, with a 1-based month.
     */
    private var today = CalendarDay()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding helper returns a general type, so the result is cast to this screen's
        // binding class.
        binding = BindViewMangerV2.inflateForLifecycle<WtFragmentTeamHomeBinding>(
            this,
            inflater,
            container,
            DataBindingConfig(R.layout.wt_fragment_team_home, 0, null)
        ) as WtFragmentTeamHomeBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the first-visit flag here means later instances of this screen hide the sample
        // card and show the regular empty group.
        AlnoRelData.isFirstIntoTeamHome = false
    }

    override fun onResume() {
        super.onResume()
        // Network time is fetched only when none is cached. Once the fetch completes, the observer
        // set up in observeViewModels calls applyMarkTime.
        if (netTimeViewModel.getNetTimeData().value == null) {
            netTimeViewModel.fetchNetTime()
        } else {
            applyMarkTime()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Album type and busId are set before any loadDateTags call, which happens on resume and
        // after this method has finished.
        projectViewModel.setAlbumType(1)
        projectViewModel.setBusId(team?.busId ?: "")
        projectViewModel.commonUi().bindLifecycle(this)
        projectViewModel.commonUi().errorUIBinder.setErrorHandler(ErrorDialogHandler())
        mediaViewModel.commonUi.errorUIBinder.customExceptionHandling = true
        mediaViewModel.commonUi.bindLifecycle(this)
        mediaViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // Observers are registered before the views are set up, so the first emissions find the
        // adapter already lazily created.
        observeViewModels()
        initListeners()
        initViews()
    }

    private fun initViews() {
        binding.tvTeamName.text = team?.name ?: "我的团队"
        binding.rvPhoto.anchorAdapter(adapter)
        binding.rvPhoto.setNewEmptyView(emptyBinding.root)
        // A failure to start the camera is printed rather than thrown, so the fragment stays
        // alive.
        emptyBinding.tvTakePhoto.onClick {
            try {
                CameraHelper.startCameraActivity(requireContext())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        emptyBinding.tvInvite.onClick {
            team?.also {
                InviteMemberActivity.start(requireActivity(), it)
            }
        }
        // The back-to-top button is re-evaluated only when scrolling stops. With a list 1200 px
        // tall, an offset of 700 passes the 600 threshold and shows it.
        binding.rvPhoto.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val offset = recyclerView.computeVerticalScrollOffset()
                    val halfHeight = recyclerView.height / 2
                    if (offset < halfHeight) {
                        binding.ivTop.hide()
                    } else {
                        binding.ivTop.show()
                    }
                }
            }
        })
    }

    private fun initListeners() {
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position] as TeamMedia
            when (view.id) {
                R.id.tvLocation -> {
                    // Uses the first resource's coordinates. If there are no resources, lat and
                    // lon are null and openMapSelect rejects the request with a toast.
                    openMapSelect(item.area, item.resources.getOrNull(0)?.lat, item.resources.getOrNull(0)?.lon)
                }
                R.id.itvAvatar -> {
                    // Only an explicit false blocks the request. A null status still opens the
                    // member detail.
                    if (item.status == false) {
                        ToastUtils2.showToast(requireActivity(), "成员已退出")
                        return@setOnItemChildClickListener
                    }
                    TeamMemberDetailActivity.start(
                        requireContext(),
                        item.uid,
                        team?.busId,
                        item.memberId,
                        team?.createdUid
                    )
                }
            }
        }
        // Converts every resource of the tapped item into a PhotoBean, then passes the callback's
        // position and the team busId to the preview screen.
        adapter.onItemClick = { item, position ->
            PreviewPhotoActivity.start(
                requireContext(), item.resources.map { resource: Resource ->
                    EveryDayPhotoEntity.PhotoBean(
                        resource.id.toString(),
                        resource.url,
                        item.area,
                        null,
                        resource.lat,
                        resource.lon,
                        resource.resourceType,
                        null,
                        null
                    )
                }.toCollection(ArrayList()), position, 1, team?.busId ?: ""
            )
        }

        binding.apply {
            tvInvite.onClick {
                team?.also {
                    InviteMemberActivity.start(requireActivity(), it)
                }
            }
            tvFindPhoto.onClick {
                FindPhotoActivity.start(requireContext(), 1, team?.busId)
            }
            ivBack.onClick {
                activity?.finish()
            }
            llDate.onClick {
                CalendarSelectDialog.show(
                    childFragmentManager,
                    selectedDate,
                    today,
                    projectViewModel.getDateTagList().value
                ) {
                    // A null result leaves the date untouched. Otherwise the fields are copied
                    // into the existing selectedDate, and refresh updates both the label and the
                    // media.
                    if (it != null) {
                        selectedDate.year = it.year
                        selectedDate.month = it.month
                        selectedDate.day = it.day
                        refresh()
                    }
                }
            }
            ivTop.onClick {
                // The button is hidden at once instead of waiting for the scroll listener to see
                // an idle state.
                binding.rvPhoto.rvScrollTop()
                binding.ivTop.visibility = View.GONE
            }
        }

    }

    private fun observeViewModels() {
        mediaViewModel.mediaList.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole data set with a fresh copy of the list.
            adapter.setNewInstance(it?.toCollection(arrayListOf()))
            updateEmptyView()
        }
        projectViewModel.getDateTagList().observe(viewLifecycleOwner) {
            // When no date has been chosen yet, the first tag's date is used. Fields that fail to
            // parse keep their previous values, and an empty list falls back to today.
            isListEmpty = it.isNullOrEmpty()
            if (selectedDate.year == 0) {
                if (!it.isNullOrEmpty()) {
                    selectedDate.year = it[0]!!.y?.toIntOrNull() ?: selectedDate.year
                    selectedDate.month = it[0]!!.m?.toIntOrNull() ?: selectedDate.month
                    selectedDate.day = it[0]!!.d?.toIntOrNull() ?: selectedDate.day
                    refresh()
                } else {
                    selectedDate.year = today.year
                    selectedDate.month = today.month
                    selectedDate.day = today.day
                    refresh()
                }
            } else {
                // Once a date is already chosen, a new tag list reloads that same day's media
                // without touching the label.
                loadMedia()
            }
        }
        netTimeViewModel.getNetTimeData().observe(viewLifecycleOwner) {
            val calendar = Calendar.getInstance()
            // Converted in the device's default time zone. Calendar.MONTH is 0-based, so a value
            // of 2 becomes month 3.
            calendar.timeInMillis = it.time
            today.year = calendar[Calendar.YEAR]
            today.month = calendar[Calendar.MONTH] + 1
            today.day = calendar[Calendar.DAY_OF_MONTH]
            applyMarkTime()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDateText() {
        binding.tvDate.text = "${selectedDate.year}年${selectedDate.month}月${selectedDate.day}日"
        // The same day is also pushed to projectViewModel as a dash-formatted string.
        projectViewModel.setSelectDate(
            DateUtil.formatDateDash(selectedDate.year, selectedDate.month, selectedDate.day)
        )
    }

    private fun loadMedia() {
        binding.rvPhoto.resetNoMoreData()
        // The request date comes from selectedDate.timeInMillis formatted as yyyy-MM-dd, whereas
        // the label reads the year, month and day fields directly.
        mediaViewModel.requestMedia(
            team?.busId ?: "", SimpleDateFormat("yyyy-MM-dd").format(
                Date(selectedDate.timeInMillis)
            )
        )
    }

    private fun applyMarkTime() {
        // Passes the network time in millis, or null when no time has been fetched yet.
        projectViewModel.loadDateTags(
            netTimeViewModel.getNetTimeData().value?.time
        )
    }

    private fun refresh() {
        // The label and the selected date are updated before the media request is sent.
        updateDateText()
        loadMedia()
    }

    private fun updateEmptyView() {
        // 更新空视图可见性
        emptyBinding.sampleLayout.root.visibility =
            if (AlnoRelData.isFirstIntoTeamHome && isListEmpty) View.VISIBLE else View.GONE

        // On the first visit, INVISIBLE keeps the empty group's space in the layout while hiding
        // it, so the sample card can take its place.
        emptyBinding.emptyGroup.visibility =
            if (AlnoRelData.isFirstIntoTeamHome) View.INVISIBLE else View.VISIBLE

        if (AlnoRelData.isFirstIntoTeamHome) {
            // The sample card is repopulated on every media emission while the first-visit flag is
            // set, and a fresh adapter is attached each time.
            val sample = TeamMedia.createSample()
            emptyBinding.sampleLayout.tvTitle.text = sample.remark
            emptyBinding.sampleLayout.tvRemark.text = sample.remark
            emptyBinding.sampleLayout.tvLocation.text = sample.area
            emptyBinding.sampleLayout.tvLocation.onClick {
                openMapSelect(sample.area, sample.resources.getOrNull(0)?.lat, sample.resources.getOrNull(0)?.lon)
            }
            val recyclerView = emptyBinding.sampleLayout.rvMedia
            val adapter = TeamMediaAdapter(sample.resources.toCollection(ArrayList()))
            adapter.setOnItemClickListener { _, _, position ->
                val media = adapter.data[position] as Resource
                // Tapping a sample tile previews only that resource, played as a video with
                // autoplay, starting at index 0.
                MediaPreviewBuilder.getSettings().setAutoPlay(true)
                    .launchPreview(requireContext(), 0, arrayListOf(YPMedia(media.url, MediaType.VIDEO)))
            }
            recyclerView.adapter = adapter
            // The sample media is laid out in a grid of three columns.
            emptyBinding.sampleLayout.rvMedia.layoutManager = GridLayoutManager(context, 3)
        }
    }

    private fun openMapSelect(area: String, lat: String?, lon: String?) {
        // 检查是否安装了地图应用
        val latDouble = lat?.toDoubleOrNull() ?: 0.0
        val lonDouble = lon?.toDoubleOrNull() ?: 0.0
        // Unparseable or missing coordinates become 0.0 and fail the positive check. For example,
        // lat "abc" gives 0.0 and shows the toast, and so does an area that is empty or contains
        // the unavailable marker.
        if (!(area.isNotEmpty() && !area.contains("未获取") && latDouble > 0.0 && lonDouble > 0.0)) {
            ToastUtils2.showToast(requireActivity(), "未获取到定位信息")
            return
        }

        // Three map app package names are checked. The installed flags decide which choices
        // MapSelectDialog can offer.
        val hasGaodeMap = ResourceUtils.isPackageInstalled(requireActivity(), "com.autonavi.minimap")
        val hasTencentMap = ResourceUtils.isPackageInstalled(requireActivity(), "com.tencent.map")
        val hasBaiduMap = ResourceUtils.isPackageInstalled(requireActivity(), "com.baidu.BaiduMap")

        // 如果没有安装任何地图应用，显示提示
        if (!hasGaodeMap && !hasTencentMap && !hasBaiduMap) {
            // The notice has no cancel button and an empty positive listener. The method returns
            // without opening the map chooser.
            showCommonDialog {
                setTitle("温馨提示")
                setContent("请先安装地图app")
                setShowCancel(false)
                setPositiveListener { }
            }
            return
        }

        // Carries the installed flags and the parsed coordinates to MapSelectDialog.
        val mapEntity = EveryDayPhotoEntity.MapSelectBean(
            hasGaodeMap,
            hasTencentMap,
            hasBaiduMap,
            area,
            latDouble,
            lonDouble
        )
        MapSelectDialog.show(childFragmentManager, mapEntity)
    }
}
