/*
 * Runs a watermark camera screen. It hosts a child CameraFragment, looked up by tag, and keeps a
 * live location and a network time, pushing both into the watermark bean that CameraFragment
 * draws. LocationUtils callbacks turn failures into errorCode values 1 to 3, and turn successes
 * into a NewMarkLocation that an interceptor chain writes into locationLiveData; that LiveData's
 * observer then updates the hint views and the watermark layout. A shot passes permission checks
 * and an optional countdown, then CameraFragment.takePicture with this fragment as ImageCallback,
 * then a save on IO and navigation on Main. Address picks and preview results come back through
 * onActivityResult or resultLauncher, which can finish the host activity with the result.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import dialog.BindingRequest as DataBindingConfig
import app.orientation.ImageCallback
import app.location.chain.CommonAddressInterceptor
import app.location.chain.DefaultLocationInterceptor
import app.location.chain.InterceptorChain
import app.location.chain.SelectAddressInterceptor
import app.config.AlnoRelSettings
import com.daltato.data.account.datasource.kv.WaterMemberKV
import com.daltato.data.protocol.Resource
import com.daltato.map.LocationUtils
import com.daltato.model.account.WaterMemberEntity
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtCameraFragmentTakePhotoBinding
import com.daltato.water_camera.watermark.entity.TakePicturesRequest
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewActivity
import com.daltato.water_camera.watermark.vm.CameraUIStateViewModel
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
import app.error.dialog.ErrorDialogHandler
import events.DeleteAddressEvent
import eventbus.EventBus
import filename.createImageFileName
import app.picture2.ImageLoader
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger
import app.map.MapInfo
import app.http.NetworkConfig
import permission.PermissionUtils as PermissionChecker
import permission.request.requestPermissionsFromActivity
import permission.request.requestPermissionsFromFragment
import app.screen.DensityUtils
import app.screen.ScreenTool
import app.location.WatermarkImageSaver
import ui.toast.ToastUtils2
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.util.hide
import app.util.setOnSingleClickListener
import app.util.show

/**
 * Implements ImageCallback so that CameraFragment.takePicture(this) hands the processed bitmaps
 * back to onImageProcessed, or a failure to onError.
 */
class TakePhotoCameraFragment : Hilt_TakePhotoCameraFragment(), ImageCallback {

