/*
 * Runs a video-recording screen on top of a child CameraFragment found by the tag
 * "cameraFragment". On-screen controls check permissions and then start, pause or stop recording
 * through that child, and a RecordStateListener turns the recorder's callbacks back into UI state.
 * Location fixes from LocationUtils pass through an interceptor chain into locationLiveData, whose
 * observer drives the no-location banner and the watermark's location; NetTimeViewModel supplies
 * the watermark time, which a one-second ticker keeps pushing to the layout. When recording stops,
 * the watermark bean is saved as JSON into the video's info, a TakePicturesRequest with file_type
 * 2 is posted, and the preview activity opens.
 */
package com.daltato.water_camera.watermark.ui.fragment

import app.watermark7.WaterMemberState
import events.DeleteAddressEvent
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import dialog.BindingRequest
import app.location.chain.CommonAddressInterceptor
import app.location.chain.DefaultLocationInterceptor
import app.location.chain.InterceptorChain
import app.location.chain.SelectAddressInterceptor
import appcore.ChannelChecker
import com.amap.api.location.AMapLocation
import com.daltato.data.account.datasource.kv.WaterMemberKV
import com.daltato.data.protocol.Resource
import com.daltato.map.LocationUtils
import com.daltato.model.account.WaterMemberEntity
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtCameraFragmentTakeVideoBinding
import com.daltato.water_camera.watermark.entity.TakePicturesRequest
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewOnlyVideoActivity
import com.daltato.water_camera.watermark.vm.WatermarkFragmentViewModel
import com.daltato.wm.business.address.ac.WatermarkSelectAddressActivity
import com.daltato.wm.business.edit.vm.NetTimeViewModel
import com.daltato.wm.business.list.dialog.WaterMarkListDialog
import com.daltato.wm.entity.AddressEntity
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.entity.NewWaterMarkServiceBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.event.WaterMarkEditFinishEvent
import app.config.AlnoRelSettings
import app.error.dialog.ErrorDialogHandler
import eventbus.EventBus
import filename.createFileName
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.map.MapInfo
import video.VideoQuality
import app.http.NetworkConfig
import permission.PermissionUtils.isGranted
import permission.request.requestPermissionsFromFragment
import app.audio.LifecycleListener
import audio.RecordStateListener
import app.location.VideoInfoHelper
import app.location.WatermarkImageSaver
import ui.toast.ToastUtils2
import app.tracking3.TrackEvent
import app.tracking3.logMessage
import app.tracking3.trackEvent
import app.util.hide
import app.util.setOnSingleClickListener
import app.util.show
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Views come from binding, which is set in onCreateView, so every callback that touches binding
 * relies on the view having been created first.
 */
class TakeVideoCameraFragment : Hilt_TakeVideoCameraFragment() {
    private lateinit var binding: WtCameraFragmentTakeVideoBinding

    val viewModel: WatermarkFragmentViewModel by viewModels()
    private val netTimeViewModel: NetTimeViewModel by viewModels()

    /**
     * Single holder of the watermark's displayed location. It is written by location fixes, the
     * address picker result and the edit-finish event. The observer treats errorCode 0 as success
     * and 1 as no permission; any other code, such as the 2 (no fix) and 3 (GPS off) set here,
     * counts as a failure.
     */
    private val locationLiveData = MutableLiveData<NewMarkLocation>()

    private val locationData: LiveData<NewMarkLocation>
        get() = locationLiveData

    /**
     * Set only by the record listener's onStart and onStop; toggleRecording and onPause read it to
     * choose between stopping and starting, or to pause the preview.
     */
    private var isRecording = false
    /**
     * Chooses what the pause button does: openCamera when true, pausePreview when false. Only the
     * listener's onPause, onResume and onStop callbacks change it, not the button itself.
     */
    private var isPaused = false
    /**
     * Outside listener that is told of each recorder state. It is called after this fragment's own
     * UI work in onPause, onResume and onStart, but before it in onStop.
     */
    private var recordStateCallback: LifecycleListener? = null
    /**
     * Handed to cameraFragment in startRecording, so it receives callbacks only for recordings
     * started through this fragment.
     */
    private val recordStateListener = object : RecordStateListener() {

        @SuppressLint("SimpleDateFormat")
        override fun onSizeChanged(time: Int, totalTime: Int) {
            // Multiplying by a Long literal keeps the millisecond value from overflowing Int.
            binding.tvRecordTime.text = SimpleDateFormat("").format(Date(time * 1000L))
            binding.vProgress.setProgress((time.toFloat() / totalTime * 100).toInt())
        }

        override fun onPause() {
            isPaused = true
            binding.tvVideoPause.text = ""
            binding.tvVideoPause.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.wt_icon_record_state_paused,
                0,
                0
            )
            recordStateCallback?.onPause()
        }

