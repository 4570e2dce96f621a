package com.daltato.gcdkxj_lib.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.error.dialog.ErrorDialogHandler
import app.http.NetworkConfig
import app.location.CameraHelper
import app.prefs.AppContextHolder
import app.tracking3.TrackEvent
import app.watermark7.WaterMemberState
import audio.RecordStateListener
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.databinding.ActivityWtCameraBinding
import com.daltato.gcdkxj_lib.ui.dialog.VersionDialog
import com.daltato.gcdkxj_lib.vm.CameraViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity
import com.daltato.water_camera.business.team.dialog.JoinTeamDialog
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.base.JMLinkGetCodeFragment
import com.daltato.water_camera.key.CacheType
import com.daltato.water_camera.watermark.entity.PictureResolutionEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.PictureResolutionRatioActivity
import com.daltato.water_camera.watermark.ui.dialog.WaterFilterDialog
import com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment
import com.daltato.water_camera.watermark.ui.fragment.WtCameraDrawerMenuFragment
import com.daltato.water_camera.watermark.vm.CameraUIStateViewModel
import com.daltato.widget.view.extend.onClick
import dagger.hilt.android.AndroidEntryPoint
import sb.dataOrNull
import com.daltato.widget.view.BR
import dialog.BindingRequest
import fragments.addFragment
import app.tracking3.trackEvent
import video.VideoQuality
import linkparams.LinkParamsStore

/**
 * The home screen: the watermark camera (HomeCameraFragment) with its top menu, the ratio and
 * flash panels and the drawer menu. Written like WtVestCameraActivity, plus invite, feedback,
 * the update check and the join code a link left behind.
 */
@AndroidEntryPoint
class WtCameraActivity : Hilt_WtCameraActivity() {
    private lateinit var binding: ActivityWtCameraBinding

    private val uiStateViewModel: CameraUIStateViewModel by viewModels()
    private val viewModel: CameraViewModel by viewModels()
    private val teamViewModel: TeamViewModel by viewModels()
    private val homeFragment: HomeCameraFragment by lazy { HomeCameraFragment() }

    private val rootVisibleRect = Rect()
    private val settingVisibleRect = Rect()

    /**
     * Starts at 3, which the flashlight click treats as a panel mode.
     */
    private var currentMode = 3
    private var drawerMenuFragment: WtCameraDrawerMenuFragment? = null