    internal lateinit var binding: WtCameraFragmentTakePhotoBinding
    /**
     * Looks the child up by tag on every access. The unchecked cast throws if no child with that
     * tag is attached, so every use needs the child fragment already added.
     */
    val cameraFragment: CameraFragment
        get() = childFragmentManager.findFragmentByTag("cameraFragment") as CameraFragment
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. On RESULT_OK it copies the returned intent into
     * the host activity's result and closes the activity; any other result code is ignored.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK, result.data)
                requireActivity().finish()
            }
        }

    /**
     * watermarkViewModel and netTimeViewModel are scoped to this fragment, while cameraUiViewModel
     * is shared with the host activity, so camera readiness reported outside this class reaches
     * observeViewModels.
     */
    val watermarkViewModel: WatermarkFragmentViewModel by viewModels()
    internal val netTimeViewModel: NetTimeViewModel by viewModels()
    private val cameraUiViewModel: CameraUIStateViewModel by activityViewModels()
    /**
     * Current watermark location. initLocation writes errorCode 1 when location permission is
     * missing, 3 when GPS is off and 2 for other failures; the observer in observeViewModels
     * chooses its hint from this code.
     */
    internal val locationLiveData = MutableLiveData<NewMarkLocation>()
    val markLocationData: LiveData<NewMarkLocation>
        get() = locationLiveData

    /**
     * Set to true on each countdown tick and back to false after the delayed shot; onResume also
     * clears it.
     */
    var capturing: Boolean = false
    /** Countdown seconds before a shot (0, 5 or 10): TakePhotoActivity's countdown button sets it. */
    var cameraOrientation = 0

    /**
     * Location client. onResume destroys the old one before building a new one, and onPause and
     * onDestroyView destroy it, so updates stop while the screen is not resumed.
     */
    private var locationUtils: LocationUtils? = null
    /**
     * Set to true when o is clicked. From then on the location observer keeps j hidden even when
     * it has a tip to show; nothing in this class sets it back to false.
     */
    private var manualLocation = false
    private var markListDialog: WaterMarkListDialog? = null
    /**
     * Set to true by a successful server watermark list and to false by an error. It decides
     * whether a click on e refetches the list or opens the watermark dialog straight away.
     */
    private var hasWatermarkData = false
    /**
     * True once the user has picked an address, through the select activity or an edit event.
     * While it is true and the current value is a custom address, failed fixes in initLocation do
     * not overwrite it.
     */
    private var changedLocation: Boolean = false
    var navHeight = 0
    /**
     * Last location resolved from a real fix. It is kept apart from locationLiveData so a custom
     * address can borrow its coordinates in onActivityResult, and so buildTakePicturesRequest can
     * record the real position next to the shown one.
     */
    internal var position: NewMarkLocation? = null
    /**
     * Countdown job from startCountdown. onResume cancels it if it is still active.
     */
    private var delayJob: Job? = null
    /**
     * Job that steps the network time once a second. It is restarted for every new time value and
     * cancelled in onDestroyView.
     */
    private var timeWaitJob: Job? = null
    /**
     * Marks a preview that had to wait for storage permission. The imageList observer handles it
     * once, then clears it.
     */
    private var pendingPreview = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the view lifecycle owner. Every method below uses the lateinit binding, so
        // none of them may run before onCreateView.
        binding = BindViewMangerV2.inflateForOwner(
            viewLifecycleOwner,
            inflater,
            container,
            DataBindingConfig(R.layout.wt_camera_fragment_take_photo, 0, null)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the once-a-second time job so it no longer posts updates to views that are gone.
        timeWaitJob?.let { it.cancel() }
        timeWaitJob = null
        locationUtils?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Location updates stop while the screen is paused; onResume builds a new client.
        locationUtils?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Permission is checked again on every resume because it may have been granted elsewhere
        // while the screen was away. Location starts only when camera permission is held.
        val hasCameraPermission = PermissionChecker.isGranted(requireActivity(), Manifest.permission.CAMERA)
        binding.g.visibility = if (!hasCameraPermission) View.VISIBLE else View.GONE
        locationUtils?.destroy()
        if (hasCameraPermission) {
            initLocation()
            checkLocationPermission()
        }
        // Fetches the network time again on resume; its observer also restarts the ticking job.
        netTimeViewModel.fetchNetTime()
        refreshStorageImages()
        // A countdown left over from before the pause is cancelled rather than resumed. Because it
        // was started with launchWhenResumed, it would otherwise carry on now and fire a shot.
        delayJob?.run {
            if (isActive) {
                cancel()
                delayJob = null
            }
        }
        // Puts the capture controls back to their idle state: l is hidden, capturing is false and
        // d can be clicked.
        binding.l.hide()
        capturing = false
        binding.d.canClick = true
        binding.i.visibility =
            if (CameraKVData.isWaterMarkRedDotShow) View.VISIBLE else View.GONE
    }

    override fun onStop() {
        super.onStop()
        CameraKVData.isShowTimeNoUpdate = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model's shared UI helpers to this fragment's lifecycle, with errors shown
        // through ErrorDialogHandler.
        watermarkViewModel.commonUi.bindLifecycle(this)
        watermarkViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // The header is added before the watermark requests below are started.
        NetworkConfig.addHeader("wmcApiVersion", "2.8.0")
        bindClicks()
        observeViewModels()
        initData()

        watermarkViewModel.getDefaultWaterMark()
        watermarkViewModel.refreshServerWaterMarks()
        watermarkViewModel.triggerDeviceOpt()
        // The loading state is set only when AlnoRelSettings reports that it is disabled.
        if (!AlnoRelSettings.isEnabled()) {
            watermarkViewModel.setLoading()
        }
    }


    private fun bindClicks() {
        // When there is no watermark data yet, this sets isLoaded and refetches; the
        // serverWatermarkList observer then opens the dialog once the list arrives. When data
        // exists, it clears the red dot, hides the watermark layout while the dialog is up, and
        // shows the layout again from the dialog's callback.
        setOnSingleClickListener(binding.e) {
            if (!hasWatermarkData) {
                watermarkViewModel.isLoaded = true
                watermarkViewModel.refreshServerWaterMarks()
            } else {
                CameraKVData.isWaterMarkRedDotShow = false
                binding.i.visibility = View.GONE
                trackEvent(TrackEvent.WATER_HOME_CLICK_MARK)
                cameraFragment.setMarkLayoutVisibility(false)
                markListDialog = WaterMarkListDialog.show(
                    cameraFragment.watermarkBean, locationLiveData.value,
                    childFragmentManager
                ) {
                    cameraFragment.setMarkLayoutVisibility(true)
                }
            }
        }
        // Capture flow. Camera permission is checked first, then a storage permission that depends
        // on the API level: READ_MEDIA_IMAGES from 33, READ_EXTERNAL_STORAGE from 29 to 32,
        // WRITE_EXTERNAL_STORAGE below 29. The camera request has no callback, so after granting
        // it the user has to tap again, while a storage grant goes straight on to
        // startDelayedCapture.
        setOnSingleClickListener(binding.d) {
            val hasCameraPermission = PermissionChecker.isGranted(requireActivity(), Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val storagePermission = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
                    else -> Manifest.permission.READ_EXTERNAL_STORAGE
                }
                if (!hasCameraPermission) {
                    requestPermissionsWithRationale(arrayOf(Manifest.permission.CAMERA))
                    return@setOnSingleClickListener
                }
                if (!PermissionChecker.isGranted(requireActivity(), storagePermission)) {
                    requestPermissionsWithRationale(arrayOf(storagePermission)) {
                        if (it) {
                            startDelayedCapture()
                        }
                    }
                    return@setOnSingleClickListener
                }
                startDelayedCapture()
            } else {
                if (!hasCameraPermission) {
                    requestPermissionsWithRationale(arrayOf(Manifest.permission.CAMERA))
                    return@setOnSingleClickListener
                }
                if (!PermissionChecker.isGranted(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    requestPermissionsWithRationale(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (it) {
                            startDelayedCapture()
                        }
                    }
                    return@setOnSingleClickListener
                }
                startDelayedCapture()
            }
        }
        setOnSingleClickListener(binding.o) {
            manualLocation = true
            binding.j.hide()
        }
        // Retry for location. Without permission it only requests it, and on a grant drops the
        // current client. With GPS off it opens the system settings. Otherwise it destroys the
        // client and builds a new one about 100 ms later on the main thread.
        setOnSingleClickListener(binding.p) {
            binding.j.hide()
            val hasLocationPermission =
                PermissionChecker.isGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
            if (!hasLocationPermission) {
                requestPermissionsWithRationale(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (it) {
                        locationUtils?.destroy()
                        locationUtils = null
                    }
                }
                return@setOnSingleClickListener
            }
            if (!isGpsEnabled(requireActivity())) {
                openLocationSettings()
                return@setOnSingleClickListener
            }
            locationUtils?.destroy()
            locationUtils = null
            lifecycleScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main) {
                    initLocation()
                }
            }
        }
        setOnSingleClickListener(binding.c) {
                onPreviewClick()
        }
        // Address selection is reached only with fine location permission, either already held or
        // granted from the prompt.
        setOnSingleClickListener(binding.t) {
            if (PermissionChecker.isGranted(requireActivity(),Manifest.permission.ACCESS_FINE_LOCATION)){
                openAddressSelect()
            }else{
                requestPermissionsWithRationale(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)){
                    if (it){
                        openAddressSelect()
                    }
                }
            }
        }
        // After the camera is granted, ensureCameraPermission opens the camera and starts
        // location.
        setOnSingleClickListener(binding.q) {
            requestPermissionsWithRationale(arrayOf(Manifest.permission.CAMERA)){
                if (it){
                    ensureCameraPermission()
                }
            }
        }
    }

    /**
     * Refreshes the album a second time, 500 ms after view creation, on top of the refresh in
     * onResume.
     */
    private fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                refreshStorageImages()
            }
        }
    }

    /**
     * Builds a new LocationUtils whose callback checks location permission on every fix. It maps a
     * null result, or a null location, to an error code unless a user-picked custom address is
     * active. A successful fix yields a NewMarkLocation with address = city + district and a title
     * of aoiName, or poiName when aoiName is empty. For example, city "A", district "B", aoiName
     * "" and poiName "C" give address "AB" and location "C". A result that has a location but is
     * not a success changes nothing.
     */
    internal fun initLocation() {
        locationUtils =
            LocationUtils(requireActivity(), false) { mapInfo: MapInfo? ->
                if (!PermissionChecker.isGranted(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    locationLiveData.value = NewMarkLocation("", "", 0.0, 0.0, errorCode = 1)
                    return@LocationUtils
                }
                if (mapInfo == null) {
                    // This keeps a picked custom address: the failure overwrites the value only
                    // when changedLocation is false or the current value is not custom.
                    if (!changedLocation || locationLiveData.value?.isCustomAddress != true) {
                        locationLiveData.value = NewMarkLocation("", "", 0.0, 0.0, errorCode = 2)
                    }
                } else if (null == mapInfo.getLocation()) {
                    if (!changedLocation || locationLiveData.value?.isCustomAddress != true) {
                        if (!isGpsEnabled(requireContext())) {
                            locationLiveData.value = NewMarkLocation("", "", 0.0, 0.0, errorCode = 3)
                        } else {
                            locationLiveData.value = NewMarkLocation("", "", 0.0, 0.0, errorCode = 2)
                        }
                    }
                }else if (mapInfo.isSuccess()) {
                    mapInfo.getLocation()?.let {
                        StringBuilder().append(it.city).append('·').append(it.district)
                            .append('·').append(it.aoiName)
                        if (it.conScenario > 0) {
                            it.buildingId
                            it.floor
                        }
                        val location = it.city + it.district
                        val locationTitle = when {
                            it.aoiName.isNotEmpty() -> it.aoiName
                            else -> it.poiName
                        }
                        val markLocation = NewMarkLocation(
                            address = location,
                            location = locationTitle,
                            longitude = it.longitude,
                            latitude = it.latitude,
                            cityName = it.city,
                            adCode = it.adCode,
                            bearing = it.bearing,
                            altitude = it.altitude,
                            speed = it.speed,
                            cityCode = it.cityCode,
                            city = it.city,
                            province = it.province,
                            district = it.district,
                        )
                        // position and CameraFragment get the raw fix before the chain decides
                        // what locationLiveData shows, so they follow the device even when a
                        // picked address stays on display.
                        position = markLocation
                        cameraFragment.setMarkLocation(position)
                        // Resolve the displayed address through the interceptor chain
                        val selectAddressInterceptor =
                            SelectAddressInterceptor(changedLocation, markLocation, locationLiveData)
                        val commonAddressInterceptor =
                            CommonAddressInterceptor(location, markLocation, locationLiveData)
                        val locationInterceptor =
                            DefaultLocationInterceptor(markLocation, locationLiveData)
                        InterceptorChain().addInterceptor(selectAddressInterceptor)
                            .addInterceptor(commonAddressInterceptor)
                            .addInterceptor(locationInterceptor)
                            .proceed()
                    }
                }
            }.apply {
                // Asks for repeated fixes with 10000 as the interval and then starts locating.
                startIntervalLocation(10000)
                startLocation()
            }
    }

    /**
     * The file path is fixed before the coroutine starts. Saving runs on IO, and navigation runs
     * in the same coroutine only after the save block returns, so it never starts before the write
     * has finished. Both steps belong to lifecycleScope and are dropped if the fragment is
     * destroyed.
     */
    override fun onImageProcessed(cameraBitmap: Bitmap, waterMarkBitmap: Bitmap?, orientation: Int) {
        val cameraPath = WatermarkImageSaver.getCameraFilePath(createImageFileName(""))
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                PictureSaveCoroutine(
                    cameraBitmap,
                    waterMarkBitmap,
                    cameraPath,
                    orientation
                )
            }
            withContext(Dispatchers.Main) {
                NavigateAfterCaptureCoroutine(cameraPath)
            }
        }
    }

    private fun observeViewModels() {
        // Each camera-ready signal recomputes the bottom bar height.
        cameraUiViewModel.getCameraReady().observe(viewLifecycleOwner) {
            updateLayoutHeight()
        }

        // The event's bean is copied, so the bean handed to CameraFragment is a separate object
        // from the event's. When the event allows a home address change, its location is marked as
        // user-chosen and pushed into locationLiveData, whose observer writes it back into the
        // current bean.
        EventBus.with(this@TakePhotoCameraFragment).get(WaterMarkEditFinishEvent::class.java)
            .observe { markBeanEvent ->
                if (markBeanEvent != null) {
                    val bean = markBeanEvent.markBean?.copy()
                    if (markBeanEvent.isChangLocation && markBeanEvent.canChangeHomeAddress) {
                        changedLocation = true
                        bean?.run {
                            if (location != null) locationLiveData.value = location!!
                        }
                    }
                    cameraFragment.setWatermarkBean(bean)
                }
            }

        // changedLocation stays true only when the deleted address differs from the shown one. For
        // example, deleting poiId "x" while "x" is shown gives false, so the next failed or new
        // fix may replace the location again.
        EventBus.with(this@TakePhotoCameraFragment).get(DeleteAddressEvent::class.java).observe { event ->
            changedLocation = event?.poiId != locationLiveData.value?.poiId
        }

        watermarkViewModel.deviceOptResult.observe(viewLifecycleOwner) { }
        // A successful member result is stored through WaterMemberKV; errors and loading states
        // are ignored here.
        watermarkViewModel.memberResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                result.data?.run {
                    WaterMemberKV.saveUserData(
                        WaterMemberEntity(
                            daltatoId,
                            memberId, name, phone, avatar, isNew, hasPass, wmcToken
                        )
                    )
                }
            }

        }
        // A new network time goes into the bean and the layout, and the ticking job restarts from
        // newBean.time.
        netTimeViewModel.getNetTimeData().observe(viewLifecycleOwner) { newBean ->
            cameraFragment.watermarkBean?.time = newBean
            cameraFragment.watermarkLayout?.setMKLTime(newBean)
            startTimeWait(newBean.time)
        }

        // The error code chooses the text of m and clears p. Code 0 shows a tip only when GPS is
        // off, code 1 asks for permission, and any other code shows either the GPS tip or a
        // network tip depending on the GPS state. j appears only when there is a tip and o has not
        // been clicked. If the current time did not come from the network, another fetch is
        // started.
        locationLiveData.observe(viewLifecycleOwner) { newBean ->
            val showLocationTip = when (newBean.errorCode) {
                0 -> if (!isGpsEnabled(requireActivity())) {
                    binding.m.text = "未获得准确位置，请开启GPS"
                    binding.p.text = ""
                    true
                } else {
                    false
                }
                1 -> {
                    binding.m.text = "无法获取地点，请允许位置权限"
                    binding.p.text = ""
                    true
                }
                else -> if (!isGpsEnabled(requireActivity())) {
                    binding.m.text = "未获得准确位置，请开启GPS"
                    binding.p.text = ""
                    true
                } else {
                    binding.m.text = "无法获取地址，请检查网络连接后重试"
                    binding.p.text = ""
                    true
                }
            }
            if (showLocationTip && !manualLocation) binding.j.show() else binding.j.hide()
            cameraFragment.watermarkBean?.location = newBean
            cameraFragment.watermarkBean?.let { markBean ->
                cameraFragment.watermarkLayout?.setMKLLocation(markBean.location)
                val showTime = netTimeViewModel.getNetTimeData().value
                if (showTime != null && !showTime.isNetTime) {
                    netTimeViewModel.fetchNetTime()
                }
            }
        }
        // On success the default watermark is reloaded from the new list. If a click on e was
        // waiting (isLoaded), the dialog opens now. On error, mergeDataOnError runs and a waiting
        // click still opens the dialog, from whatever data the view model has merged. isDataReady
        // is set in both cases.
        watermarkViewModel.serverWatermarkList.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                watermarkViewModel.isDataReady = true
                val data = it.data as NewWaterMarkServiceBean?
                data?.let { serviceBean ->
                        hasWatermarkData = true
                        watermarkViewModel.getDefaultWaterMark()
                        if (watermarkViewModel.isLoaded) {
                            CameraKVData.isWaterMarkRedDotShow = false
                            binding.i.visibility = View.GONE
                            trackEvent(TrackEvent.WATER_HOME_CLICK_MARK)
                            if (serviceBean.list.isNullOrEmpty()) {
                                ToastUtils2.showToast(
                                    requireContext(), ""
                                )
                            } else {
                                cameraFragment.setMarkLayoutVisibility(false)
                                markListDialog = WaterMarkListDialog.show(
                                    cameraFragment.watermarkBean, locationLiveData.value,
                                    childFragmentManager
                                ) {
                                    cameraFragment.setMarkLayoutVisibility(true)
                                }
                                watermarkViewModel.isLoaded = false
                            }
                        }
                }
            } else if (it is Resource.Error) {
                watermarkViewModel.isDataReady = true
                hasWatermarkData = false
                watermarkViewModel.mergeDataOnError()
                if (watermarkViewModel.isLoaded) {
                    CameraKVData.isWaterMarkRedDotShow = false
                    binding.i.visibility = View.GONE
                    trackEvent(TrackEvent.WATER_HOME_CLICK_MARK)
                    cameraFragment.setMarkLayoutVisibility(false)
                    markListDialog = WaterMarkListDialog.show(
                        cameraFragment.watermarkBean, locationLiveData.value,
                        childFragmentManager
                    ) {
                        cameraFragment.setMarkLayoutVisibility(true)
                    }
                    watermarkViewModel.isLoaded = false
                }
            }
        }
        // Stamps the current time and location onto a newly loaded default watermark before
        // CameraFragment receives it, so switching to the default does not lose them.
        watermarkViewModel.defaultWaterMark.observe(viewLifecycleOwner) {
            if (netTimeViewModel.getNetTimeData().value != null) {
                it?.time = netTimeViewModel.getNetTimeData().value
            }
            if (locationLiveData.value != null) {
                it?.location = locationLiveData.value;
            }
            cameraFragment.setWatermarkBean(it)
        }
        // A pending preview opens the preview activity, or shows a toast when the album is empty,
        // and runs only once. Otherwise the first image becomes the thumbnail in c.
        watermarkViewModel.imageList.observe(viewLifecycleOwner) {
            if (pendingPreview) {
                pendingPreview = false
                if (it.size > 0) {
                    WtWatermarkPreviewActivity.startPreview(this@TakePhotoCameraFragment,
                        requireActivity(), 0)
                } else {
                    ToastUtils2.showToast(activity, "")
                }
            }  else {
                if (it.size > 0) {
                    ImageLoader.loadImage(requireContext(), it[0].path, 0, binding.c, 4)
                }
            }
        }
        // When loading ends with false, c shows the empty-album placeholder.
        watermarkViewModel.loadingState.observe(viewLifecycleOwner) {
            if (!it) {
                binding.c.setImageResource(R.mipmap.ic_watermar_no_img)
            }
        }
        watermarkViewModel.takeNumberResult.observe(viewLifecycleOwner) { }
    }

    /**
     * Only RESULT_OK is handled. For an address pick, data and its MARK_LOCATION extra must be
     * present, or the !! operators throw. Request code 3001 passes its intent on as the host
     * activity's result and closes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    WatermarkSelectAddressActivity.REQ_SELECT_ADDRESS -> {
                        val location: NewMarkLocation = data!!.getParcelableExtra("MARK_LOCATION")!!
                        data.getParcelableExtra<AddressEntity>("address")

                        // A custom address borrows its coordinates and region from the last real
                        // fix. When no fix has arrived yet (position is null), it keeps its own
                        // values.
                        if (location.isCustomAddress) {
                            if (position != null) {
                                location.latitude = position!!.latitude
                                location.longitude = position!!.longitude
                                location.city = position!!.city
                                location.adCode = position!!.adCode
                                location.cityCode = position!!.cityCode
                                location.province = position!!.province
                            }
                        }
                        cameraFragment.watermarkBean?.location = location
                        cameraFragment.watermarkBean?.let { watermarkBean ->
                            cameraFragment.watermarkLayout?.setMKLLocation(watermarkBean.location)
                        }
                        // The pick is marked as user-chosen before the LiveData update, so later
                        // failed fixes in initLocation do not overwrite it.
                        changedLocation = true
                        locationLiveData.value = location
                    }
                    3001 -> {
                        data?.getStringExtra("WT_WATERMARK_REQUEST_INFO")
                        requireActivity().setResult(Activity.RESULT_OK, data)
                        requireActivity().finish()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Counts from second down to 0, calling onTick for each value and onFinish at 0. With second =
     * 5 there are ticks 5, 4, 3, 2, 1, 0 and about 5 s of waiting. launchWhenResumed suspends the
     * loop while the fragment is not resumed.
     */
    private fun startCountdown(
        second: Int, onTick: ((second: Int) -> Unit)?, onFinish: (() -> Unit)?
    ) {
        delayJob = lifecycleScope.launchWhenResumed {
            for (i in second downTo 0) {
                onTick?.invoke(i)
                if (i == 0) {
                    onFinish?.invoke()
                } else {
                    delay(1000)
                }
            }
        }
    }

    /**
     * Cancels any earlier ticker first, so only one time loop runs at a time. The loop keeps going
     * until it is cancelled.
     */
    private fun startTimeWait(time: Long) {
        timeWaitJob?.cancel()
        timeWaitJob = null
        timeWaitJob = lifecycleScope.launch(Dispatchers.IO) {
            for (i in 0 until Int.MAX_VALUE) {
                delay(1000)
                // One second on: the net time moves on, and its observer shows it and waits again.
                withContext(Dispatchers.Main) { TimeWaitCoroutine(this@TakePhotoCameraFragment, time)() }
            }
        }
    }

    /**
     * A value of 0 in cameraOrientation shoots at once. Any other value counts down that many
     * seconds: l shows the seconds left and is hidden at 0, and capturing is set on each tick.
     */
    internal fun startDelayedCapture() {

        if (cameraOrientation == 0) {
            takePicture2()
        } else {
            startCountdown(cameraOrientation, {
                capturing = true
                binding.l.visibility = if (it <= 0) View.GONE else View.VISIBLE
                binding.l.text = "$it"
            }) {
                takePicture2()
                capturing = false
            }
        }
    }

    /**
     * The request is built right after the capture call and does not wait for the image, so it
     * records the time and location at the moment of the tap.
     */
    private fun takePicture2() {
        cameraFragment.takePicture(this)
        buildTakePicturesRequest()
    }

    /**
     * Snapshots time, shown location and real position into the current bean, or into a fallback
     * bean with id "0" when there is none. It fills gaps with NewMarkTime(isNetTime = false) or an
     * empty NewMarkLocation, serializes the bean to JSON and stores it as the view model's request
     * before calling tappedOnShutter.
     */
    private fun buildTakePicturesRequest() {
        val bean = cameraFragment.watermarkBean
        if (bean == null) {
            val newWatermarkBean = NewWatermarkBean(0, null, "", 50, 50, null, null, false, 0)
            newWatermarkBean.time = netTimeViewModel.getNetTimeData().value ?: NewMarkTime(isNetTime = false)
            newWatermarkBean.location = locationLiveData.value ?: NewMarkLocation("", "", 0.0, 0.0, false)
            newWatermarkBean.position = position ?: NewMarkLocation("", "", 0.0, 0.0, false)
            val takePicturesRequest = TakePicturesRequest(
                "0", null, null, JsonUtils.toJson2(newWatermarkBean), null, null, 0, 0
            )
            watermarkViewModel.takePicturesRequest.value = takePicturesRequest
            watermarkViewModel.tappedOnShutter()
        } else {
            bean.time = netTimeViewModel.getNetTimeData().value ?: NewMarkTime(isNetTime = false)
            bean.location = locationLiveData.value ?: NewMarkLocation("", "", 0.0, 0.0, false)
            bean.position = position ?: NewMarkLocation("", "", 0.0, 0.0, false)
            val json = JsonUtils.toJson2(bean)
            val takePicturesRequest = TakePicturesRequest(bean.wm_id.toString(), "", "", json)
            watermarkViewModel.takePicturesRequest.value = takePicturesRequest
            watermarkViewModel.tappedOnShutter()
        }
    }

    /** The ratio button of TakePhotoActivity: 3:4 (0) and 9:16 (1) take turns, kept in CameraKVData. */
    fun toggleCameraMode() {
        cameraFragment.setAspectRatio(if (CameraKVData.cameraRatio == 0) 1 else 0)
    }

    /**
     * A camera id of 1 switches to facing 0, and any other id switches to 1.
     */
    fun switchCamera() {
        if (cameraFragment.getCameraId() != 1) {
            setCameraFacing(1)
        } else {
            setCameraFacing(0)
        }
    }

    /**
     * Opens the camera and starts location at once when permission is held. Otherwise it shows g,
     * asks for permission, and on a grant hides g, re-enables d and then does the same.
     */
    internal fun ensureCameraPermission() {
        if (!PermissionChecker.isGranted(requireActivity(), Manifest.permission.CAMERA)) {
            binding.g.show()
            requestPermissionsWithRationale(arrayOf(Manifest.permission.CAMERA)) {
                if (it) {
                    binding.g.hide()
                    binding.d.canClick = true
                    cameraFragment.openCamera()
                    initLocation()
                }
            }
        } else {
            cameraFragment.openCamera()
            initLocation()
        }
    }

    /**
     * The result comes back to onActivityResult under REQ_SELECT_ADDRESS.
     */
    internal fun openAddressSelect() {
        WatermarkSelectAddressActivity.startForFragment(
            this, requireActivity(),
            locationLiveData.value
        )
    }

    /**
     * Picks the rationale texts by priority: camera, then storage or media, then microphone, then
     * location, then a general text. The first match wins when several permissions are asked for
     * together. The callback runs only on a grant and is never called with false; an empty array
     * returns before any request.
     */
    private fun requestPermissionsWithRationale(
        permissions: Array<String>, callback: ((Boolean) -> Unit)? = null
    ) {
        if (permissions.isEmpty()) return
        val permissionList = listOf(*permissions)
        val rationaleTip = if (permissionList.contains(Manifest.permission.CAMERA)) {
            "相机权限使用说明"
        } else if (permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissionList.contains(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) || permissionList.contains(Manifest.permission.READ_MEDIA_IMAGES) || permissionList.contains(
                Manifest.permission.READ_MEDIA_VIDEO
            )
        ) {
            "存储空间权限使用说明"
        } else if (permissionList.contains(Manifest.permission.RECORD_AUDIO)) {
            "麦克风权限使用说明"
        } else if (permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            "位置权限使用说明"
        } else "权限使用说明"
        val rationaleTitle = if (permissionList.contains(Manifest.permission.CAMERA)) {
            "在您使用拍摄照片或视频功能时，需您同意授权相机权限"
        } else if (permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissionList.contains(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) || permissionList.contains(Manifest.permission.READ_MEDIA_IMAGES) || permissionList.contains(
                Manifest.permission.READ_MEDIA_VIDEO
            )
        ) {
            "用于将您拍摄的照片保存至手机相册或选择本地照片进行编辑"
        } else if (permissionList.contains(Manifest.permission.RECORD_AUDIO)) {
            "授权麦克风权限，才能在视频录制时录制音频"
        } else if (permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            "在您使用含有地理位置的水印功能时，需您同意授权地理位置权限"
        } else "在您使用该功能时，需您同意授权权限"

        this.requestPermissionsFromFragment(
            tipContent = rationaleTip,
            tipTitle = rationaleTitle,
            permissions = permissionList,
            result = { granted, _, _ ->
                if (granted) callback?.invoke(granted)
            }
        )
    }

    /**
     * Checks only the GPS provider; network-based location does not count as enabled.
     */
    internal fun isGpsEnabled(mContext: Context): Boolean {
        val locationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Request code 0 matches no case in onActivityResult, so whatever the settings screen returns
     * is ignored.
     */
    fun openLocationSettings() {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
    }

    /**
     * Loads the album only when the read permission for this API level is held (READ_MEDIA_IMAGES
     * from 33, READ_EXTERNAL_STORAGE below); without it the method returns silently.
     */
    internal fun refreshStorageImages() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionChecker.isGranted(
                    requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) return
            watermarkViewModel.findAlbum(requireActivity(), true)
        } else {
            if (!PermissionChecker.isGranted(
                    requireActivity(), Manifest.permission.READ_MEDIA_IMAGES
                )
            ) return
            watermarkViewModel.findAlbum(requireActivity(), true)
        }
    }

    /**
     * A failed capture only logs the error and makes d clickable again.
     */
    override fun onError(e: Exception) {
        Logger.e("${e.message}")
        binding.d.canClick = true
    }

    /**
     * Posting to b delays the calculation until b has been laid out, so its height is real rather
     * than 0.
     */
    private fun updateLayoutHeight() {
        val screenHeight = ScreenTool.getRealScreenHeight(requireContext())
        val minheight = DensityUtils.dipToPx(requireContext(), 120f)
        binding.b.post {
            adjustBottomBar(screenHeight, minheight)
        }
    }

    /**
     * The space left below b is the screen height minus b's height, the status bar and navHeight.
     * Example: 2400 − 1800 − 80 − 120 = 400. Against a minimum of 120 dp, which is 360 px at
     * density 3, the bar stays transparent and 400 px tall. If b were 1900 px, the result of 300
     * would switch to the dark 360 px style.
     */
    private fun adjustBottomBar(screenHeight: Int, minheight: Int) {
        val bottomHeight = screenHeight - binding.b.height -
                ScreenTool.getStatusBarHeight(requireContext()) - navHeight
        // A bottom bar lower than the minimum height is drawn dark over the preview
        if (bottomHeight < minheight) {
            binding.a.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.color68Black33)
            )
            binding.a.layoutParams = binding.a.layoutParams.apply { height = minheight }
            binding.k.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.u.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.e.setImageResource(R.mipmap.ic_watermar_lists_white)
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.d.setImageResource(R.drawable.capture_btn_16x9_selector)
        } else {
            binding.a.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.transparent)
            )
            binding.a.layoutParams = binding.a.layoutParams.apply { height = bottomHeight }
            binding.k.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8A8A99))
            binding.u.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8A8A99))
            binding.e.setImageResource(R.mipmap.ic_watermar_lists)
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.d.setImageResource(R.drawable.capture_btn_selector)
        }
    }

    /**
     * Does nothing unless both this fragment and the child are attached to a context. It
     * recomputes the bottom bar after the switch.
     */
    fun setCameraFacing(facing: Int) {
        if (context == null) return
        if (cameraFragment.context == null) return
        cameraFragment.setCameraFunction(facing)
        updateLayoutHeight()
    }

    /**
     * Clears the stored bubble flag only when f was actually visible.
     */
    fun hideAirBubbles() {
        if (binding.f.visibility == View.VISIBLE) {
            binding.f.hide()
            CameraKVData.isShowCommonAddressAirBubbles = false
        }
    }

    /**
     * Scales c from 1 up to 1.2 and back to 1 over 300 ms.
     */
    internal fun playPulseAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f)
        animator.addUpdateListener {
            binding.c.scaleX = it.animatedValue as Float
            binding.c.scaleY = it.animatedValue as Float
        }
        animator.setDuration(300)
        animator.start()
    }

    /**
     * From API 33 the preview needs both image and video read permission. Without them it requests
     * both, and on a grant sets pendingPreview and loads the album, so the imageList observer
     * opens the preview. When permission is already held, it previews from the list it already
     * has.
     */
    private fun onPreviewClick() {
            trackEvent(TrackEvent.WATER_HOME_CLICK_PREVIEW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val imageGranted = PermissionChecker.isGranted(
                    requireActivity(), Manifest.permission.READ_MEDIA_IMAGES
                )
                val videoGranted = PermissionChecker.isGranted(
                    requireActivity(), Manifest.permission.READ_MEDIA_VIDEO
                )
                if (!imageGranted || !videoGranted) {
                    requestPermissionsWithRationale(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
                        )
                    ) {
                        if (it) {
                            pendingPreview = true
                            watermarkViewModel.findAlbum(requireActivity())
                        }
                    }
                } else {
                    showWatermarkPreview()
                }
            } else {
                val granted = PermissionChecker.isGranted(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (!granted) {
                    requestPermissionsWithRationale(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        if (it) {
                            pendingPreview = true
                            watermarkViewModel.findAlbum(requireActivity())
                        }
                    }
                } else {
                    showWatermarkPreview()
                }
            }
    }

    /**
     * Opens the preview at index 0 when the current list has images, and shows a toast otherwise.
     */
    private fun showWatermarkPreview() {
        if (watermarkViewModel.imageList.value.isNullOrEmpty()) {
            ToastUtils2.showToast(activity, "")
        } else {
            val images = watermarkViewModel.imageList.value
            if (images != null && images.size > 0) {
                WtWatermarkPreviewActivity.startPreview(
                    this@TakePhotoCameraFragment,
                    requireActivity(),
                    0
                )
            }
        }
    }

    /**
     * Hides j only while m is empty, and only when either location permission is granted or GPS is
     * on.
     */
    private fun checkLocationPermission() {
        val hasLocationPermission =
            PermissionChecker.isGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        if (hasLocationPermission) {
            if (binding.m.text.equals("")) {
                binding.j.hide()
            }
        }
        if (isGpsEnabled(requireActivity())) {
            if (binding.m.text.equals("")) {
                binding.j.hide()
            }
        }
    }

}