        override fun onResume() {
            isPaused = false
            binding.tvVideoPause.text = ""
            binding.tvVideoPause.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.wt_icon_record_state_start,
                0,
                0
            )
            recordStateCallback?.onResume()
        }

        override fun onStart() {
            isRecording = true
            // Shows the pause, flip-while-recording and time views, and hides the watermark, flip
            // and location buttons while recording.
            updateRecordingControls(true)

            binding.tvVideoPause.text = ""
            binding.tvVideoPause.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.wt_icon_record_state_start,
                0,
                0
            )
            recordStateCallback?.onStart()
        }

        override fun onStop() {
            // The outside callback runs first, before the flags and controls are reset.
            recordStateCallback?.onStop()
            isPaused = false
            isRecording = false
            updateRecordingControls(false)
            binding.vProgress.reset()
            // If the fragment is no longer attached, handling ends here after the UI reset:
            // nothing is saved and no preview opens.
            val ctx = this@TakeVideoCameraFragment.context ?: return
            // Clears the child's recording flag and turns off watermark drawing before the file is
            // read and tagged.
            cameraFragment.setRecording(false)
            cameraFragment.enableWaterMark(false)

            val mediaInfo = VideoInfoHelper.getMediaInfo(videoPath)
            // Tells the media store about the new file so that other apps can find it.
            WatermarkImageSaver.refreshMediaStore(ctx, videoPath)
            var watermarkBean = cameraFragment.watermarkBean
            // When no watermark is selected, a default bean is built. Its time is the net time, or
            // a NewMarkTime marked as not from the network, and its location is the current live
            // location, or an empty one.
            if (watermarkBean == null) {
                watermarkBean = NewWatermarkBean(
                    0, null, "", 50, 50, null, null, false, 0, false, false,
                    null, null, null, null, null, 0, null
                )
                watermarkBean.time = netTimeViewModel.getNetTimeData().value ?: NewMarkTime(isNetTime = false) // 水印时间
                watermarkBean.location = locationLiveData.value ?: NewMarkLocation("", "", 0.0, 0.0, false) // 水印地址
            }
            // 补充地址
            watermarkBean.position = markLocation ?: NewMarkLocation("", "", 0.0, 0.0, false)
            // Stores the bean's JSON in the video file under the key "water_mark", so the
            // watermark data stays with the file.
            VideoInfoHelper.saveInfo(
                "water_mark",
                JsonUtils.toJson2(watermarkBean),
                videoPath
            )
            // 2 is the file_type this fragment uses for video. The duration is cast to Int, so a
            // missing value becomes 0.
            postTakePicturesRequest(2, (mediaInfo?.duration ?: 0L).toInt())
            // The preview receives the same path that was just tagged, along with the bean's
            // wm_id.
            WtWatermarkPreviewOnlyVideoActivity.launch(
                this@TakeVideoCameraFragment,
                requireActivity(),
                videoPath,
                watermarkBean.wm_id
            )
        }
    }
    private var isActivityPaused: Boolean = false

    /**
     * The fragment is looked up again on every access. The non-null cast throws if no fragment
     * with this tag is attached, so every caller needs the child fragment in place.
     */
    val cameraFragment: CameraFragment
        get() {
            return childFragmentManager.findFragmentByTag("cameraFragment") as CameraFragment
        }
    /**
     * The latest successful raw fix. Address picking never overwrites it; it is used as the
     * watermark position and as the source of coordinates for custom addresses.
     */
    private var markLocation: NewMarkLocation? = null
    private var locationUtils: LocationUtils? = null
    /**
     * Once true, it is passed to SelectAddressInterceptor, and fixes no longer replace a custom
     * address. The DeleteAddressEvent handler recomputes it.
     */
    private var locationChanged = false // 是否换过地址
    /**
     * Controls what the watermark button does: false triggers a reload, true opens the list dialog
     * straight away.
     */
    private var waterMarkListLoaded = false
    private var timeWaitJob: Job? = null
    private var waterMarkListDialog: WaterMarkListDialog? = null
    /**
     * After the user closes the banner, the location observer keeps it hidden for the life of this
     * fragment instance.
     */
    private var noLocationDismissed: Boolean = false
    /**
     * Limits the device-option retry to a single extra attempt per fragment instance.
     */
    private var retryCount = 0
    /**
     * Set to a fresh path in startRecording and read in onStop, so the path being tagged is the
     * one the last recording wrote to.
     */
    private var videoPath: String = ""

    /**
     * 每秒在主线程执行一次计时任务
     */
    fun startTimeWait(mktDateTimeSeconds: Long) {
        timeWaitJob?.cancel()
        timeWaitJob = null
        timeWaitJob = lifecycleScope.launch(Dispatchers.IO) {
            // Int.MAX_VALUE iterations make the loop run until cancelled.
            repeat(Int.MAX_VALUE) {
                delay(1000L)
                withContext(Dispatchers.Main) {
                    netTimeViewModel.getNetTimeData().value?.let { cameraFragment.watermarkLayout?.setMKLTime(it) }
                }
            }
        }
    }

    /**
     * Builds a new LocationUtils whose callback checks, in this order: a locked custom address,
     * missing fine-location permission (code 1), a null result (ignored), no fix (code 3 if GPS is
     * off, otherwise 2), and success. Only a successful fix builds a NewMarkLocation and runs the
     * interceptor chain.
     */
    private fun startLocationUpdates() {
        val locationUtils =
            LocationUtils(requireActivity(), false) { mapInfo: MapInfo? ->
                // 换过地址且当前为自定义地址时不再覆盖
                if (locationChanged) {
                    val value = locationData.value
                    if (value != null && value.isCustomAddress) return@LocationUtils
                }
                // Permission is checked before the null check, so a missing permission is reported
                // even when mapInfo is null.
                if (!isGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    locationLiveData.value =
                        NewMarkLocation("", "", 0.0, 0.0, errorCode = 1) //【未获取地址权限】
                    return@LocationUtils
                }
                // A null result publishes nothing and leaves the previous value in place.
                if (mapInfo == null) return@LocationUtils
                if (mapInfo.getLocation() == null) {
                    if (!isLocationEnabled(requireContext())) {
                        locationLiveData.value =
                            NewMarkLocation("", "", 0.0, 0.0, errorCode = 3) // 【GPS未开启】
                        return@LocationUtils
                    }
                    locationLiveData.value =
                        NewMarkLocation("", "", 0.0, 0.0, errorCode = 2)
                    return@LocationUtils
                }
                if (mapInfo.isSuccess()) {
                    val map: AMapLocation? = mapInfo.getLocation()
                    if (map != null) {
                        StringBuilder().append(map.city).append('·').append(map.district)
                            .append('·').append(map.aoiName)
                        if (map.conScenario > 0) {
                            map.buildingId
                            map.floor
                        }
                        // The area name is city and district joined with no separator.
                        val bsName = "${map.city}${map.district}"
                        val aoiName = map.aoiName
                        // Falls back to the POI name when the AOI name is empty.
                        val addrName = if (aoiName.length == 0) map.poiName else aoiName

                        val mkLocation = NewMarkLocation(
                            bsName,
                            addrName,
                            map.longitude,
                            map.latitude,
                            false,
                            null,
                            map.city,
                            map.adCode,
                            0,
                            map.bearing,
                            map.altitude,
                            map.speed,
                            map.cityCode,
                            map.city,
                            map.province,
                            map.district
                        )
                        // Set before the chain runs, so the raw position stays current even when
                        // an interceptor keeps a previously chosen address.
                        markLocation = mkLocation
                        // The interceptors are added in the order select, common, default. Each
                        // receives locationLiveData, and what it writes there is decided inside
                        // the interceptor.
                        InterceptorChain()
                            .addInterceptor(
                                SelectAddressInterceptor(locationChanged, mkLocation, locationLiveData)
                            )
                            .addInterceptor(
                                CommonAddressInterceptor(bsName, mkLocation, locationLiveData)
                            )
                            .addInterceptor(
                                DefaultLocationInterceptor(mkLocation, locationLiveData)
                            )
                            .proceed()
                    }
                }
            }
        // 10000L is passed as the repeat interval before location starts.
        locationUtils.startIntervalLocation(10000L)
        locationUtils.startLocation()
        // Stored so that onPause, onResume, onDestroyView and the banner button can destroy it.
        // onResume and the banner button destroy the old instance before starting a new one.
        this@TakeVideoCameraFragment.locationUtils = locationUtils
    }

    /**
     * Fills the bean's time, location and position with the same fallbacks used in onStop, wraps
     * it in a TakePicturesRequest and sets it on the view model before tappedOnShutter, so the
     * view model sees the new request. With no bean, the id is "0" and the JSON goes in wmc_info.
     * With a bean, the live bean itself is changed, and its JSON goes in as the fourth positional
     * argument under its wm_id.
     */
    private fun postTakePicturesRequest(takeState: Int, takeTime: Int) {
        val watermarkBean = cameraFragment.watermarkBean
        if (watermarkBean == null) {
            val newBean = NewWatermarkBean(
                0, null, "", 50, 50, null, null, false, 0, false, false,
                null, null, null, null, null, 0, null
            )
            newBean.time = netTimeViewModel.getNetTimeData().value ?: NewMarkTime(isNetTime = false) // 水印时间
            newBean.location = locationData.value ?: NewMarkLocation("", "", 0.0, 0.0, false) // 水印地址
            newBean.position = markLocation ?: NewMarkLocation("", "", 0.0, 0.0, false)
            val request = TakePicturesRequest(
                "0",
                wmc_info = JsonUtils.toJson(newBean),
                activity = if (AlnoRelSettings.config.isJoinYpScoreAc) "1" else "0",
                file_type = takeState,
                video_time = takeTime
            )
            viewModel.takePicturesRequest.value = request
            viewModel.tappedOnShutter()
        } else {
            watermarkBean.time = netTimeViewModel.getNetTimeData().value ?: NewMarkTime(isNetTime = false) // 时间
            watermarkBean.location = locationData.value ?: NewMarkLocation("", "", 0.0, 0.0, false) // 地址
            watermarkBean.position = markLocation ?: NewMarkLocation("", "", 0.0, 0.0, false) // 定位地址
            val screenData = JsonUtils.toJson(watermarkBean)
            val request = TakePicturesRequest(
                watermarkBean.wm_id.toString(),
                "",
                "",
                screenData,
                activity = if (AlnoRelSettings.config.isJoinYpScoreAc) "1" else "0",
                file_type = takeState,
                video_time = takeTime
            )
            viewModel.takePicturesRequest.value = request
            viewModel.tappedOnShutter()
        }
    }

    /**
     * Only RESULT_OK is handled. The address picker result replaces the watermark location and
     * sets locationChanged, so that later fixes keep it. Request 3001 passes its data up to the
     * host activity and closes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == WatermarkSelectAddressActivity.REQ_SELECT_ADDRESS) {
                // Both !! operators require the picker to return an intent with a MARK_LOCATION
                // extra.
                val location: NewMarkLocation = data!!.getParcelableExtra("MARK_LOCATION")!!
                val mAddress: AddressEntity? = data.getParcelableExtra("address")
                // A custom address keeps its own text but takes its coordinates, city and region
                // codes from the last raw fix. If markLocation is null, those fields stay as the
                // picker returned them.
                if (location.isCustomAddress) {
                    markLocation?.let { current ->
                        location.latitude = current.latitude
                        location.longitude = current.longitude
                        location.city = current.city
                        location.adCode = current.adCode
                        location.cityCode = current.cityCode
                        location.province = current.province
                    }
                }
                cameraFragment.watermarkBean?.location = location
                cameraFragment.watermarkBean?.let { bean ->
                    cameraFragment.watermarkLayout?.setMKLLocation(bean.location)
                }
                locationChanged = true
                // Publishing last makes the location observer refresh the banner and the layout
                // with the new address.
                locationLiveData.value = location
            } else if (requestCode == 3001) {
                requireActivity().setResult(Activity.RESULT_OK, data)
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is tied to viewLifecycleOwner rather than to the fragment.
        binding = BindViewMangerV2.inflateForOwner<WtCameraFragmentTakeVideoBinding>(
            viewLifecycleOwner,
            inflater,
            container,
            BindingRequest(R.layout.wt_camera_fragment_take_video, 0, null)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops location delivery once the views it updates are gone.
        locationUtils?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Location is torn down while the screen is in the background, and onResume builds it
        // again.
        locationUtils?.destroy()
        isActivityPaused = true
        if (isRecording) {
            // A recording in progress has its preview paused when the host is paused.
            cameraFragment.pausePreview()
        }
    }

    fun setRecordStateCallback(recordStateCallBack: LifecycleListener) {
        recordStateCallback = recordStateCallBack
    }

    fun setRecordQuality(quality: VideoQuality) {
        // Forwards the quality to the child fragment.
        cameraFragment.setRecordQuality(quality)
    }

    override fun onResume() {
        super.onResume()
        isActivityPaused = false
        val hasCameraPermission = isGranted(requireActivity(), Manifest.permission.CAMERA)
        // The camera-settings prompt is shown whenever camera permission is missing.
        binding.llCameraPermission.isVisible = !hasCameraPermission

        // Destroys the old instance before restarting, so that only one source delivers fixes.
        // Without camera permission, location stays off.
        locationUtils?.destroy()
        if (hasCameraPermission) {
            startLocationUpdates()
            checkLocationPermission()
        }

        // Fetches the net time again on every resume; its observer restarts the ticker.
        netTimeViewModel.fetchNetTime()

        binding.redPointWaterMark.isVisible = CameraKVData.isWaterMarkRedDotShow
    }

    /**
     * The title and description are chosen by the first match in a fixed order: camera, storage,
     * audio, then location. For example, CAMERA and RECORD_AUDIO together get the camera text. An
     * empty list returns without calling the callback.
     */
    private fun requestPermissions(
        vararg permissions: String,
        callback: ((Boolean) -> Unit)? = null
    ) {
        if (permissions.isEmpty()) return
        val permissionList = permissions.toList()
        requestPermissionsFromFragment(
            when {
                permissionList.contains(Manifest.permission.CAMERA) -> "相机权限使用说明"
                permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissionList.contains(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) -> "存储空间权限使用说明"

                permissionList.contains(Manifest.permission.RECORD_AUDIO) -> "麦克风权限使用说明"
                permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> "位置权限使用说明"
                else -> "权限使用说明"
            },
            when {
                permissionList.contains(Manifest.permission.CAMERA) -> "在您使用拍摄照片或视频功能时，需您同意授权相机权限"
                permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissionList.contains(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) -> "用于将您拍摄的照片保存至手机相册或选择本地照片进行编辑"

                permissionList.contains(Manifest.permission.RECORD_AUDIO) -> "授权麦克风权限，才能在视频录制时录制音频"
                permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> "在您使用含有地理位置的水印功能时，需您同意授权地理位置权限"
                else -> "在您使用该功能时，需您同意授权权限"
            },
            permissions = permissionList,
            result = { granted: Boolean, _, _ -> callback?.invoke(granted) }
        )
    }

    /**
     * Hides the banner when fine-location permission is granted or GPS is on, but only while
     * tvLocation shows no text; in every other case the banner is left as it is.
     */
    fun checkLocationPermission() {
        if (isGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (binding.tvLocation.text == "") {
                binding.rlNoLocationView.hide()
            }
        }
        if (isLocationEnabled(requireActivity())) {
            if (binding.tvLocation.text == "") {
                binding.rlNoLocationView.hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The common UI and its error handler are bound before any loading starts, so errors from
        // the calls below go to ErrorDialogHandler.
        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler()) //错误处理

        NetworkConfig.addHeader("wmcApiVersion", "2.8.0")
        setupListeners()
        // Observers are registered before triggerDeviceOpt and the watermark loads, which are then
        // started.
        initViewModelEvent()
        logMember()
        // Starts location here; onResume also restarts it.
        initLocation()
        viewModel.triggerDeviceOpt()
        viewModel.getDefaultWaterMark()
        viewModel.refreshServerWaterMarks()
        if (!ChannelChecker.isSaasChannel()) {
            // Only channels for which isSaasChannel returns false show the loading state.
            viewModel.setLoading()
        }
    }

    fun logMember() {
        val daltatoId = WaterMemberState.daltatoId
        // An empty id is logged as "null", since calling toString on a null value gives that text.
        val id = if (daltatoId.length == 0) {
            null
        } else {
            daltatoId
        }
        logMessage(id.toString())
    }

    fun setupListeners() {
        binding.ivOpenPermissionCamera.setOnSingleClickListener {
            // Opens the system details page for this app's package, where the user can grant
            // permissions.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", activity?.packageName, null)
            })
        }
        binding.vProgress.setOnSingleClickListener {
            // Checks permissions in order: camera, storage (required only below Android Q), then
            // audio. Only the audio request goes on to start recording when granted; after
            // granting camera or storage, the user must tap again.
            val cameraGranted = isGranted(requireActivity(), Manifest.permission.CAMERA)
            val storageGranted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                isGranted(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                true
            }
            val recordGranted = isGranted(requireActivity(), Manifest.permission.RECORD_AUDIO)
            if (!cameraGranted) {
                requestPermissions(Manifest.permission.CAMERA)
            } else if (!storageGranted) {
                requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else if (!recordGranted) {
                requestPermissions(Manifest.permission.RECORD_AUDIO) { granted ->
                    if (granted) toggleRecording()
                }
            } else {
                toggleRecording()
            }
        }

        // This only asks the child to pause or reopen. The label, icon and isPaused flag change
        // when the listener's callbacks arrive.
        binding.tvVideoPause.setOnSingleClickListener {
            if (isPaused) {
                cameraFragment.openCamera()
            } else {
                cameraFragment.pausePreview()
            }
        }
        // Fine-location permission is required before the address picker opens; if it is granted
        // from the prompt, the picker opens right away.
        binding.tvWaterLocation.setOnSingleClickListener {
            if (isGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                openAddressSelect()
            } else {
                requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
                    if (granted) openAddressSelect()
                }
            }
        }

        binding.ivDeleteLocatePermission.setOnSingleClickListener {
            // Makes the location observer keep the banner hidden from now on.
            noLocationDismissed = true
            binding.rlNoLocationView.hide()
        }

        // If permission is granted but GPS is off, this opens the location settings. If permission
        // is granted and GPS is on, location is rebuilt after a 300 ms wait. If permission is
        // missing, it is requested first and updates start once granted.
        binding.tvLocationPermission.setOnSingleClickListener {
            binding.rlNoLocationView.hide()
            if (isGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (!isLocationEnabled(requireActivity())) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 0)
                } else {
                    locationUtils?.destroy()
                    locationUtils = null
                    // The wait runs on IO and the restart returns to Main, because
                    // startLocationUpdates touches the activity and LiveData.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(300)
                        withContext(Dispatchers.Main) {
                            startLocationUpdates()
                        }
                    }
                }
            } else {
                requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
                    if (granted) startLocationUpdates()
                }
            }
        }

        binding.tvFlipNoRecord.setOnSingleClickListener {
            //切换摄像头
            cameraFragment.switchCamera()
        }
        binding.tvFlipRecord.setOnSingleClickListener {
            //切换摄像头
            cameraFragment.switchCamera()
        }
        binding.clMark.setOnSingleClickListener {
            //水印物料选择按钮
            if (!waterMarkListLoaded) {
                viewModel.isLoaded = true
                viewModel.refreshServerWaterMarks()
            } else {
                CameraKVData.isWaterMarkRedDotShow = false
                binding.redPointWaterMark.isVisible = false
                trackEvent(TrackEvent.WATER_HOME_CLICK_MARK)
                cameraFragment.setMarkLayoutVisibility(false)
                // The mark layout stays hidden while the dialog is open, and the dismiss callback
                // shows it again.
                waterMarkListDialog = WaterMarkListDialog.show(
                    cameraFragment.watermarkBean,
                    locationData.value,
                    childFragmentManager
                ) {
                    cameraFragment.setMarkLayoutVisibility(true)
                }
            }
        }
    }

    /**
     * 初始化事件订阅与 ViewModel 观察
     */
    fun initViewModelEvent() {
        EventBus.with(this).get(WaterMarkEditFinishEvent::class.java).observe { event: WaterMarkEditFinishEvent? ->
            if (event != null) {
                // Copies the edited bean so that the event's object is not changed, then gives it
                // the current live location.
                val markBean = event.markBean?.copy()
                markBean?.location = locationLiveData.value
                if (event.isChangLocation && event.canChangeHomeAddress) {
                    locationChanged = true
                    // This value comes from locationLiveData, so publishing it again mainly makes
                    // the location observer run once more.
                    val location = markBean?.location
                    if (location != null) {
                        locationLiveData.value = location
                    }
                }
                cameraFragment.setWatermarkBean(markBean)
            }
        }

        EventBus.with(this).get(DeleteAddressEvent::class.java).observe { event: DeleteAddressEvent? ->
            locationChanged = event?.poiId != locationData.value?.poiId
        }

        viewModel.deviceOptResult.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Error && retryCount < 1) {
                viewModel.triggerDeviceOpt()
                retryCount += 1
            }
        }

        netTimeViewModel.getNetTimeData().observe(viewLifecycleOwner) {
            // Each new net time updates the bean and the layout, then restarts the one-second
            // ticker.
            cameraFragment.watermarkBean?.time = it
            cameraFragment.watermarkLayout?.setMKLTime(it)
            startTimeWait(mktDateTimeSeconds = it.time)
        }

        locationData.observe(viewLifecycleOwner) {
            // Chooses the banner text from errorCode. Code 0 shows the banner only when GPS is
            // off; every other code shows it. A user dismissal overrides all of these.
            var shouldShow = true
            when (it.errorCode) {
                0 -> {
                    if (!isLocationEnabled(requireActivity())) {
                        binding.tvLocation.text = "未获得准确位置，请开启GPS"
                        binding.tvLocationPermission.text = ""
                    } else {
                        shouldShow = false
                    }
                }

                1 -> {
                    binding.tvLocation.text = "无法获取地点，请允许位置权限"
                    binding.tvLocationPermission.text = ""
                }

                else -> {
                    // For codes other than 0 and 1, the current GPS state chooses between the
                    // network message and the GPS message.
                    if (isLocationEnabled(requireActivity())) {
                        binding.tvLocation.text = "无法获取地址，请检查网络连接后重试"
                        binding.tvLocationPermission.text = ""
                    } else {
                        binding.tvLocation.text = "未获得准确位置，请开启GPS"
                        binding.tvLocationPermission.text = ""
                    }
                }
            }
            if (shouldShow && !noLocationDismissed) {
                binding.rlNoLocationView.show()
            } else {
                binding.rlNoLocationView.hide()
            }
            // The watermark always follows the latest published location, even when the banner is
            // shown.
            cameraFragment.watermarkBean?.location = it
            cameraFragment.watermarkBean?.also { bean ->
                cameraFragment.watermarkLayout?.setMKLLocation(bean.location)
                val networkTime = netTimeViewModel.getNetTimeData().value
                // A location update triggers a new time fetch when the held time is not from the
                // network.
                if (networkTime != null && !networkTime.isNetTime) {
                    netTimeViewModel.fetchNetTime()
                }
            }
        }

        viewModel.defaultWaterMark.observe(viewLifecycleOwner) { watermarkBean: NewWatermarkBean? ->
            if (netTimeViewModel.getNetTimeData().value != null && watermarkBean != null) {
                watermarkBean.time = netTimeViewModel.getNetTimeData().value!!
            }
            if (locationData.value != null && watermarkBean != null) {
                watermarkBean.location = locationData.value
            }
            cameraFragment.setWatermarkBean(watermarkBean)
        }
        viewModel.serverWatermarkList.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // Both success and error mark the data ready, so the view model can stop waiting
                // whichever way the load ended.
                viewModel.isDataReady = true
                val data: NewWaterMarkServiceBean? = resource.data
                if (data != null) {
                    waterMarkListLoaded = true
                    // A successful list reloads the default watermark, whose observer then pushes
                    // it to the camera.
                    viewModel.getDefaultWaterMark()
                    // The dialog opens here only when the user asked for it through the watermark
                    // button; an empty list shows a toast instead.
                    if (viewModel.isLoaded) {
                        CameraKVData.isWaterMarkRedDotShow = false
                        binding.redPointWaterMark.isVisible = false
                        trackEvent(TrackEvent.WATER_HOME_CLICK_MARK)
                        if (data.list.isNullOrEmpty()) {
                            ToastUtils2.showToast(requireContext(), "")
                        } else {
                            cameraFragment.setMarkLayoutVisibility(false)
                            waterMarkListDialog = WaterMarkListDialog.show(
                                cameraFragment.watermarkBean,
                                locationData.value,
                                childFragmentManager
                            ) {
                                cameraFragment.setMarkLayoutVisibility(true)
                            }
                            viewModel.isLoaded = false
                        }
                    }
                }
            } else if (resource is Resource.Error) {
                viewModel.isDataReady = true
                // On error, waterMarkListLoaded stays false, so the next tap on the watermark
                // button reloads again. The dialog still opens over the merged data if the user
                // asked for it.
                waterMarkListLoaded = false
                viewModel.mergeDataOnError() //合并数据
                if (viewModel.isLoaded) {
                    CameraKVData.isWaterMarkRedDotShow = false
                    binding.redPointWaterMark.isVisible = false
                    trackEvent(TrackEvent.WATER_HOME_CLICK_MARK)
                    cameraFragment.setMarkLayoutVisibility(false)
                    waterMarkListDialog = WaterMarkListDialog.show(
                        cameraFragment.watermarkBean,
                        locationData.value,
                        childFragmentManager
                    ) {
                        cameraFragment.setMarkLayoutVisibility(true)
                    }
                    viewModel.isLoaded = false
                }
            }
        }
        viewModel.memberResultLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                if (resource.data != null) {
                    val data: WaterMemberEntity? = resource.data
                    if (data != null) {
                        // Builds a new entity from the result's fields before saving it.
                        val newEntity = WaterMemberEntity(
                            data.daltatoId,
                            data.memberId,
                            data.name,
                            data.phone,
                            data.avatar,
                            data.isNew,
                            data.hasPass,
                            data.wmcToken
                        )
                        WaterMemberKV.saveUserData(newEntity) //保存新的信息
                    }
                }
            }
        }
        viewModel.takeNumberResult.observe(viewLifecycleOwner) {
        }
    }

    fun initLocation() {
        startLocationUpdates()
    }

    /**
     * 选择地址
     */
    private fun openAddressSelect() {
        // Passes the current location to the picker; the choice comes back through
        // onActivityResult with REQ_SELECT_ADDRESS.
        WatermarkSelectAddressActivity.startForFragment(
            this,
            requireActivity(),
            locationData.value
        )
    }

    /**
     * 录制中则停止录制，否则开始新的录制
     */
    private fun toggleRecording() {
        trackEvent(TrackEvent.HOME_CLICK_RECORD_VIDEO)
        if (isRecording) {
            isActivityPaused = false
            // Stopping goes through the child fragment; the saving and the preview happen later in
            // the listener's onStop.
            cameraFragment.stopRecording()
        } else {
            startRecording()
        }
    }

    /** Starts a new recording into a fresh file (also after the 3 s wait of delayedStart). */
    internal fun startRecording() {
        // The listener is registered before the recording starts, so onStart is not missed.
        // videoPath is set first, so that onStop tags this same file.
        cameraFragment.setRecordStateCallBack(recordStateListener)
        videoPath = WatermarkImageSaver.getCameraFilePath(createFileName(""))
        cameraFragment.startRecording(videoPath)
    }

    private fun updateRecordingControls(isRecording: Boolean) {
        // Recording shows the pause, flip-while-recording and time views, and hides the watermark,
        // flip and location controls; false reverses all six.
        binding.tvVideoPause.isVisible = isRecording
        binding.tvFlipRecord.isVisible = isRecording
        binding.clMark.isVisible = !isRecording
        binding.tvFlipNoRecord.isVisible = !isRecording
        binding.tvWaterLocation.isVisible = !isRecording
        binding.tvRecordTime.isVisible = isRecording
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with network-only location counts as
        // disabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
