package com.daltato.water_camera.watermark.ui.fragment

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtFragmentDrawerMenuBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home camera's drawer: picture ratio and resolution (handled by the hosting activity through
 * the listeners), the camera settings, a gallery photo to edit, the member's projects and the app settings.
 */
@AndroidEntryPoint
class WtCameraDrawerMenuFragment : Hilt_WtCameraDrawerMenuFragment() {

    private lateinit var binding: WtFragmentDrawerMenuBinding
    private var pictureRatioChangeListener: (() -> Unit)? = null
    private var pictureResolutionChangeListener: (() -> Unit)? = null

    fun setPictureRatioChangeListener(listener: () -> Unit) {
        pictureRatioChangeListener = listener
    }

    fun setPictureResolutionChangeListener(listener: () -> Unit) {
        pictureResolutionChangeListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.wt_fragment_drawer_menu, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llPictureRatio.setOnClickListener { pictureRatioChangeListener?.invoke() }
        binding.llPictureResolution.setOnClickListener { pictureResolutionChangeListener?.invoke() }
        binding.llCameraSetting.setOnClickListener { open(CAMERA_SETTING) }
        binding.llEditPhoto.setOnClickListener {
            trackEvent(TrackEvent.HOME_CLICK_EDIT_PHOTO)
            open(GALLERY)
        }
        binding.llMyProject.setOnClickListener { open(MY_PROJECTS) }
        binding.llSetting.setOnClickListener {
            ARouter.getInstance().build(SETTING_PATH).navigation(requireContext())
        }
    }

    /** The screens are opened by name, as the other screens of the app open the home. */
    private fun open(className: String) {
        val context = requireContext()
        startActivity(Intent().setComponent(ComponentName(context, className)))
    }

    companion object {
        private const val CAMERA_SETTING = "com.daltato.water_camera.watermark.ui.activity.WtCameraSettingActivity"
        private const val GALLERY = "com.daltato.water_camera.watermark.ui.activity.WtGalleryActivity"
        private const val MY_PROJECTS = "com.daltato.water_camera.business.team.ac.MyTeamHomeActivity"
        private const val SETTING_PATH = "/gcdkxj/settingActivity"
    }
}
