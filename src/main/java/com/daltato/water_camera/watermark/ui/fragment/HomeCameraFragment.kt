/*
 * Runs the home camera screen. A child CameraFragment, found by CAMERA_TAG, shows the preview and
 * takes the shots. This fragment feeds it the watermark template, the trusted time and the
 * location fix, then takes each result through saving and into the bound SyncPhotoService. Data
 * flows from the view models and LocationUtils into LiveData observers, which write into the
 * camera's watermarkBean and rebuild its overlay; a one-second loop keeps the shown time running.
 * The shutter branches on cameraType: video toggles the recorder, photo goes to takePicture and
 * returns through onImageProcessed, and collage mode gathers bitmaps until savePuzzle composes
 * them. initAfterViewCreated must run after onViewCreated has committed the child, and the sync
 * binder exists only between onStart and onStop.
 */
package com.daltato.water_camera.watermark.ui.fragment

import filename.createImageFileName
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import app.config.AlnoRelSettings
import app.location.WatermarkImageSaver
import app.map.MapInfo
import app.orientation.ImageCallback
import audio.RecordStateListener
import com.daltato.map.LocationUtils
import com.daltato.common.dialog.CommonDialogBuilder
import common.dialog.showCommonDialog
import com.daltato.water_camera.R
import com.daltato.water_camera.business.score.bean.ScoreAndVideoBean
import com.daltato.water_camera.business.team.vm.TeamListViewModel
import com.daltato.water_camera.databinding.AlnoRelLayoutHomeCameraFragmentBinding
import com.daltato.water_camera.upload.SyncPhotoService
import com.daltato.water_camera.localdata.AlnoRelData
import com.daltato.water_camera.watermark.entity.PuzzlePatternEntity
import com.daltato.water_camera.watermark.entity.PuzzleStyleEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.dialog.WtPuzzlePatternDialog
import com.daltato.water_camera.watermark.ui.activity.WtWatermarkAlbumActivity
import com.daltato.water_camera.watermark.vm.CameraUIStateViewModel
import com.daltato.water_camera.watermark.vm.WatermarkFragmentViewModel
import com.daltato.wm.business.edit.vm.NetTimeViewModel
import com.daltato.water_camera.watermark.entity.TakeSureSaveEvent
import com.daltato.water_camera.watermark.entity.TakePicturesRequest
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.event.WaterMarkEditFinishEvent
import eventbus.EventBus
import feature.FeatureSwitchHelper
import permission.request.requestPermissionsFromFragment
import com.daltato.wm.entity.NewWatermarkBean
import app.json.JsonUtils
import com.daltato.data.protocol.Resource
import sb.dataOrNull
import sb.isSucceeded
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.watermark7.WaterMemberState
import app.watermark5.WatermarkSelection
import com.daltato.water_camera.watermark.vm.QualityInspectionViewModel
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.oss.upload.OssUploader
import app.oss.upload.UploadListener
import app.util.isNotNullOrEmpty
import video.VideoQuality
import java.io.File
import java.net.URLDecoder

/**
 * The home camera: the CameraFragment preview with the shutter, the photo/video/puzzle tabs, the
 * location and trusted-time feeds for the watermark, saving with the watermark and queueing the
 * saved file for sync. Hosted by WtCameraActivity (and WtVestCameraActivity).
 */
@AndroidEntryPoint
class HomeCameraFragment : Hilt_HomeCameraFragment(), ImageCallback {

    /**
     * Set in onCreateView; clearPuzzleState checks isInitialized before refreshing views, since it
     * may run before this is set.
     */
    lateinit var binding: AlnoRelLayoutHomeCameraFragmentBinding

    /**
     * viewModel, netTimeViewModel and teamListViewModel are scoped to this fragment, while
     * cameraUIStateViewModel belongs to the host activity and is shared with it.
     */
    val viewModel: WatermarkFragmentViewModel by viewModels()
    val netTimeViewModel: NetTimeViewModel by viewModels()
    val cameraUIStateViewModel: CameraUIStateViewModel by activityViewModels()
    val teamListViewModel: TeamListViewModel by viewModels()

    /** Photos taken for the current collage, oldest first. */
    val puzzleBitmaps = mutableListOf<Bitmap>()
    /**
     * Set through the setters and PuzzleStyleSelectionHandler; savePuzzle falls back to pattern 0
     * and style 1 when either is null.
     */
    private var puzzlePattern: PuzzlePatternEntity? = null
    private var puzzleStyle: PuzzleStyleEntity? = null

    /** The place from the last fix, kept apart from what the watermark shows (it may be edited). */
    var markLocation: NewMarkLocation? = null
    /**
     * The place the watermark shows. startLocating writes a fix or an error code here, and the
     * edit-finish event writes a changed address; the observer in initAfterViewCreated copies each
     * value into the camera's watermark.
     */
    private val locationLiveData = MutableLiveData<NewMarkLocation>()
    private var locationUtils: LocationUtils? = null

