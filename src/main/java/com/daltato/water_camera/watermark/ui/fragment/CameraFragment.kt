/*
 * Hosts a camera preview with a watermark layout, an optional QR code layout and a focus/exposure
 * indicator layered over a CameraView, and turns touches into focus, exposure and zoom changes.
 * Parent screens drive it through public calls for photo capture, recording, flash, filters,
 * aspect ratio and camera switching. It also listens to an orientation helper and the orientation
 * sensor to rotate the overlays and pass azimuth to the watermark. Pinch zoom keeps its own
 * 0..maxProgress counter, which is mapped both to the label text and to the camera's zoom range.
 * For capture and recording, the overlay container rlContainer is drawn into a bitmap and handed
 * to the callback or to the camera as a preview watermark.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Range
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.daltato.camera.widget.CameraView
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.AlnoRelFragmentCameraBinding
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.view.WaterQrCodeLayout
import com.daltato.water_camera.watermark.vm.CameraUIStateViewModel
import com.daltato.wm.business.edit.ac.WatermarkEditActivity
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.WaterMarkLayout
import app.camera2.CameraConfig
import app.camera2.CaptureCallback
import app.camera2.RecordConfig
import appcore.ChannelChecker
import dagger.hilt.android.AndroidEntryPoint
import app.filter.FilterType
import app.filter.FilterItem
import bitmap.ImageProcessor
import app.log.Logger
import builder.WatermarkLayoutBuilder
import app.watermark7.WaterMemberState
import app.orientation.ImageCallback
import app.orientation.OrientationListener
import app.qrcode.QrCodeUtils
import video.VideoQuality
import audio.RecordStateListener
import app.location.CameraHelper.getResolutionsForRatio
import app.screen.DensityUtils
import app.screen.ScreenTool
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnRotationListener for overlay rotation and SensorEventListener for azimuth, and both
 * of them update the same watermarkLayout. Calls that go through binding need onCreateView to have
 * run first, and camera calls need setupCamera from onViewCreated.
 */