    private val resolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resolutionEntity =
                it.data?.getParcelableExtra<PictureResolutionEntity>("selectResolution")
            if (resolutionEntity != null) {
                homeFragment.getCameraFragment()
                    .setPreviewSize(Size(resolutionEntity.width, resolutionEntity.height))
            }
        }

    override fun isCustomToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        AppContextHolder.init(this)
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.activity_wt_camera, BR.uiStateViewModel, uiStateViewModel)
        )
        binding.setViewModel(viewModel)
        // The join link's lookup and join show their loading and errors (a dead invitation) here.
        teamViewModel.commonUi.bindLifecycleOwner(this)
        teamViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        NetworkConfig.addHeader("deviceid", getDeviceId(this))
        WaterMemberState.syncMember()

        addFragment(this, homeFragment, R.id.container)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(JMLinkGetCodeFragment(), "jmLinkGetCode").commit()
        setupDrawer()
        setupFragmentCallbacks()
        initView()

        viewModel.checkVersionsTip(false)
        consumeJoinCode()
    }

    override fun initObserve() {
        super.initObserve()
        uiStateViewModel.getVideoQuality().observe(this) { onCameraEvent(it) }
        uiStateViewModel.getDrawerMenuOpen().observe(this) {
            binding.drawerLayout.open()
        }
        viewModel.versionsTipLive.observe(this) { (versions, _) ->
            if (versions.version_code > packageManager.getPackageInfo(packageName, 0).versionCode) {
                // The download and install live on the settings screen.
                VersionDialog.show(supportFragmentManager, versions) { _, _, _, _ ->
                    ARouter.getInstance().build("/gcdkxj/settingActivity").navigation(this)
                }
            }
        }
        teamViewModel.joinByShareResult.observe(this) { result ->
            val entity = result?.dataOrNull() ?: return@observe
            JoinTeamDialog.show(supportFragmentManager, entity) {
                // Joining needs a member: not signed in, the sign-in comes first.
                if (!WaterMemberState.checkLogin(this)) {
                    joinAfterLogin = entity.teamId
                    WaterMemberState.startLogin(this, true)
                } else {
                    // The same join request as joining by team number (JoinTeamActivity).
                    teamViewModel.queryTeamById(entity.teamId, "3")
                }
            }
        }
        // The joined team opens from the team list, which tells it was joined.
        teamViewModel.teamIdResult.observe(this) { result ->
            val joined = result?.dataOrNull() ?: return@observe
            MyTeamHomeActivity.launch(this, joined.teamId)
        }
    }

    /**
     * The team chosen with "登录并加入" while signed out: joined when the home comes back signed in.
     */
    private var joinAfterLogin: String? = null

    override fun onResume() {
        super.onResume()
        val teamId = joinAfterLogin?.also { joinAfterLogin = null } ?: return
        if (WaterMemberState.checkLogin(null)) teamViewModel.queryTeamById(teamId, "3")
    }

    /**
     * A team code left by a join link (WelcomeActivity stores it, a magic link leaves it in the
     * link parameters) is looked up once the home is shown; joining deletes the stored code.
     */
    private fun consumeJoinCode() {
        val linkCode = LinkParamsStore.consume(JOIN_TEAM_PARAM).orEmpty()
        if (linkCode.isNotEmpty()) {
            CacheType.createCacheType().save(CacheType.KEY_SCHEME_JOIN_CODE, linkCode)
        }
        val code = CacheType.createCacheType().get(CacheType.KEY_SCHEME_JOIN_CODE, "")
        if (code.isNotEmpty()) {
            teamViewModel.joinByCode(code)
        }
    }

    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return androidId ?: ""
    }

    private fun initView() {
        applyCameraRatio(CameraKVData.cameraRatio, true)

        binding.llFlashlight.visibility =
            if (CameraKVData.lastIsBackCamera) View.VISIBLE else View.INVISIBLE
        binding.cameraRatioBinding.llRatio34.onClick { applyCameraRatio(0) }
        binding.cameraRatioBinding.llRatio916.onClick { applyCameraRatio(1) }
        binding.cameraRatioBinding.llRatio11.onClick { applyCameraRatio(2) }
        binding.cameraRatioBinding.llRatioFull.onClick { applyCameraRatio(3) }

        binding.llFlashlight.onClick {
            trackEvent(TrackEvent.WATER_HOME_CLICK_FLASH)
            if (!isPhotoMode) return@onClick
            val cameraFragment = homeFragment.getCameraFragment()
            if (cameraFragment.getCameraId() < 0) return@onClick
            when (currentMode) {
                3, 4, 0 -> binding.cameraFacingBinding.root.visibility = View.VISIBLE
                else -> {
                    val cameraFunc = uiStateViewModel.getCameraFunc().value
                    if (cameraFunc != null && cameraFunc != 2) switchMode(2) else switchMode(3)
                }
            }
        }
        binding.cameraFacingBinding.tvFlashOff.onClick { switchMode(2) }
        binding.cameraFacingBinding.tvFlashAuto.onClick { switchMode(0) }
        binding.cameraFacingBinding.tvFlashOn.onClick { switchMode(1) }
        binding.cameraFacingBinding.tvFlashAlwaysOn.onClick { switchMode(3) }
        binding.cameraFacingBinding.tvFlashSmart.onClick { switchMode(4) }

        binding.tvFilter.onClick {
            binding.drawerLayout.closeDrawers()
            WaterFilterDialog.show(supportFragmentManager) { enabled, filter ->
                homeFragment.getCameraFragment().setFilter(enabled, filter)
            }
        }
        binding.tvSetting.onClick {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.tvInvite.onClick {
            ARouter.getInstance().build("/gcdkxj/shareFriend")
                .withBoolean("fromHome", true)
                .navigation(this)
        }
        binding.tvFeedBack.onClick {
            ARouter.getInstance().build("/gcdkxj/feedbackXj").navigation(this)
        }
        // The top menu's height is 0 until it has been laid out.
        binding.topMenu.post { homeFragment.setTopOffset(binding.topMenu.height) }
    }

    private fun applyCameraRatio(index: Int, isInit: Boolean = false) {
        if (!isInit) {
            homeFragment.changeCameraMode(index)
            val ratioOptions = CameraHelper.getResolutionsForRatio(CameraKVData.cameraRatio)
            val selectedOption = ratioOptions.find { it.resolution == CameraKVData.currentResolution }
            selectedOption?.let { option ->
                homeFragment.getCameraFragment().setPreviewSize(Size(option.width, option.height))
            }
            uiStateViewModel.setExposureValue(CameraKVData.cameraRatio)
        }
        uiStateViewModel.setSelectedIndex(index)
        val ratio = binding.cameraRatioBinding
        ratio.ivRatio34.setImageResource(
            if (index == 0) R.mipmap.ic_gcdkxj_ratio_3_4_select else R.mipmap.ic_gcdkxj_ratio_3_4
        )
        ratio.ivRatio916.setImageResource(
            if (index == 1) R.mipmap.ic_gcdkxj_ratio_9_16_select else R.mipmap.ic_gcdkxj_ratio_9_16
        )
        ratio.ivRatio11.setImageResource(
            if (index == 2) R.mipmap.ic_gcdkxj_ratio_1_1_select else R.mipmap.ic_gcdkxj_ratio_1_1
        )
        ratio.ivRatioFull.setImageResource(
            if (index == 3) R.mipmap.ic_gcdkxj_ratio_full_select else R.mipmap.ic_gcdkxj_ratio_full
        )
    }

    private fun onCameraEvent(event: VideoQuality) {
        homeFragment.setVideoQuality(event)
    }

    private fun switchMode(cameraFlag: Int) {
        binding.cameraFacingBinding.root.visibility = View.GONE
        uiStateViewModel.setCameraFunc(cameraFlag)
        homeFragment.getCameraFragment().setFlashMode(cameraFlag)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return super.dispatchTouchEvent(ev)
        homeFragment.hideAirBubbles()
        val ratioRoot = binding.cameraRatioBinding.root
        if (ratioRoot.visibility == View.VISIBLE) {
            binding.tvSetting.getGlobalVisibleRect(settingVisibleRect)
            ratioRoot.getGlobalVisibleRect(rootVisibleRect)
            if (!rootVisibleRect.contains(ev.rawX.toInt(), ev.rawY.toInt()) &&
                !settingVisibleRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
            ) {
                ratioRoot.visibility = View.GONE
            }
        }
        val facingRoot = binding.cameraFacingBinding.root
        if (facingRoot.visibility == View.VISIBLE) {
            facingRoot.getGlobalVisibleRect(rootVisibleRect)
            if (!rootVisibleRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                facingRoot.visibility = View.GONE
            }
        }
        if (homeFragment.isPuzzleActive()) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    val isPhotoMode: Boolean
        get() = homeFragment.getCameraType() == HomeCameraFragment.MODE_PHOTO

    private fun setupDrawer() {
        drawerMenuFragment =
            binding.mainDrawer.fragmentContainer.getFragment<WtCameraDrawerMenuFragment>()
        drawerMenuFragment?.setPictureRatioChangeListener {
            binding.drawerLayout.closeDrawers()
            binding.cameraRatioBinding.root.visibility = View.VISIBLE
        }
        drawerMenuFragment?.setPictureResolutionChangeListener {
            PictureResolutionRatioActivity.start(this@WtCameraActivity, resolutionLauncher)
        }
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                binding.cameraRatioBinding.root.visibility = View.GONE
            }
        })
    }

    private fun setupFragmentCallbacks() {
        homeFragment.setDismissCallback {
            if (isPhotoMode) switchMode(uiStateViewModel.getFuncValue(currentMode))
        }
        homeFragment.setOnCameraFuncChangedListener { cameraFunc, isTemp ->
            uiStateViewModel.setSceneMode(cameraFunc)
            if (!isTemp) {
                currentMode = cameraFunc
                binding.tvSetting.visibility = if (cameraFunc != 0) View.VISIBLE else View.GONE
            }
        }
        homeFragment.setRecordStateCallBack(object : RecordStateListener() {
            override fun onStart() {
                super.onStart()
                binding.tvSetting.visibility = View.INVISIBLE
                binding.tvFilter.visibility = View.INVISIBLE
                uiStateViewModel.setRecording(true)
            }

            override fun onStop() {
                super.onStop()
                binding.tvSetting.visibility = View.VISIBLE
                binding.tvFilter.visibility = View.VISIBLE
                uiStateViewModel.setRecording(false)
            }
        })
        homeFragment.setOnIndexChangedListener { index ->
            if (index == 1) {
                switchMode(uiStateViewModel.getFuncValue(currentMode))
            }
            binding.llFlashlight.visibility = if (index == 1) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /** The link parameter that carries a team's invite code (as in WelcomeActivity). */
        private const val JOIN_TEAM_PARAM = "join_team_code"

        fun start(context: Context) {
            val intent = Intent(context, WtCameraActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