    /** 0 video, 1 photo, 2 puzzle. */
    private var cameraType = MODE_PHOTO
    private var isCameraReady = false
    private var pendingShareCode: String? = null
    private var pendingTeamCode: String? = null
    /**
     * countDownJob holds a running shutter countdown and is cancelled by resetCaptureState and
     * onDestroyView; timerJob is replaced on every trusted time so only one clock ticks.
     */
    private var countDownJob: Job? = null
    private var timerJob: Job? = null
    private var topOffset = 0
    /** Seconds counted down before a photo is taken; 0 takes it at once. */
    private var countDownSeconds = 0
    private var scoreAndVideoBean: ScoreAndVideoBean? = null

    /**
     * Listeners set by the host; each may be null, so every call goes through ?.invoke and does
     * nothing when unset.
     */
    private var dismissCallback: (() -> Unit)? = null
    private var onCameraFuncChanged: ((cameraFunc: Int, isTemp: Boolean) -> Unit)? = null
    private var recordStateCallBack: RecordStateListener? = null
    private var onIndexChanged: ((index: Int) -> Unit)? = null
    private var onFuncSelected: ((NewWatermarkBean?) -> Unit)? = null

    /**
     * Non-null only between onServiceConnected and onStop; the upload calls use ?. and queue
     * nothing while it is null.
     */
    private var syncBinder: SyncPhotoService.SyncBinder? = null
    /**
     * Bound in onStart with BIND_AUTO_CREATE and unbound in onStop. The binder arrives
     * asynchronously, so it can still be null just after onStart.
     */
    private val syncConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // as? leaves the binder null if the service hands back a binder of another type.
            syncBinder = service as? SyncPhotoService.SyncBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            syncBinder = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.water_camera_layout_home_camera_fragment, container, false)
        // Ties LiveData bindings in the layout to the view lifecycle, so they stop at
        // onDestroyView rather than at fragment destruction.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager keeps the child across recreation, so it is added only when absent;
        // commitNow makes it findable by getCameraFragment before the coroutine below runs.
        if (childFragmentManager.findFragmentByTag(CAMERA_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.cameraContainer, CameraFragment(), CAMERA_TAG)
                .commitNow()
        }
        // Launched on the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { refreshCameraCoroutine() }
    }

    /** Clicks and observers, once the preview child exists. */
    fun initAfterViewCreated() {
        binding.shutterButton.setOnClickListener { onShutterClick() }
        binding.tvLocationTip.setOnClickListener { startLocating() }
        binding.tabVideo.setOnClickListener { selectMode(MODE_VIDEO) }
        binding.tabPhoto.setOnClickListener { selectMode(MODE_PHOTO) }
        binding.tabPuzzle.setOnClickListener { selectMode(MODE_PUZZLE) }
        // The undo confirmation is built by UndoDialogBuilderAction and shown through
        // showCommonDialog.
        binding.ivPuzzleUndo.setOnClickListener {
            showInFragment(UndoDialogBuilderAction(this))
        }
        binding.ivPuzzleDone.setOnClickListener { savePuzzle() }
        binding.ivAlbum.setOnClickListener { WtWatermarkAlbumActivity.start(requireActivity(), null) }
        // The teams loaded on each resume (ResumeSyncAction) decide where new shots are synced.
        teamListViewModel.teamListConfig.observe(viewLifecycleOwner) { resource ->
            if (resource.isSucceeded) {
                // The teams are stored first, so isAutoSyncEnabled already reflects the new list
                // when the sync switch is updated.
                FeatureSwitchHelper.setTeams(resource.dataOrNull()?.list)
                binding.autoSyncView.setAutoSyncEnable(FeatureSwitchHelper.isAutoSyncEnabled())
            }
        }

        // Each trusted time replaces the watermark's time, redraws it, and restarts the one-second
        // clock from that value in milliseconds.
        netTimeViewModel.getNetTimeData().observe(viewLifecycleOwner) { time ->
            getCameraFragment().watermarkBean?.time = time
            refreshMarkView()
            startTimer(time.time)
        }
        // errorCode 0 means a good fix. startLocating sets 1 without permission, 2 when a provider
        // is on but the fix failed, and 3 when both GPS and network providers are off.
        locationLiveData.observe(viewLifecycleOwner) { location ->
            if (location.errorCode != 0) {
                lifecycleScope.launch { showLocationTipCoroutine() }
            } else {
                lifecycleScope.launch { hideLocationTipCoroutine() }
            }
            getCameraFragment().watermarkBean?.location = location
            refreshMarkView()
        }
        // Template, time and place are joined here. The bean gets the latest time and place
        // already observed, either of which may still be null, before it becomes the camera's and
        // is passed to the host.
        viewModel.defaultWaterMark.observe(viewLifecycleOwner) { bean ->
            bean?.time = netTimeViewModel.getNetTimeData().value
            bean?.location = locationLiveData.value
            getCameraFragment().setWatermarkBean(bean)
            onFuncSelected?.invoke(bean)
        }
        // Templates fetched from the server are stored, then the default one is read again.
        viewModel.serverWatermarkList.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) viewModel.getDefaultWaterMark()
        }
        // A shot confirmed on the take-sure screen arrives with its own bitmaps, template, time
        // and place, and is saved with those rather than the camera's current ones.
        EventBus.with(viewLifecycleOwner).of(TakeSureSaveEvent::class.java).subscribe { event ->
            event ?: return@subscribe
            savePhoto(event.bitmap, event.waterBm, 0, event.markBean, event.markBean?.time, event.takeLocation, true)
        }
        // The editor (opened by tapping the preview's watermark) answers with the edited template; the place stays
        // the current fix unless the address was changed there.
        EventBus.with(viewLifecycleOwner).of(WaterMarkEditFinishEvent::class.java).subscribe { event ->
            val bean = event?.markBean?.copy() ?: return@subscribe
            if (event.isChangLocation && event.canChangeHomeAddress) bean.location?.let { locationLiveData.value = it }
            else bean.location = locationLiveData.value
            getCameraFragment().setWatermarkBean(bean)
        }
        viewModel.takeNumberResult.observe(viewLifecycleOwner) { }
        // Only a Success replaces the bean; as? leaves it null when the data has another type,
        // which makes canShowActivityEntry false.
        viewModel.scoreAndVideoResult.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success<*>) scoreAndVideoBean = result.data as? ScoreAndVideoBean
        }
        // Opened for the points campaign (route extra isJoinScoreActivity): ask for its tip and video.
        if (AlnoRelSettings.config.isJoinYpScoreAc) viewModel.fetchScoreAndVideo()
        // The flash chosen is kept for the current camera function (the hosts restore it with getFuncValue).
        cameraUIStateViewModel.getCameraFunc().observe(viewLifecycleOwner) { flash ->
            cameraUIStateViewModel.setFuncValue(cameraFuncOf(cameraType), flash)
        }
        // The loads start only after every observer above is attached. selectMode then applies the
        // current mode, which in collage mode also opens the pattern sheet.
        viewModel.getDefaultWaterMark()
        viewModel.refreshServerWaterMarks()
        netTimeViewModel.fetchNetTime()
        selectMode(cameraType)
        // Locating starts at once only if permission is already held; otherwise the start is
        // handed to DelayedStartCoroutine on this fragment's lifecycleScope.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocating()
        } else {
            lifecycleScope.launch {
                DelayedStartCoroutine(this@HomeCameraFragment).run(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        context.bindService(Intent(context, SyncPhotoService::class.java), syncConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onResume() {
        super.onResume()
        // ResumeSyncAction reloads the teams that the teamListConfig observer applies.
        // EnableCaptureAction becomes the camera's pending action, which onMediaCaptured clears
        // after each capture.
        ResumeSyncAction(this).invoke()
        getCameraFragment().setPendingAction(EnableCaptureAction(this))
    }

    override fun onStop() {
        super.onStop()
        // Unbinding does not call onServiceDisconnected, so the binder is cleared here by hand.
        requireContext().unbindService(syncConnection)
        syncBinder = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The location client and both loops stop with the view; as lifecycleScope jobs they would
        // otherwise run until the fragment itself is destroyed.
        locationUtils?.destroy()
        locationUtils = null
        timerJob?.cancel()
        countDownJob?.cancel()
    }

    /**
     * The cast has no null check, so this throws if called before onViewCreated commits the child.
     */
    fun getCameraFragment(): CameraFragment =
        childFragmentManager.findFragmentByTag(CAMERA_TAG) as CameraFragment

    fun getSyncBinder(): SyncPhotoService.SyncBinder? = syncBinder

    /** 1 while taking photos, 0 while recording, 2 while shooting a collage. */
    fun getCameraType(): Int = cameraType

    fun getIsCameraReady(): Boolean = isCameraReady

    fun setIsCameraReady(ready: Boolean) {
        isCameraReady = ready
    }

    fun setPendingShareCode(code: String?) {
        pendingShareCode = code
    }

    fun setPendingTeamCode(code: String?) {
        pendingTeamCode = code
    }

    fun getOnFuncSelected(): ((NewWatermarkBean?) -> Unit)? = onFuncSelected

    fun setOnFuncSelected(listener: ((NewWatermarkBean?) -> Unit)?) {
        onFuncSelected = listener
    }

    fun getPuzzleStyle(): PuzzleStyleEntity? = puzzleStyle

    fun setPuzzleStyle(style: PuzzleStyleEntity?) {
        puzzleStyle = style
    }

    fun setPuzzlePattern(pattern: PuzzlePatternEntity?) {
        puzzlePattern = pattern
    }

    /**
     * True only in collage mode with at least one photo taken.
     */
    fun isPuzzleActive(): Boolean = cameraType == MODE_PUZZLE && puzzleBitmaps.isNotEmpty()

    fun setTopOffset(offset: Int) {
        topOffset = offset
        // The whole layout is shifted down by offset pixels of top padding.
        binding.root.setPadding(0, offset, 0, 0)
    }

    /** The ratio chosen on the panel: 0 3:4, 1 9:16, 2 1:1, 3 full screen. */
    fun changeCameraMode(index: Int) {
        getCameraFragment().setAspectRatio(index)
        refreshCameraState()
    }

    fun setVideoQuality(quality: VideoQuality) {
        getCameraFragment().setRecordQuality(quality)
    }

    fun canShowActivityEntry(): Boolean = scoreAndVideoBean?.isCanJoinActivity == true

    fun getScoreAndVideoBean(): ScoreAndVideoBean? = scoreAndVideoBean

    fun hideAirBubbles() {
        binding.tvLocationTip.visibility = View.GONE
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    fun setOnCameraFuncChangedListener(listener: (cameraFunc: Int, isTemp: Boolean) -> Unit) {
        onCameraFuncChanged = listener
    }

    fun setRecordStateCallBack(callback: RecordStateListener) {
        recordStateCallBack = callback
    }

    fun setOnIndexChangedListener(listener: (index: Int) -> Unit) {
        onIndexChanged = listener
    }

    /**
     * Leaving collage mode recycles the photos taken so far. Entering it reapplies the stored
     * pattern and style, then opens the pattern sheet with the current photo count. The tab flags
     * and the puzzle view follow the mode.
     */
    private fun selectMode(mode: Int) {
        cameraType = mode
        binding.tabVideo.isSelected = mode == MODE_VIDEO
        binding.tabPhoto.isSelected = mode == MODE_PHOTO
        binding.tabPuzzle.isSelected = mode == MODE_PUZZLE
        binding.puzzleView.visibility = if (mode == MODE_PUZZLE) View.VISIBLE else View.GONE
        if (mode != MODE_PUZZLE) clearPuzzleState()
        else {
            // The stored choice holds until the sheet changes it.
            AlnoRelData.getPuzzle().let { PuzzleStyleSelectionHandler(this)(it.pattern.find { pattern -> pattern.select }, it.style.find { style -> style.select }) }
            WtPuzzlePatternDialog.show(childFragmentManager, puzzleBitmaps.size, PuzzleStyleSelectionHandler(this), PuzzleMoreFunctionAction(this))
        }
        onIndexChanged?.invoke(mode)
        // Hosts get the function number, 2, 3 or 4, and isTemp true for video and collage but
        // false for photo.
        onCameraFuncChanged?.invoke(cameraFuncOf(mode), mode != MODE_PHOTO)
    }

    /** The camera function of a mode, as the hosts keep it (CameraHelper.getCameraFuncs: 2 video, 3 photo, 4 collage). */
    private fun cameraFuncOf(mode: Int): Int = when (mode) {
        // Example: MODE_PUZZLE (2) maps to 4, and anything else that is not 0, photo included,
        // maps to 3.
        MODE_VIDEO -> 2
        MODE_PUZZLE -> 4
        else -> 3
    }

    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PermissionChecker.PERMISSION_GRANTED

    /** The shutter: photo (after the set countdown), video start/stop, or the next collage photo. */
    private fun onShutterClick() {
        // The request callback opens the camera, starts locating and reenters this method, so a
        // granted permission leads straight to the shot.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            // Asked on the first tap; once allowed the camera opens and the shot is taken.
            requestPermissionsFromFragment(
                "相机权限使用说明", "在您使用拍摄照片或视频功能时，需您同意授权相机权限",
                permissions = listOf(Manifest.permission.CAMERA),
                result = PermissionsResultCallback { granted ->
                    if (granted) {
                        onPermissionsGranted()
                        onShutterClick()
                    }
                }
            )
            return
        }
        when (cameraType) {
            MODE_VIDEO -> toggleRecording()
            else -> {
                // The shutter stays locked until onError or onSaveFinished sets canClick back, so
                // a second tap cannot start another capture meanwhile.
                binding.shutterButton.canClick = false
                val seconds = countDownSeconds
                if (seconds > 0) {
                    countDownJob = lifecycleScope.launch {
                        // Example: with 3 seconds the label shows 3, 2, 1 and then blank at 0, one
                        // second apart. The picture is taken after the last second, about four
                        // seconds after the tap.
                        countDownTask(seconds, { binding.tvCountDown.text = if (it > 0) it.toString() else "" }) {
                            getCameraFragment().takePicture(this@HomeCameraFragment)
                        }
                    }
                } else {
                    getCameraFragment().takePicture(this)
                }
            }
        }
    }

    /**
     * Path of the file being recorded; it is set before startRecording and read when the recorder
     * reports its stop.
     */
    private var recordPath: String? = null

    /** The recorder's state (its threads): the file is finished only when it reports the stop. */
    private val recorderListener = object : RecordStateListener() {
        override fun onStart() {
            // Posted to the main thread because the recorder calls back from its own threads, and
            // the callbacks touch views and fragments.
            binding.root.post { recordStateCallBack?.onStart() }
        }

        override fun onStop() {
            binding.root.post {
                recordStateCallBack?.onStop()
                getCameraFragment().setRecording(false)
                // The file is finished on IO only when both a path and a template exist; otherwise
                // the stop only updates the state.
                val path = recordPath ?: return@post
                val setting = getCameraFragment().watermarkBean ?: return@post
                lifecycleScope.launch(Dispatchers.IO) { recordStopCoroutine(path, setting) }
            }
        }
    }

    private fun toggleRecording() {
        val cameraFragment = getCameraFragment()
        // A tap while recording only asks the recorder to stop; the file is finished later in
        // recorderListener.onStop, not here.
        if (cameraFragment.isRecording()) {
            cameraFragment.stopRecording()
        } else {
            // Named VID_ plus the current milliseconds since the epoch, under the camera folder
            // that WatermarkImageSaver resolves.
            val path = WatermarkImageSaver.getCameraFilePath("VID_" + System.currentTimeMillis() + ".mp4")
            recordPath = path
            cameraFragment.setRecordStateCallBack(recorderListener)
            cameraFragment.startRecording(path)
        }
    }

    override fun onImageProcessed(source: Bitmap, result: Bitmap?, angle: Int) {
        // Collage shots are merged off the main thread, using the result or the source when there
        // is no result. They are saved only later by savePuzzle.
        if (cameraType == MODE_PUZZLE) {
            lifecycleScope.launch(Dispatchers.Default) {
                mergeBitmapsCoroutine(source, result ?: source, angle)
            }
            return
        }
        if (CameraKVData.isTakeSure) {
            // The confirm screen lays the (changeable) watermark over the bare shot.
            val path = WatermarkImageSaver.getTempFilePath(createImageFileName(""))
            lifecycleScope.launch(Dispatchers.IO) { saveAndLaunchTakeSure(path, source, angle) }
            return
        }
        // Direct saving uses the camera's current template together with the trusted time and
        // place as they stand at this moment.
        val bean = getCameraFragment().watermarkBean
        savePhoto(source, result, angle, bean, netTimeViewModel.getNetTimeData().value, locationLiveData.value, false)
    }

    /**
     * Saves a shot with its watermark (and the un-watermarked copy when asked) through
     * SaveImageCoroutine. A shot confirmed on TakeSureActivity keeps its own watermark, time and
     * place; otherwise the camera's current ones are read at saving.
     */
    private fun savePhoto(
        source: Bitmap, result: Bitmap?, angle: Int, bean: NewWatermarkBean?,
        time: NewMarkTime?, location: NewMarkLocation?, confirmed: Boolean
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            SaveImageCoroutine(confirmed, bean, this@HomeCameraFragment, location, source, result, angle).invokeSuspend(this)
        }
    }

    override fun onError(e: Exception) {
        // A failed capture only unlocks the shutter; no save or capture count follows.
        binding.shutterButton.canClick = true
    }

    /** The watermark's clock runs on from the trusted time, one tick a second. */
    fun startTimer(from: Long) {
        // Cancelling the earlier clock first means each new trusted time restarts counting.
        // Example: from 1,000,000 ms the watermark reads 1,001,000 after one second and 1,002,000
        // after two.
        timerJob?.cancel()
        timerJob = lifecycleScope.launch {
            var now = from
            // The loop ends only when timerJob or its scope is cancelled. now advances every
            // second even while the bean has no time, so a time set later still gets a current
            // value.
            while (true) {
                delay(1000)
                now += 1000
                getCameraFragment().watermarkBean?.time?.let {
                    it.time = now
                    refreshMarkView()
                }
            }
        }
    }

    /**
     * False until a time has arrived, and false when the time is not flagged as coming from the
     * network.
     */
    fun isNetTimeReady(): Boolean = netTimeViewModel.getNetTimeData().value?.isNetTime == true

    /**
     * Once the fragment is detached, record results are to be ignored.
     */
    fun shouldIgnoreRecordResult(): Boolean = !isAdded

    /**
     * Either provider being on counts as enabled; this is what chooses errorCode 2 over 3 when a
     * fix fails.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** Starts (or restarts) the location feed that fills the watermark's place. */
    fun startLocating() {
        // A detached fragment has no activity for LocationUtils. Without permission the watermark
        // gets errorCode 1, which shows the tip, and nothing is requested here.
        if (!isAdded) return
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationLiveData.value = NewMarkLocation(errorCode = 1)
            return
        }
        // Any earlier client is destroyed first, so only one feeds locationLiveData at a time.
        locationUtils?.destroy()
        locationUtils = LocationUtils(requireActivity(), false) { mapInfo: MapInfo? ->
            val location = mapInfo?.getLocation()
            // A missing info object, a missing location or an unsuccessful result all count as a
            // failed fix.
            if (mapInfo == null || location == null || !mapInfo.isSuccess()) {
                locationLiveData.value = NewMarkLocation(errorCode = if (isLocationEnabled(requireContext())) 2 else 3)
                return@LocationUtils
            }
            // The place name prefers aoiName and falls back to poiName when aoiName is null or
            // empty; adCode becomes empty when null.
            val place = NewMarkLocation(
                location = if (location.aoiName.isNullOrEmpty()) location.poiName else location.aoiName,
                address = location.address,
                longitude = location.longitude,
                latitude = location.latitude,
                adCode = location.adCode.orEmpty(),
                bearing = location.bearing,
                altitude = location.altitude,
                speed = location.speed,
                cityCode = location.cityCode,
                city = location.city,
                province = location.province,
                district = location.district
            )
            // The fix goes to three places: markLocation keeps the raw place for capture counts
            // and collages, the camera gets it directly, and the LiveData drives the shown
            // watermark.
            markLocation = place
            getCameraFragment().setMarkLocation(place)
            locationLiveData.value = place
        }.apply {
            // startIntervalLocation is given 10000 and startLocation is then called; each fix
            // reenters the callback above.
            startIntervalLocation(10000)
            startLocation()
        }
    }

    fun getLocationLiveData(): LiveData<NewMarkLocation> = locationLiveData

    /**
     * Called once the permission prompt is granted: opens the camera and starts the location feed.
     */
    fun onPermissionsGranted() {
        getCameraFragment().openCamera()
        startLocating()
    }

    fun onRefreshRequested() {
        refreshCameraState()
    }

    fun onPreviewUpdated() {
        refreshMarkView()
    }

    fun performRefresh() {
        viewModel.refreshServerWaterMarks()
    }

    fun refreshFragment() {
        refreshCameraState()
        refreshMarkView()
    }

    /**
     * Closing and reopening the camera is how a new aspect ratio reaches the preview;
     * changeCameraMode sets the ratio and then calls this.
     */
    fun refreshCameraState() {
        val cameraFragment = getCameraFragment()
        cameraFragment.closeCamera()
        cameraFragment.openCamera()
    }

    fun restartCamera() {
        refreshCameraState()
    }

    fun refreshMarkView() {
        getCameraFragment().rebuildWatermark()
    }

    fun refreshPuzzleView() {
        binding.puzzleView.setBitmaps(puzzleBitmaps)
        updateBitmapState(puzzleBitmaps.isNotEmpty())
    }

    /** Undo and done show only while the collage holds a photo. */
    fun updateBitmapState(hasBitmap: Boolean) {
        binding.ivPuzzleUndo.visibility = if (hasBitmap) View.VISIBLE else View.GONE
        binding.ivPuzzleDone.visibility = if (hasBitmap) View.VISIBLE else View.GONE
    }

    /**
     * Only show = true adds a photo. The size is set on the view before the list is pushed to it.
     */
    fun showMapPhoto(show: Boolean, bitmap: Bitmap) {
        if (show) {
            puzzleBitmaps.add(bitmap)
            binding.puzzleView.setBitmapSize(puzzleBitmaps.size)
            refreshPuzzleView()
        }
    }

    fun clearPuzzleState() {
        // Bitmaps are recycled before the list is cleared, and the view is refreshed with the
        // empty list below so it stops drawing them.
        puzzleBitmaps.forEach { if (!it.isRecycled) it.recycle() }
        puzzleBitmaps.clear()
        if (::binding.isInitialized) refreshPuzzleView()
    }

    /**
     * The list is copied on the main thread before the IO work, so photos added or cleared
     * afterwards do not change which photos are in the collage being saved.
     */
    private fun savePuzzle() {
        val style = puzzleStyle
        val path = WatermarkImageSaver.getCameraFilePath(createImageFileName(""))
        val bitmaps = puzzleBitmaps.toList()
        lifecycleScope.launch(Dispatchers.IO) {
            // Both the shown place from locationLiveData and the raw fix in markLocation are
            // passed, along with the current template and trusted time.
            WatermarkImageSaver.saveCollage(
                puzzlePattern?.pattern ?: 0, style?.style ?: 1, bitmaps, path, requireContext(),
                getCameraFragment().watermarkBean, netTimeViewModel.getNetTimeData().value,
                locationLiveData.value, markLocation
            )
            // Switches back to Main before saveFileCoroutine runs.
            withContext(Dispatchers.Main) { saveFileCoroutine(path) }
        }
    }

    /** Closes the collage preview; without saving, its photos are dropped. */
    fun closePreview(save: Boolean) {
        if (save) savePuzzle() else clearPuzzleState()
        dismissCallback?.invoke()
    }

    /** The collage is already in the gallery (saveCollage): it joins the local list. */
    fun handleSavedFile(path: String) {
        viewModel.addLocalImage(path)
    }

    /**
     * Unlocks the shutter that onShutterClick locked, then tells the host through dismissCallback.
     */
    fun onSaveFinished() {
        binding.shutterButton.canClick = true
        dismissCallback?.invoke()
    }

    fun syncSavedFile(path: String, originPath: String?) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Without an original there is no pair to upload (the pair would wait for it): the file goes alone.
            if (originPath == null) syncPicTask(path, this@HomeCameraFragment, null)
            else syncWatermarkPicTask(path, this@HomeCameraFragment, originPath)
        }
    }

    fun setEnabledState(enabled: Boolean) {
        binding.shutterButton.canClick = !enabled
    }

    fun showSavedImage(path: String) {
        updateThumbnail(null)
    }

    fun updateThumbnail(bitmap: Bitmap?) {
        if (bitmap != null) binding.ivAlbum.setImageBitmap(bitmap)
    }

    /**
     * Stops a countdown before it shoots and blanks its label; the shutter lock is left as it is.
     */
    fun resetCaptureState() {
        countDownJob?.cancel()
        countDownJob = null
        binding.tvCountDown.text = ""
    }

    /** A saved shot without an un-watermarked copy ([result] null) is queued alone. */
    fun finishSave(path: String, result: String?) {
        // Both finish paths queue the file through syncSavedFile and count one photo with zero
        // duration.
        syncSavedFile(path, result)
        onMediaCaptured(1, 0)
    }

    /** A saved shot is queued with its un-watermarked copy [result]. */
    fun finishSaveWithTarget(path: String, result: String) {
        syncSavedFile(path, result)
        onMediaCaptured(1, 0)
    }

    /** type 1 photo, 2 video; duration in seconds. */
    fun onMediaCaptured(type: Int, duration: Long) {
        // Clears the pending action that onResume set on the camera.
        getCameraFragment().setPendingAction(null)
        // Each capture is counted (api/photo/take), flagged when the camera was opened for the points campaign.
        val bean = getCameraFragment().watermarkBean?.apply { position = markLocation }
        // wm_id falls back to 0 when there is no template, and wmc_info to an empty string when
        // the JSON is null. The campaign flag is "1" or "0", and the duration in seconds is
        // narrowed to Int.
        viewModel.takePicturesRequest.value = TakePicturesRequest(
            (bean?.wm_id ?: 0).toString(), wmc_info = JsonUtils.toJson(bean).orEmpty(),
            activity = if (AlnoRelSettings.config.isJoinYpScoreAc) "1" else "0", file_type = type, video_time = duration.toInt()
        )
        viewModel.tappedOnShutter()
    }

    fun onShareDismissed() {
        recordStateCallBack?.onStop()
    }

    fun showInFragment(builder: (CommonDialogBuilder) -> Unit) {
        showCommonDialog(builder)
    }

    /** Reads a QR code in the shot for the quality-inspection team the template was chosen for. */
    val qualityInspectionViewModel: QualityInspectionViewModel by viewModels()

    /** More than [count] teams were chosen for the current template (WatermarkSelection). */
    fun isTeamCountValid(count: Int): Boolean = WatermarkSelection.getSelectedIds().size > count

    /**
     * Returns at once if the file no longer exists. The unwatermarked copy is read and queued only
     * when a path is given and either both copy settings are on or a team is chosen. A copy whose
     * tag cannot be parsed is not queued. Each call raises captureCount until it reaches 3.
     */
    private suspend fun syncPicTask(path: String, fragment: HomeCameraFragment, originPath: String?) {
        if (!File(path).exists()) return
        // 水印信息以 URL 编码的 JSON 存放在 EXIF 的 UserComment 中
        val bean = try {
            val exif = ExifInterface(File(path))
            val userComment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)
            JsonUtils.fromJson(URLDecoder.decode(userComment, "utf-8"), NewWatermarkBean::class.java)
        } catch (e: Exception) {
            null
        }

        var originBean: NewWatermarkBean? = null
        // && binds tighter than ||, so this reads: (save copy and sync copy) or at least one
        // chosen team, and in either case a non-empty path.
        if ((WaterMemberState.isSaveNoMark && WaterMemberState.isSyncNoMarkToProject || fragment.isTeamCountValid(0))
            && originPath.isNotNullOrEmpty()
        ) {
            originBean = try {
                val exif = ExifInterface(File(originPath!!))
                val userComment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)
                JsonUtils.fromJson(URLDecoder.decode(userComment, "utf-8"), NewWatermarkBean::class.java)
            } catch (e: Exception) {
                null
            }
        }

        // Queuing runs on Main. If the service was unbound meanwhile, the binder is null and
        // nothing is queued.
        withContext(Dispatchers.Main) {
            fragment.getSyncBinder()?.addUploadTask(path, bean, fragment.isTeamCountValid(0))
            if (originBean != null && originPath.isNotNullOrEmpty()) {
                fragment.getSyncBinder()?.addUploadTask(originPath!!, originBean, fragment.isTeamCountValid(0))
            }
            // The counter is capped at 3: from 2 it becomes 3, and it stays 3 after that.
            if (CameraKVData.captureCount < 3) {
                CameraKVData.captureCount += 1
            }
        }
    }

    /**
     * Counts from count down to 0 inclusive, so it makes count + 1 ticks over count + 1 seconds
     * before onFinish. The delay runs under withContext(IO), while onTick and onFinish stay on the
     * caller's dispatcher.
     */
    private suspend fun countDownTask(
        count: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ) {
        var remaining = count
        while (remaining > -1) {
            onTick(remaining)
            withContext(Dispatchers.IO) {
                delay(1000L)
            }
            remaining--
        }
        onFinish()
    }

    /**
     * Reads both tags the same way as syncPicTask, but queues the watermarked file and its copy
     * together in one addUploadTaskWithOrigin call. The copy's path is passed as empty when there
     * is none.
     */
    private suspend fun syncWatermarkPicTask(path: String, fragment: HomeCameraFragment, originPath: String?) {
        if (!File(path).exists()) return
        // 水印信息以 URL 编码的 JSON 存放在 EXIF 的 UserComment 中
        val bean = try {
            val exif = ExifInterface(File(path))
            val userComment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)
            JsonUtils.fromJson(URLDecoder.decode(userComment, "utf-8"), NewWatermarkBean::class.java)
        } catch (e: Exception) {
            null
        }

        var originBean: NewWatermarkBean? = null
        if ((WaterMemberState.isSaveNoMark && WaterMemberState.isSyncNoMarkToProject || fragment.isTeamCountValid(0))
            && originPath.isNotNullOrEmpty()
        ) {
            originBean = try {
                val exif = ExifInterface(File(originPath))
                val userComment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)
                JsonUtils.fromJson(URLDecoder.decode(userComment, "utf-8"), NewWatermarkBean::class.java)
            } catch (e: Exception) {
                null
            }
        }

        withContext(Dispatchers.Main) {
            // originBean may be null here (an original without EXIF data), unlike syncPicTask,
            // which adds the original only when both are present.
            fragment.getSyncBinder()?.addUploadTaskWithOrigin(path, bean, originPath.orEmpty(), originBean, fragment.isTeamCountValid(0))
            if (CameraKVData.captureCount < 3) {
                CameraKVData.captureCount += 1
            }
        }
    }

    /**
     * Only success is acted on: it reaches uploadCallback, which reloads the team list. Progress,
     * failure and cancel do nothing.
     */
    class UploadCallback2(
        private val fragment: HomeCameraFragment
    ) : UploadListener {

        override fun onSuccess(taskId: String, url: String) {
            fragment.uploadCallback.onUploadSuccess(url)
        }

        override fun onProgress(taskId: String, progress: Int) {
        }

        override fun onFailure(taskId: String, reason: String) {
        }

        override fun onCancel(taskId: String) {
        }
    }

    /**
     * Supplies the ViewModelStore of an owner that is resolved lazily, on the first invoke.
     */
    class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore = owner.value.viewModelStore
    }

    /**
     * Finishes the host activity if the fragment is still attached; otherwise it does nothing.
     */
    class FinishActivityAction(private val fragment: HomeCameraFragment) : () -> Unit {

        override fun invoke() {
            fragment.activity?.finish()
        }
    }

    /**
     * Marks the fragment's view model as loaded.
     */
    class SetFlagAction(private val fragment: HomeCameraFragment) : () -> Unit {

        override fun invoke() {
            fragment.viewModel.isLoaded = true
        }
    }

    /**
     * Dialog for a video that must be synced by hand. Both buttons log a tracking event.
     * Confirming either starts login when signed out, or queues the video.
     */
    class SyncDialogBuilder(private val fragment: HomeCameraFragment, private val path: String) : (CommonDialogBuilder) -> Unit {

        override fun invoke(dialogBuilder: CommonDialogBuilder) {
            dialogBuilder.apply {
                setContent("视频超过60s，需手动同步至云相册，取消后可点击【本地相册】重新手动同步")
                setNegativeText("取消")
                setNegativeListener {
                    trackEvent(TrackEvent.SYNC_VIDEO_DIALOG_CLICK_CANCEL)
                }
                setPositiveListener {
                    trackEvent(TrackEvent.SYNC_VIDEO_DIALOG_CLICK_CONFIRM)
                    if (!WaterMemberState.instance.checkLogin(fragment.context)) {
                        WaterMemberState.instance.startLogin(fragment.requireContext(), true)
                    } else {
                        // Uses the camera's template at the moment of the tap, not the one in use
                        // while recording.
                        fragment.getSyncBinder()?.addVideoUploadTask(path, fragment.getCameraFragment().watermarkBean)
                    }
                }
                setPositiveText("立即同步")
            }
        }
    }

    /** Uploads a located photo when the launch settings ask for it (AlnoRelSettings.isEnabled). */
    val presenter: OssUploader?
        get() = context?.let { OssUploader.getOrCreate(it) }

    /**
     * Each call builds a new UploadCallback2 bound to this fragment.
     */
    fun getHostCallback(): UploadListener = UploadCallback2(this)

    /** Told by UploadCallback2 when a queued photo reached the server. */
    val uploadCallback = object : UploadSuccessCallback {
        // Any successful upload reloads the team list, whose result the teamListConfig observer
        // applies to the sync switch.
        override fun onUploadSuccess(url: String) {
            teamListViewModel.refresh()
        }
    }

    interface UploadSuccessCallback {
        fun onUploadSuccess(url: String)
    }

    companion object {
        /**
         * The tag that onViewCreated and getCameraFragment share to find the preview child.
         */
        private const val CAMERA_TAG = "cameraFragment"
        /**
         * The mode numbers are also the tab index that selectMode passes to onIndexChanged.
         */
        const val MODE_VIDEO = 0
        const val MODE_PHOTO = 1
        const val MODE_PUZZLE = 2
    }
}