@SuppressLint("MissingPermission")
@AndroidEntryPoint
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class CameraFragment : Fragment(), OrientationListener.OnRotationListener, SensorEventListener {

    /**
     * Set only through setWatermarkBean, which also rebuilds the overlay views. updateQrCode reads
     * it to choose the QR payload.
     */
    var watermarkBean: NewWatermarkBean? = null
        private set
    /**
     * Passed to WatermarkEditActivity when a watermark is tapped and no onWatermarkClick callback
     * is set.
     */
    private var markLocation: NewMarkLocation? = null
    /**
     * Runs on every refreshOverlays, which means after each setAspectRatio layout pass. It is not
     * cleared after running, so it fires again on the next ratio change.
     */
    private var pendingAction: (() -> Unit)? = null

    private lateinit var binding: AlnoRelFragmentCameraBinding

    /**
     * When set, it replaces the default tap handling in rebuildWatermark, which otherwise tracks
     * the tap and opens the edit screen.
     */
    private var onWatermarkClick: ((watermarkBean: NewWatermarkBean) -> Unit)? = null

    /**
     * Built once by rebuildWatermark and reused after that, taking new beans through setMKLBean.
     * It stays referenced even when a null bean leaves it out of rlContainer.
     */
    var watermarkLayout: WaterMarkLayout? = null
        private set
    /**
     * Created lazily by showQrCode and kept across rebuilds.
     */
    private var qrCodeLayout: WaterQrCodeLayout? = null
    /**
     * Both this callback and rotationEnabled are used by onRotationChanged. When the callback is
     * set, it receives the same converted angle as the overlays.
     */
    private var onRotationChanged: ((rotation: Int) -> Unit)? = null
    private var rotationEnabled: Boolean = true

    /**
     * Created in onAttach, enabled in onResume and disabled in onPause.
     */
    private var orientationHelper: OrientationListener? = null

    /**
     * Recording limit in seconds, evaluated once on first use: 300 for the SaaS channel and 600
     * otherwise. Every RecordConfig built here reads it through getMaxDuration.
     */
    private val maxRecordSeconds by lazy { if (ChannelChecker.isSaasChannel()) 300 else 600 }

    /**
     * Same view as binding.cameraView, looked up in onViewCreated. onDestroyView and pausePreview
     * use it with null checks.
     */
    private var cameraView: CameraView? = null

    //当前缩放值
    private var zoomValue = 0f

    //上一次双指间距
    private var lastPinchDistance = 0f

    //缩放label在滑动条上的最小值，最大值
    private val minDistance = 1f
    /**
     * The label range 1..10 spans nine label units, which is why applyZoomRatioStep scales the
     * counter fraction by 9 before adding 1.
     */
    private val maxDistance = 10f

    //缩放进度最大值
    private val maxProgress = 560f

    /**
     * Pinch thresholds: a finger-distance change larger than smallStep pixels moves zoomValue by
     * bigStep units, and a smaller change moves it by 1 unit.
     */
    private val smallStep = 10
    private val bigStep = 15

    /**
     * The pending hide of the zoom label. It is replaced on each hide request, so only the newest
     * one-second timer remains.
     */
    private var autoDismissJob: Job? = null

    private fun showZoomLabel(
        isShow: Boolean = false
    ) {
        // Passing true shows the label at once and leaves any pending hide running. Passing false,
        // the default, restarts the one-second hide timer.
        if (isShow) {
            binding.zoomLabel.isVisible = true
            return
        }
        if (autoDismissJob?.isActive == true) autoDismissJob?.cancel()
        // Runs in the view lifecycle scope, so it is cancelled with the view. The delay runs on
        // IO, but the visibility change resumes on the scope's main dispatcher.
        autoDismissJob = viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { delay(1000) }

            binding.zoomLabel.isVisible = false

        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created before any view exists so that onResume can enable it. Its callbacks arrive in
        // onRotationChanged.
        orientationHelper = OrientationListener(requireContext(), SensorManager.SENSOR_DELAY_NORMAL).apply {
            setOnOrientationChangedListener(this@CameraFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.water_camera_fragment_camera, container, false
        )
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive here are also delivered to the parent fragment when there is one.
        parentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sensorManager?.unregisterListener(this)
        cameraView?.closeCamera()
    }

    override fun onPause() {
        super.onPause()
        // 检测当前是否是后置摄像头
        CameraKVData.lastIsBackCamera = (getCameraId() == 1)
        orientationHelper?.disable()
        sensorManager?.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        orientationHelper?.enable()
        // Orientation events are requested at SENSOR_DELAY_GAME, but onSensorChanged drops any
        // event that comes within 300 ms of the last handled one.
        sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.let { sensor ->
            sensorManager?.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
        // 检查是否有录音权限
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the RECORD_AUDIO permission, the watermark receives -1 on every resume. When
            // the permission is granted, this method sends nothing.
            watermarkLayout?.setMKLDecibelChange(-1)
        }
    }

    override fun onStart() {
        super.onStart()
        // When the fragment restarts with any zoom applied, zoom is reset, which returns the
        // camera, the label and the lens view to their minimum.
        if (zoomValue > 0f) {
            resetZoom()
        }
    }

    fun setMarkLocation(latLng: NewMarkLocation?) {
        markLocation = latLng
    }

    /**
     * Only stored here. It runs from refreshOverlays after the next aspect-ratio change.
     */
    fun setPendingAction(action: (() -> Unit)?) {
        pendingAction = action
    }

    /**
     * Goes through the nullable field, so it does nothing before onViewCreated. The camera
     * controls below go through binding and need the view to exist.
     */
    fun pausePreview() {
        cameraView?.pauseCamera()
    }

    fun closeCamera() {
        binding.cameraView.closeCamera()
    }

    fun openCamera() {
        binding.cameraView.openCamera()
    }

    private fun setExposure(value: Int) {
        binding.cameraView.exposure = value
    }

    //还原缩放比例
    fun resetZoom() {
        //缩放倍数还原
        zoomValue = 0f
        binding.zoomLabel.text = minDistance.toString()
        binding.lensView.setDistance(minDistance)
        //让缩放View消失
        showZoomLabel()
        // setZoomRatio replaces a lower bound of 0 or below with 1f.
        setZoomRatio(getZoomRange2().lower)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraView = view.findViewById(R.id.cameraView)

        // setupCamera runs first, so the ratio change and its resetZoom below act on a CameraView
        // that already has its config.
        setupCamera()

        // 根据父容器类型动态设置相机比例
        val parentFragment = parentFragment
        // In video mode ratio 1 is forced. setAspectRatio's default changeKV = true then also
        // stores 1 as the remembered ratio.
        if (parentFragment != null && parentFragment is TakeVideoCameraFragment) {
            // 拍视频模式
            setAspectRatio(1)

        } else {
            // 拍照模式：使用记忆的比例
            setAspectRatio(CameraKVData.cameraRatio)

        }
        binding.focusingView.setLifecycle(this)
        // progress is signed. Positive values scale the upper bound of the exposure range and
        // negative values scale the lower bound.
        binding.focusingView.setOnLineMoveListener { progress: Double ->
            val exposureUpper = binding.cameraView.exposureRange.upper
            val exposureLower = binding.cameraView.exposureRange.lower


            if (progress > 0) {
                //正曝光

                val value = exposureUpper * progress
                setExposure(value.toInt())
            } else {
                //负曝光

                val value = exposureLower * progress
                // With a range of -12..12, progress -0.5 gives -12 * -0.5 = 6, which is negated to
                // -6. Progress 0.5 gives 12 * 0.5 = 6.
                setExposure(-(value.toInt()))

            }
        }
        // handleCameraTouch always returns true, so every touch on the preview is consumed.
        binding.cameraView.setOnTouchListener { views, event ->
            handleCameraTouch(views, event)
        }

        binding.lensView.setLifecycle(this)

        // The minimum value resets zoom. The maximum jumps to the top of the camera range and sets
        // zoomValue to maxProgress, so pinching can then only zoom down. Other values are shown
        // with one decimal place.
        binding.lensView.setOnItemClickListener { value: Float ->
            if (value == minDistance) {
                resetZoom()
            } else if (value == maxDistance) {
                binding.zoomLabel.text = maxDistance.toString()
                zoomValue = maxProgress

                setZoomRatio(getZoomRange2().upper)
            } else {
                val decimalFormat = DecimalFormat("#0.0")
                binding.zoomLabel.text = decimalFormat.format(value.toDouble()) + ""
                zoomValue = maxProgress / 9 * (1)

                // For a range of 1..10 and a value of 2, this gives 1 + 10 / 10 * 2 = 3.
                val setValue = getZoomRange2().lower + getZoomRange2().upper / 10 * value

                setZoomRatio(setValue)
            }

            showZoomLabel()

        }
        // Obtained from the activity. onResume registers the listener against it, and onPause and
        // onDestroyView unregister it.
        sensorManager =
            (activity?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)

    }

    /**
     * 处理触摸事件
     *
     * @param view     触摸的相机预览窗口视图
     * @param motion   触摸事件
     * @return 是否已处理事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun handleCameraTouch(view: View, motion: MotionEvent): Boolean {
        // Two or more pointers mean pinch zoom and a single pointer means tap-to-focus. The focus
        // view is flagged as scaling on any multi-touch event.
        val pointerCount = motion.pointerCount
        if (pointerCount > 1) {

            binding.focusingView.setScaling(true)
            // Masking is needed because ACTION_POINTER_DOWN carries the pointer index in its upper
            // bits.
            when (motion.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_POINTER_DOWN -> {
                    // The pinch baseline is taken when an extra finger lands.
                    lastPinchDistance = distanceOf(motion)
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveDistance = distanceOf(motion)
                    showZoomLabel(true)

                    // A change of 2 px or less is ignored and the baseline is kept, so slow
                    // pinches add up until they cross the threshold. For example, with a baseline
                    // of 200, a move to 201 is ignored, while a move to 203 zooms in by 1 unit (3
                    // is not above smallStep) and makes 203 the new baseline.
                    if (abs(moveDistance - lastPinchDistance) > 2) {
                        if (moveDistance > lastPinchDistance) {
                            //放大
                            applyZoomRatioStep(true, abs(moveDistance - lastPinchDistance))
                        } else if (moveDistance < lastPinchDistance) {
                            //缩小
                            applyZoomRatioStep(false, abs(moveDistance - lastPinchDistance))

                        }
                        lastPinchDistance = moveDistance
                    }
                }
            }
        } else {
            // An unmasked comparison works here because with one pointer the action carries no
            // pointer index.
            when (motion.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.focusingView.visibility = View.VISIBLE
                    binding.focusingView.setPaintAlpha(1f)

                    val x = motion.x
                    val y = motion.y

                    var rx = 0f
                    var ry = 0f

                    // A touch on the left half draws the focus line to the right, and the
                    // indicator is shifted so the touch sits at a fixed offset inside it. (100 /
                    // 3) and (160 / 3) are integer divisions, so the offsets are 33 dp and 53 dp,
                    // each with 68 dp upward.
                    binding.focusingView.isLineDrawRight = motion.rawX <= (ScreenTool.getScreenWidth(
                        context
                    ) / 2)
                    if (binding.focusingView.isLineDrawRight) {
                        rx = x - DensityUtils.dipToPx(context, (100 / 3).toFloat())
                        ry = y - DensityUtils.dipToPx(context, 68f)

                    } else {
                        rx =
                            x - (binding.focusingView.width - DensityUtils.dipToPx(
                                context,
                                (160 / 3).toFloat()
                            ))
                        ry = y - DensityUtils.dipToPx(context, 68f)

                    }
                    binding.focusingView.translationX = rx
                    binding.focusingView.translationY = ry
                    // 重置太阳位置
                    binding.focusingView.resetSunPosition()
                    // Each new tap moves exposure back to the middle of the range before focusing,
                    // in step with the sun reset above.
                    resetExposure()
                    restoreFocusPoint(x, y)


                }

                MotionEvent.ACTION_UP -> {

                    // The last finger lifting after a pinch also lands here, so the indicator
                    // starts its countdown then too.
                    binding.focusingView.startCountDownDisMiss()

                }
            }
        }
        return true
    }

    /**
     * Stays true until initFocusView has placed the indicator once. Later ratio changes skip the
     * placement.
     */
    private var focusViewPending = true

    /**
     * 初始化对焦框
     */
    fun initFocusView() {

        // Centres the indicator on the screen width and on the preview's measured height, using
        // the same 33 dp and 68 dp offsets as a left-half tap. It relies on refreshOverlays being
        // posted after layout, so measuredHeight is already set.
        if (focusViewPending) {
            binding.focusingView.visibility = View.VISIBLE
            val x = ScreenTool.getScreenWidth(context) / 2f
            val rx = x - DensityUtils.dipToPx(context, (100 / 3).toFloat())
            val ry =
                binding.cameraView.measuredHeight / 2f - DensityUtils.dipToPx(
                    context,
                    68f
                )
            binding.focusingView.x = rx
            binding.focusingView.y = ry
            binding.focusingView.startCountDownDisMiss()
            focusViewPending = false
        }
    }

    /**
     * 对焦到指定坐标
     *
     * @param x 对焦点x 坐标
     * @param y 对焦点y 坐标
     */
    private fun restoreFocusPoint(x: Float, y: Float) {
        binding.cameraView.focusAtCenter(x, y)

    }

    /**
     * 计算手指间距离
     *
     * @param motionEvent 触摸事件
     * @return 手指间距离 distance
     */
    private fun distanceOf(motionEvent: MotionEvent?): Float {
        // Uses only pointers 0 and 1, and the caller checks for at least two pointers first. For
        // example, points (0,0) and (3,4) give 5.
        if (motionEvent != null) {
            val x: Float = motionEvent.getX(0) - motionEvent.getX(1)
            val y: Float = motionEvent.getY(0) - motionEvent.getY(1)
            return sqrt((x * x + y * y).toDouble()).toFloat()
        }
        return 0f
    }

    /**
     * isZoomOut true raises zoomValue and false lowers it. A request past either end only restarts
     * the label's hide timer.
     */
    private fun applyZoomRatioStep(isZoomOut: Boolean, moveDistance: Float) {
        if (zoomValue <= 0f && !isZoomOut) {
            showZoomLabel(false)
            return
        }
        if (zoomValue >= maxProgress && isZoomOut) {
            showZoomLabel(false)
            return
        }

        // A camera whose upper zoom is 1 or less cannot zoom, so the counter and the label are
        // left unchanged.
        val upper =
            getZoomRange2().upper
        if (
            upper <= 1f
        ) {
            return
        }

        if (isZoomOut && zoomValue < maxProgress) { //放大
            val step = moveDistance > smallStep
            val stepValue = if (step) bigStep.toFloat() else 1.0f
            zoomValue += stepValue
        } else if (!isZoomOut) { // 缩小
            if (zoomValue > 0) {
                val step = moveDistance > smallStep
                val stepValue = if (step) -bigStep.toFloat() else -1.0f
                zoomValue += stepValue

            }
        }
        // Clamping to 0 means a large zoom-out step (15 from 10) lands exactly on the minimum
        // branch below.
        if (zoomValue < 0f) {
            zoomValue = 0f
        }
        val decimalFormat = DecimalFormat("#0.0")

        if (zoomValue == 0f) {
            binding.zoomLabel.text = minDistance.toString()
            binding.lensView.setDistance(minDistance)
            val lower = getZoomRange2().lower
            setZoomRatio(lower)
        } else if (zoomValue == maxProgress) {
            binding.zoomLabel.text = maxDistance.toString()
            binding.lensView.setDistance(maxDistance)
            setZoomRatio(upper)
        } else {
            // Maps the counter onto the 1..10 label. For example, zoomValue 280 gives 280 / 560 *
            // 9 + 1 = 5.5.
            var clampedDistance = zoomValue / maxProgress * 9 + (minDistance)
            if (clampedDistance < minDistance) {
                clampedDistance = minDistance
            }

            if (clampedDistance > maxDistance) {
                clampedDistance = maxDistance
            }

            val format = decimalFormat.format(clampedDistance.toDouble())

            binding.zoomLabel.text = format + ""
            // The lens view gets the rounded label value, so the label and the lens stay in step.
            binding.lensView.setDistance(format.toFloat())
            // The camera ratio uses the same fraction over 1..upper. With upper 8 and zoomValue
            // 280, it is 1 + 0.5 * 7 = 4.5.
            val value =
                minDistance + (zoomValue / this.maxProgress) * (upper - minDistance)
            setZoomRatio(value)
        }
        showZoomLabel()
    }

    private fun getZoomRange2(): Range<Float> = binding.cameraView.zoomRange

    /**
     * When changeKV is false or null, only the view and the zoom change. The stored ratio and the
     * ready flag are left alone.
     */
    fun setAspectRatio(cameraRatio: Int, changeKV: Boolean? = true) {
        binding.cameraView.setViewAspectRatio(cameraRatio)
        resetZoom()
        if (changeKV == true) {
            // The activity-scoped ready flag becomes true only when ratio 0 is chosen.
            cameraViewModel.getCameraReady().value = cameraRatio == 0

            CameraKVData.cameraRatio = cameraRatio

        }
        // Posted so the overlays refresh after the view has been laid out again at the new ratio.
        binding.cameraView.post {

            refreshOverlays()
        }

    }

    /**
     * Runs the pending action first, then the one-time focus placement, then the brand layout. The
     * QR layout and markLayout are refreshed only for the channel checked here.
     */
    private fun refreshOverlays() {
        pendingAction?.invoke()
        initFocusView()
        watermarkLayout?.refreshBrandLayout()
        if (ChannelChecker.isGcdkxjChannel()) {
            qrCodeLayout?.reapplyBrandRotation()
            binding.markLayout.refreshMarkViewState()
        }

    }

    /**
     * Returns the input unchanged when the auth mark is hidden. Otherwise it decodes the logo,
     * rotates it by the watermark's current rotation and merges it with a 16 dp inset from the
     * corner that matches that rotation.
     */
    private fun drawAuthWatermark(bitmap: Bitmap): Bitmap {
        if (CameraKVData.isHideAuthWaterMark) {
            return bitmap
        }
        // 加个水印

        val authBitmap = BitmapFactory.decodeResource(
            resources,
            R.mipmap.wt_camera_ic_watermark_logo
        )

        var logoX = 0
        var logoY = 0
        // For 90 and 270 the logo is rotated, so its width and height swap roles in the offsets.
        // Any angle other than the four listed leaves the logo at 0,0.
        when (watermarkLayout?.MKLCurrentRotation ?: 0) {
            0 -> {
                // For example, with a 1080x1920 preview, a 100x40 logo and 16 dp = 48 px: x = 1080
                // - 100 - 48 = 932 and y = 1920 - 40 - 48 = 1832.
                logoX = binding.cameraView.measuredWidth - authBitmap.width - DensityUtils.dipToPx(
                    context,
                    16f
                )
                logoY = binding.cameraView.measuredHeight - authBitmap.height - DensityUtils.dipToPx(
                    context,
                    16f
                )
            }

            90 -> {
                logoX = DensityUtils.dipToPx(context, 16f)
                logoY = binding.cameraView.measuredHeight - authBitmap.width - DensityUtils.dipToPx(
                    context,
                    16f
                )
            }

            180 -> {
                logoX = DensityUtils.dipToPx(context, 16f)
                logoY = DensityUtils.dipToPx(context, 16f)
            }

            270 -> {
                logoX = binding.cameraView.measuredWidth - authBitmap.height - DensityUtils.dipToPx(
                    context,
                    16f
                )
                logoY = DensityUtils.dipToPx(context, 16f)
            }
        }
        return ImageProcessor.merge(
            bitmap, ImageProcessor.rotate(
                authBitmap, (watermarkLayout?.MKLCurrentRotation ?: 0).toFloat()
            ), logoX, logoY
        )
    }

    /**
     * Zoom is reset after the switch, so the counter, the label and the camera ratio start from
     * the minimum on the new camera.
     */
    fun switchCamera() {
        binding.cameraView.switchCamera()
        resetZoom()

    }

    /**
     * Values of 0 or below are replaced with 1f. Despite its name, the parameter can carry any
     * ratio.
     */
    private fun setZoomRatio(lower: Float) {
        binding.cameraView.setZoomRatio(if (lower <= 0) 1f else lower)
    }

    /**
     * Shared at activity scope. This class sets its ready flag and opens the drawer through it.
     */
    private val cameraViewModel: CameraUIStateViewModel by activityViewModels()

    fun isRecording(): Boolean = _recording

    /**
     * Draws the view as currently laid out into a new ARGB_8888 bitmap of its measured size.
     * Bitmap.createBitmap throws when that size is zero, so the view must already have been
     * measured.
     */
    private fun captureViewAsBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun setFlashMode(flashMode: Int) {
        binding.cameraView.flashMode = flashMode
    }

    fun setRecordQuality(quality: VideoQuality) {
        // All three presets share the same duration limit and differ only in output size and bit
        // rate. The chosen config replaces the one set in setupCamera.
        val recordConfig = when (quality) {
            VideoQuality.LOW -> RecordConfig.Builder().setMaxDurationSeconds(getMaxDuration())
                .setOutputSize(Size(540, 960)).setBitRate(1200000).build()

            VideoQuality.HIGH -> RecordConfig.Builder().setMaxDurationSeconds(getMaxDuration())
                .setOutputSize(Size(720, 1280)).setBitRate(3500000).build()

            VideoQuality.SUPER_HIGH -> RecordConfig.Builder().setMaxDurationSeconds(getMaxDuration())
                .setOutputSize(Size(1080, 1920)).setBitRate(8500000).build()
        }
        binding.cameraView.setRecordConfig(recordConfig)
    }

    fun startRecording(outPutPath: String) {
        // The order matters: enableWaterMark hides rlContainer only after one second, so the
        // snapshot taken next still contains the visible overlay.
        enableWaterMark(watermarkLayout != null)
        val bitmap = captureViewAsBitmap(binding.rlContainer)
        val previewWatermark = drawAuthWatermark(bitmap)

        binding.cameraView.setPreviewWaterMark(
            previewWatermark
        )
        binding.cameraView.startRecordingTo(outPutPath)
        // While this is true, onRotationChanged ignores rotation, and watermark changes redraw the
        // recording overlay.
        _recording = true
        watermarkLayout?.setMKLRecordStart(true)

    }

    fun stopRecording() {

        binding.cameraView.stopRecording()
        _recording = false
        watermarkLayout?.setMKLRecordStart(false)

    }

    fun setWatermarkBean(watermarkBean: NewWatermarkBean?) {
        this.watermarkBean = watermarkBean
        rebuildWatermark()
    }

    fun rebuildWatermark() {
        // Every rebuild starts from an empty container. It then adds the QR layout (for this
        // channel only) and after it the watermark layout, which draws above it.
        binding.rlContainer.removeAllViews()
        if (ChannelChecker.isGcdkxjChannel()) {
            showQrCode()
            // QR visibility follows both the membership flag and the last choice made in
            // setQrCodeVisible.
            setQrCodeVisible(WaterMemberState.isSaveVQrCode && qrCodeEnabled)
        }
        val bean = watermarkBean
        if (bean != null) {
            // The existing layout is updated in place, so the listeners set at build time remain
            // attached.
            if (watermarkLayout != null) {
                watermarkLayout?.setMKLBean(bean)
            } else {
                watermarkLayout = WatermarkLayoutBuilder(requireContext(), bean)
                    .setOnMarkClickListener { mkBean: NewWatermarkBean ->
                        if (onWatermarkClick != null) {
                            onWatermarkClick?.invoke(mkBean)
                        } else {
                            this@CameraFragment.trackEvent(TrackEvent.WATER_HOME_CLICK_MARK_AREA)
                            WatermarkEditActivity.start(
                                requireActivity(),
                                mkBean,
                                takeLocation = markLocation
                            )
                        }
                    }
                    .setOnMarkChangeListener {
                        // Posted so the snapshot is taken after the watermark has applied its
                        // change. Nothing happens unless a recording is running.
                        binding.rlContainer.post {
                            // 录制中水印变化时刷新录制用的水印图
                            if (isRecording()) {
                                binding.cameraView.setPreviewWaterMark(
                                    drawAuthWatermark(captureViewAsBitmap(binding.rlContainer))
                                )
                                binding.rlContainer.visibility = View.INVISIBLE
                            }
                        }
                    }
                    .build()
            }
            watermarkLayout?.let { binding.rlContainer.addView(it) }
        }
    }

    private fun restoreLastFilter() {
        try {
            // The stored name must match a FilterType constant. Any other value throws
            // IllegalArgumentException, which is caught and logged, and the current filter stays
            // as it is.
            val filterType = FilterType.valueOf(CameraKVData.lastSelectFilter)
            val item = FilterItem("", 0, filterType)
            setFilter(true, item)
        } catch (e: Exception) {
            Logger.log("")
        }
    }

    private fun setupCamera() {
        val ratio = CameraKVData.cameraRatio
        val resolutions = getResolutionsForRatio(ratio)
        // Looks for the stored resolution among those for the stored ratio. When none matches, no
        // resolution is set on the builder.
        val earliest =
            resolutions.firstOrNull { it.resolution == CameraKVData.currentResolution }

        // Recording starts at 720x1280 and 3,500,000 bit/s, the same values as the HIGH preset,
        // until setRecordQuality is called.
        val backupSize = Size(720, 1280)

        val recordConfig =
            RecordConfig.Builder().setMaxDurationSeconds(getMaxDuration()).setOutputSize(backupSize)
                .setBitRate(3500000).build()

        val builder =
            CameraConfig.Builder(viewLifecycleOwner)
        if (earliest != null) {
            builder.setResolution(Size(earliest.width, earliest.height))
        }
        // A true flag maps to camera id 1 and false to 0, which matches the check in onPause.
        val config = builder.setCameraId(
            if (CameraKVData.lastIsBackCamera) 1 else 0
        ).setRecordConfig(recordConfig).build()

        binding.cameraView.initCamera(config)
        // The filter is restored in a post, after initCamera has returned.
        startCameraDelayed()
    }

    private fun updateQrCode() {
        try {
            // Does nothing when there is no QR layout or when QR saving is turned off by
            // membership or by setQrCodeVisible.
            if (qrCodeLayout == null) return
            if (!WaterMemberState.isSaveVQrCode || !qrCodeEnabled) return

            val url =
                "https://cdn.verify.example/h5/wartermark-verify/index.html?data=" + (if (watermarkBean == null) "[]" else watermarkLayout?.getQrCordString())
            // Generated as a 60 dp square. Any failure is swallowed, and the previous QR bitmap
            // stays in place.
            val qrBitmap = QrCodeUtils.createQrBitmap(
                url,
                DensityUtils.dipToPx(requireContext(), 60f),
                DensityUtils.dipToPx(requireContext(), 60f),
                null,
                true
            )
            qrCodeLayout?.setQrCodeBitmap(qrBitmap)
        } catch (e: Exception) {

        }
    }


    /**
     * Written by startRecording, stopRecording and setRecording. Read by isRecording,
     * onRotationChanged and the watermark change listener.
     */
    private var _recording: Boolean = false

    fun playShutterSound() {
        try {
            // A new MediaPlayer is created for each shot. MediaPlayer.create can return null,
            // which is why start is null-checked.
            val mediaPlayer = MediaPlayer.create(requireActivity(), R.raw.shutter)
            mediaPlayer?.start()
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    fun takePicture(callBack: ImageCallback) {
        // Capture finishes asynchronously. The shutter sound and the flash below start right after
        // the request, not after onCaptured.
        binding.cameraView.takePhoto(object : CaptureCallback {
            override fun onCaptured(originBitmap: Bitmap) {

                if (ChannelChecker.isGcdkxjChannel()) {
                    // The QR code is refreshed before the snapshot, so the captured overlay
                    // carries the current payload.
                    updateQrCode()
                }
                var watermarkBitmap: Bitmap? = null
                // The overlay bitmap is passed only when the watermark layout reports a bean.
                // Otherwise the callback receives null.
                if (watermarkLayout?.MKLBeanNotNull == true) {
                    watermarkBitmap = captureViewAsBitmap(binding.rlContainer)
                }

                // The rotation is converted as in onRotationChanged: 90 gives 270, and 0 stays 0.
                callBack.onImageProcessed(
                    originBitmap,
                    watermarkBitmap,
                    (360 - (watermarkLayout?.MKLCurrentRotation ?: 0)) % 360
                )
            }

            override fun onError(exception: Exception) {
                callBack.onError(exception)
            }
        })

        if (CameraKVData.isOpenShutterSound) playShutterSound()
        flashAnimate(binding.cameraView, 300)
    }


    fun flashAnimate(view: View, duration: Long) {
        // 创建一个类型为 [ObjectAnimator] 的动画，改变视图的透明度属性 alpha，
        // 从 1 → 0 → 1，形成“透出再恢复”的闪动效果。
        val anim =
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f) // 创建透明度变化动画：1 -> 0 -> 1

        // 设置动画的持续时间（单位毫秒），由传入的 duration 控制
        anim.duration = duration

        // 启动动画
        anim.start()
    }


    fun setFilter(isEnable: Boolean, item: FilterItem?) {
        binding.cameraView.setFilter(isEnable, item)
    }


    /**
     * Call this only after rlContainer has been emptied, as rebuildWatermark does, because
     * ViewGroup.addView throws for a view that already has a parent.
     */
    fun showQrCode() {
        if (qrCodeLayout == null) {
            qrCodeLayout = WaterQrCodeLayout(requireContext(), null)
            // The QR layout fills the container, minus a 16 dp margin on each side.
            qrCodeLayout?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                val margin = DensityUtils.dipToPx(requireContext(), 16f)
                setMargins(margin, margin, margin, margin)
            }

            qrCodeLayout?.setQrCodeClick {
                // Tapping the QR code opens the drawer through the activity-scoped view model.
                cameraViewModel.setDrawerMenuOpen(true)
            }
        } else {
            qrCodeLayout?.reapplyBrandRotation()
        }
        qrCodeLayout?.let { binding.rlContainer.addView(it) }

    }

    fun resetExposure() {
        val exposureMaximum = binding.cameraView.exposureRange.upper
        val exposureMinimum = binding.cameraView.exposureRange.lower
        // Integer midpoint: -12..12 gives 0, and -12..13 also gives 0 because 1 / 2 truncates.
        val middleExposure = (exposureMaximum + exposureMinimum) / 2
        binding.cameraView.exposure = middleExposure
    }

    fun setCameraFunction(cameraFunc: Int) {
        binding.cameraView.setCameraFunc(cameraFunc)

    }


    fun getCameraId(): Int {
        return binding.cameraView.cameraId
    }

    /**
     * Changes only the flag. The camera and the watermark's record state are left untouched.
     */
    fun setRecording(isRecording: Boolean) {
        this._recording = isRecording
    }

    private var sensorManager: SensorManager? = null
    /**
     * Holds -1 until the first orientation event. onSensorChanged updates it and getAzimuth
     * returns it.
     */
    private var azimuth = -1

    /**
     * Wall-clock time of the last handled sensor event, used for the 300 ms throttle.
     */
    private var lastTime: Long = 0

    /**
     * Ignored while recording, so the overlays keep one orientation for the whole take. Also
     * ignored when rotationEnabled is false. The angle is mirrored: 90 becomes 270, and 0 stays 0.
     */
    override fun onRotationChanged(rotation: Int) {
        if (_recording) return
        if (!rotationEnabled) return
        watermarkLayout?.setMKLRotation((360 - rotation) % 360)
        onRotationChanged?.invoke((360 - rotation) % 360)
        qrCodeLayout?.setMKLRotation((360 - rotation) % 360)
        binding.markLayout.setMKLRotation((360 - rotation) % 360)

    }

    override fun onSensorChanged(event: SensorEvent?) {

        // Drops events that come within 300 ms of the last handled one. The timestamp is updated
        // even if the event then turns out to be unusable.
        if (System.currentTimeMillis() - lastTime < 300) {
            return
        }
        lastTime = System.currentTimeMillis()

        // An event without a sensor type sends -1 to the watermark and leaves azimuth unchanged.
        // For TYPE_ORIENTATION, values[0] is the azimuth in degrees, truncated to Int.
        if (event?.sensor?.type != null) {
            if (event.sensor?.type == Sensor.TYPE_ORIENTATION) {
                val degrees = event.values[0]

                watermarkLayout?.setMKLAzimuthChange(degrees.toInt())
                azimuth = (degrees.toInt())
            }
        } else {
            watermarkLayout?.setMKLAzimuthChange(-1)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun getAspectRatio(): Int? {
        return binding.cameraView.cameraAspectRatio
    }

    fun startCameraDelayed() {
        binding.cameraView.post {
            restoreLastFilter()
        }
    }

    fun setQrCodeVisible(visible: Boolean) {
        // The flag is kept for updateQrCode and the next rebuildWatermark. markLayout is shown or
        // hidden together with the QR layout.
        qrCodeEnabled = visible
        qrCodeLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        binding.markLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private var qrCodeEnabled: Boolean = true

    fun getMaxDuration(): Int {
        return maxRecordSeconds
    }

    fun setMarkLayoutVisibility(visible: Boolean) {
        // INVISIBLE keeps the container in the layout at its size, unlike setPreviewVisible, which
        // uses GONE.
        binding.rlContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setRecordStateCallBack(callback: RecordStateListener) {
        binding.cameraView.setRecordStateCallBack(callback)
    }

    fun getAzimuth(): Int = azimuth

    fun captureFrame(callback: (Bitmap) -> Unit) {
        binding.cameraView.captureFrame(callback)
    }

    fun invokeWithQrCodeView(callback: ((View) -> Unit)?) {
        // Posted to the QR view so the callback runs after the view has been laid out.
        binding.markLayout.getQrCodeView().post {
            callback?.invoke(binding.markLayout.getQrCodeView())
        }
    }

    /**
     * Returns 0f while no watermark layout exists, and getMklYScale does the same.
     */
    fun getMklXScale(): Float {
        return watermarkLayout?.MKLXScale ?: 0f
    }

    fun getMklYScale(): Float {
        return watermarkLayout?.MKLYScale ?: 0f
    }

    fun getFlashMode(): Int {
        return binding.cameraView.flashMode
    }

    /**
     * Enabling hands watermark drawing to the camera and hides rlContainer one second later in the
     * fragment's lifecycle scope. Disabling shows the container at once.
     */
    fun enableWaterMark(enable: Boolean) {
        binding.cameraView.enableWaterMark(enable)
        if (enable) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { delay(1000) }
                binding.rlContainer.visibility = View.INVISIBLE
            }
        } else {
            binding.rlContainer.visibility = View.VISIBLE
        }
    }

    fun setPreviewVisible(isShow: Boolean) {
        // Passing true removes the container from the layout (GONE), and false makes it visible.
        binding.rlContainer.isGone = isShow
    }

    fun setPreviewSize(size: Size){
        binding.cameraView.setPreviewSize(size)
    }

}
