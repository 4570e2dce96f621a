/*
 * Runs the watermark camera screen, which ARouter opens by path. On create it injects route
 * extras, stores a launch config and a device-id header, adds HomeCameraFragment into the
 * container, and wires the drawer menu, the aspect-ratio bar and the flash options panel. Flash
 * choices all go through switchMode, which hides the panel, records the flag in
 * CameraUIStateViewModel and applies it to the camera fragment. currentMode holds the last
 * non-temporary camera function the fragment reported. Touch dispatch closes the floating panels
 * on outside taps and blocks touches while a puzzle is active.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.api.LaunchAlnoRelConfig
import com.daltato.water_camera.business.score.BackRetainDialog
import com.daltato.water_camera.databinding.ActivityWtVestCameraBinding
import com.daltato.water_camera.watermark.entity.PictureResolutionEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.dialog.WaterFilterDialog
import com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment
import com.daltato.water_camera.watermark.ui.fragment.WtCameraDrawerMenuFragment
import com.daltato.water_camera.watermark.vm.CameraUIStateViewModel
import com.daltato.widget.view.extend.onClick
import dagger.hilt.android.AndroidEntryPoint
import app.location.CameraHelper
import app.config.AlnoRelSettings
import app.http.NetworkConfig
import app.prefs.AppContextHolder
import audio.RecordStateListener
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.watermark7.WaterMemberState
import com.daltato.widget.view.BR
import dialog.BindingRequest
import fragments.addFragment
import video.VideoQuality

@Route(path = WtVestCameraActivity.CAMERA_PATH)
@AndroidEntryPoint
class WtVestCameraActivity : Hilt_WtVestCameraActivity() {
    private lateinit var binding: ActivityWtVestCameraBinding

    companion object {
        const val CAMERA_PATH = "/water_camera/WtVestCameraActivity"
    }

    private val cameraViewModel: CameraUIStateViewModel by viewModels()
    private val homeFragment: HomeCameraFragment by lazy {
        HomeCameraFragment()
    }

    @JvmField
    @Autowired(name = "entryId")
    var entryId: Int? = -1

    @JvmField
    @Autowired(name = "isSelectFirst")
    var isSelectFirst: Boolean? = false

    @JvmField
    @Autowired(name = "isJoinScoreActivity")
    var isJoinScoreActivity: Boolean? = false

    /**
     * Reused on every touch event so dispatchTouchEvent does not allocate two Rects per event.
     */
    private val rootVisibleRect = Rect()
    private val settingVisibleRect = Rect()
    /**
     * Starts at 3, one of the values (3, 4, 0) for which the flash button opens the options panel;
     * only non-temporary function changes overwrite it.
     */
    private var currentMode = 3
    private var drawerMenuFragment: WtCameraDrawerMenuFragment? = null

    /**
     * Registered at construction because result launchers must exist before the activity starts. A
     * result with no data or no "selectResolution" extra leaves the preview size unchanged.
     */
    private val resolutionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (data != null) {
            val resolutionEntity = data.getParcelableExtra<PictureResolutionEntity>("selectResolution")
            if (resolutionEntity != null) {
                homeFragment.getCameraFragment().setPreviewSize(Size(resolutionEntity.width, resolutionEntity.height))
            }
        }
    }

    override fun isCustomToolbar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the route extras are set before anything reads
        // them.
        ARouter.getInstance().inject(this)
        AppContextHolder.init(this)
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.activity_wt_vest_camera, BR.vm, cameraViewModel)
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finish()
            return
        }

        // -1 means no entryId extra, so the existing config is kept. A null entryId still passes
        // this test and falls back to 1: entryId 5 gives LaunchAlnoRelConfig(5, …), and null gives
        // LaunchAlnoRelConfig(1, …).
        if (entryId != -1) {
            AlnoRelSettings.config =
                LaunchAlnoRelConfig(
                    entryId ?: 1,
                    isSelectFirst ?: false,
                    isJoinScoreActivity ?: false,
                    false,
                    false,
                    0
                )
        }

        // Sends the ANDROID_ID as the deviceid header, or an empty string when the system returns
        // none.
        NetworkConfig.addHeader("deviceid", getDeviceId(this))

        WaterMemberState.syncMember()

        // The fragment is added before the drawer and callbacks are wired, since both set
        // listeners on homeFragment.
        addFragment(this, homeFragment, R.id.container)

        setupDrawer()
        setupFragmentCallbacks()
        initView()
    }

    override fun initObserve() {
        super.initObserve()
        cameraViewModel.getVideoQuality().observe(this) { onCameraEvent(it) }
        // Any emitted value opens the drawer; the value itself is ignored.
        cameraViewModel.getDrawerMenuOpen().observe(this) {
            binding.drawerLayout.open()
        }
    }

    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return androidId ?: ""
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.ivBack.onClick { exitWithRetainDialog() }

        // isInit skips the camera and preview changes and only marks the stored ratio as selected.
        applyCameraRatio(CameraKVData.cameraRatio, true)

        // INVISIBLE rather than GONE keeps the button's space in the top bar when the front camera
        // was last used.
        binding.tvFlashlight.visibility = if (CameraKVData.lastIsBackCamera) View.VISIBLE else View.INVISIBLE
        binding.llCameraRatio.llRatio34.onClick { applyCameraRatio(0) }
        binding.llCameraRatio.llRatio916.onClick { applyCameraRatio(1) }
        binding.llCameraRatio.llRatio11.onClick { applyCameraRatio(2) }
        binding.llCameraRatio.llRatioFull.onClick { applyCameraRatio(3) }

        binding.tvFlashlight.onClick {
            trackEvent(TrackEvent.WATER_HOME_CLICK_FLASH)
            // The flash control is ignored outside photo mode or when the camera fragment reports
            // a negative camera id.
            if (!isPhotoMode) return@onClick

            val cameraFragment = homeFragment.getCameraFragment()
            if (cameraFragment.getCameraId() < 0) return@onClick

            when (currentMode) {
                3, 4, 0 -> binding.llCameraFacing.root.visibility = View.VISIBLE
                else -> {
                    // Other modes toggle directly between the two values instead of showing the options
                    val cameraFunc = cameraViewModel.getCameraFunc().value
                    // With cameraFunc 1 this picks 2; with 2 or no value yet it picks 3.
                    if (cameraFunc != null && cameraFunc != 2) {
                        switchMode(2)
                    } else {
                        switchMode(3)
                    }
                }
            }
        }

        // The panel options map to flags: off 2, auto 0, on 1, always-on 3, smart 4.
        binding.llCameraFacing.tvFlashOff.onClick {
            switchMode(2)
        }
        binding.llCameraFacing.tvFlashAuto.onClick {
            switchMode(0)
        }
        binding.llCameraFacing.tvFlashOn.onClick {
            switchMode(1)
        }
        binding.llCameraFacing.tvFlashAlwaysOn.onClick {
            switchMode(3)
        }
        binding.llCameraFacing.tvFlashSmart.onClick {
            switchMode(4)
        }
        binding.tvFilter.onClick {
            binding.drawerLayout.closeDrawers()
            WaterFilterDialog.show(supportFragmentManager) { enabled, filter ->
                homeFragment.getCameraFragment().setFilter(enabled, filter)
            }
        }
        binding.tvSetting.onClick {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        // Posted so the top bar is measured first; before layout its height would be 0.
        binding.topBar.post { postFragmentTopOffset() }
    }

    private fun postFragmentTopOffset() {
        homeFragment.setTopOffset(binding.topBar.height)
    }

    /**
     * Outside init, the fragment gets the new index as its camera mode. The preview size is then
     * taken from the resolutions for the stored CameraKVData.cameraRatio that match
     * currentResolution; if none matches, the preview size is not changed.
     */
    private fun applyCameraRatio(index: Int, isInit: Boolean = false) {
        if (!isInit) {
            homeFragment.changeCameraMode(index)
            val ratioOptions = CameraHelper.getResolutionsForRatio(CameraKVData.cameraRatio)
            val selectedOption = ratioOptions.find { it.resolution == CameraKVData.currentResolution }
            selectedOption?.let { option ->
                homeFragment.getCameraFragment().setPreviewSize(Size(option.width, option.height))
            }
            cameraViewModel.setExposureValue(CameraKVData.cameraRatio)
        }

        cameraViewModel.setSelectedIndex(index)

        // Exactly one of the four icons uses its selected image for index 0 to 3; any other index
        // leaves all four unselected.
        binding.llCameraRatio.ivRatio34.setImageResource(
            if (index == 0) R.mipmap.ic_gcdkxj_ratio_3_4_select
            else R.mipmap.ic_gcdkxj_ratio_3_4
        )
        binding.llCameraRatio.ivRatio916.setImageResource(
            if (index == 1) R.mipmap.ic_gcdkxj_ratio_9_16_select
            else R.mipmap.ic_gcdkxj_ratio_9_16
        )
        binding.llCameraRatio.ivRatio11.setImageResource(
            if (index == 2) R.mipmap.ic_gcdkxj_ratio_1_1_select
            else R.mipmap.ic_gcdkxj_ratio_1_1
        )
        binding.llCameraRatio.ivRatioFull.setImageResource(
            if (index == 3) R.mipmap.ic_gcdkxj_ratio_full_select
            else R.mipmap.ic_gcdkxj_ratio_full
        )
    }

    private fun onCameraEvent(event: VideoQuality) {
        homeFragment.setVideoQuality(event)
    }

    override fun onBackPressed() {
        exitWithRetainDialog()
    }

    private fun switchMode(cameraFlag: Int) {
        binding.llCameraFacing.root.visibility = View.GONE
        cameraViewModel.setCameraFunc(cameraFlag)
        homeFragment.getCameraFragment().setFlashMode(cameraFlag)
    }

    /**
     * The retain dialog appears only when the fragment allows an activity entry. Its video URL
     * falls back to an empty string when the score bean or its video info is null, and the
     * activity finishes only through the dialog's callback.
     */
    private fun exitWithRetainDialog() {
        if (homeFragment.canShowActivityEntry()) {
            trackEvent(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_RETAIN_DIALOG_SHOW)
            val videoUrl = homeFragment.getScoreAndVideoBean()?.video_info?.video_url ?: ""
            BackRetainDialog.show(supportFragmentManager, videoUrl) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event goes straight to the default dispatch.
        ev ?: return super.dispatchTouchEvent(ev)
        // Runs for every event, including moves, so bubbles close on any touch.
        homeFragment.hideAirBubbles()
        if (binding.llCameraRatio.root.visibility == View.VISIBLE) {
            binding.tvSetting.getGlobalVisibleRect(settingVisibleRect)
            binding.llCameraRatio.root.getGlobalVisibleRect(rootVisibleRect)
            // The settings button is excluded, so touching it does not count as an outside tap for
            // the ratio bar.
            if (!rootVisibleRect.contains(ev.rawX.toInt(), ev.rawY.toInt()) && !settingVisibleRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                binding.llCameraRatio.root.visibility = View.GONE
            }
        }
        if (binding.llCameraFacing.root.visibility == View.VISIBLE) {
            binding.llCameraFacing.root.getGlobalVisibleRect(rootVisibleRect)
            if (!rootVisibleRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                binding.llCameraFacing.root.visibility = View.GONE
            }
        }
        // Panels are hidden before this check, but while a puzzle is active the event is consumed
        // and no child view receives it.
        if (homeFragment.isPuzzleActive()) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    val isPhotoMode: Boolean
        get() = homeFragment.getCameraType() == HomeCameraFragment.MODE_PHOTO

    private fun setupDrawer() {
        // The ratio listener swaps the drawer for the inline ratio bar. The resolution listener
        // opens PictureResolutionRatioActivity, whose result is handled by resolutionLauncher.
        drawerMenuFragment = binding.drawerMenu.fragmentContainer.getFragment<WtCameraDrawerMenuFragment>()
        drawerMenuFragment?.setPictureRatioChangeListener {
            binding.drawerLayout.closeDrawers()
            binding.llCameraRatio.root.visibility = View.VISIBLE
        }
        drawerMenuFragment?.setPictureResolutionChangeListener {
            PictureResolutionRatioActivity.start(this@WtVestCameraActivity, resolutionLauncher)
        }
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                binding.llCameraRatio.root.visibility = View.GONE
            }
        })
    }

    private fun setupFragmentCallbacks() {
        homeFragment.setDismissCallback {
            // After the fragment's dismiss callback in photo mode, the flash flag mapped from
            // currentMode is applied again.
            if (isPhotoMode) switchMode(cameraViewModel.getFuncValue(currentMode))
        }
        homeFragment.setOnCameraFuncChangedListener { cameraFunc, isTemp ->
            cameraViewModel.setSceneMode(cameraFunc)
            if (!isTemp) {
                currentMode = cameraFunc
                binding.tvSetting.visibility = if (cameraFunc != 0) View.VISIBLE else View.GONE
            }
        }
        homeFragment.setRecordStateCallBack(object : RecordStateListener() {
            override fun onStart() {
                super.onStart()
                // INVISIBLE keeps the top bar layout steady while recording; onStop restores both
                // buttons and clears the recording flag.
                binding.tvSetting.visibility = View.INVISIBLE
                binding.tvFilter.visibility = View.INVISIBLE
                cameraViewModel.setRecording(true)
            }

            override fun onStop() {
                super.onStop()
                binding.tvSetting.visibility = View.VISIBLE
                binding.tvFilter.visibility = View.VISIBLE
                cameraViewModel.setRecording(false)
            }
        })
        homeFragment.setOnIndexChangedListener { index ->
            if (index == 1) {
                switchMode(cameraViewModel.getFuncValue(currentMode))
            }
            binding.tvFlashlight.visibility = if (index == 1) View.VISIBLE else View.GONE
        }
    }
}
