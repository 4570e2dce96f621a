/*
 * Shows the camera settings as a set of toggle icons and saves each change back to
 * WaterMemberState or CameraKVData. onCreateView inflates the binding, then onViewCreated calls
 * setupSwitches, which copies the stored values into each switch's isSelected, draws the icons and
 * attaches click handlers. Each switch's isSelected drives its icon; a click flips it, redraws,
 * then writes the new value to storage. The lifecycle overrides pass visibility and pause/resume
 * events to ClickTracker before calling super.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.track.ClickTracker
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.util.hide
import app.util.show
import app.watermark7.WaterMemberState
import appcore.ChannelChecker
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.FragmentCameraSettingBinding
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.widget.view.extend.onClick

/**
 * 相机设置
 */
class CameraSettingFragment : Fragment() {

    /**
     * Assigned in onCreateView, so setupSwitches and everything it calls must run after that
     * point.
     */
    private lateinit var binding: FragmentCameraSettingBinding

    private fun setupSwitches() {
        binding.ivSaveNoMarkSwitch.isSelected = WaterMemberState.isSaveNoMark
        binding.ivSyncNoMarkSwitch.isSelected = WaterMemberState.isSyncNoMarkToProject
        binding.ivHideAuthSwitch.isSelected = WaterMemberState.isHideAuthWaterMark
        binding.ivTakeSureSwitch.isSelected = CameraKVData.isTakeSure
        // The red dot stays visible until isTakeSureRedPoint becomes true, which happens on the
        // first tap of the take-sure switch.
        binding.redPointTip.isVisible = !CameraKVData.isTakeSureRedPoint
        // The take-sure row is shown only when this channel check passes; there is no else branch
        // here that hides it.
        if (ChannelChecker.isGcdkxjChannel()) {
            binding.rlTakeSure.show()
        }

        binding.ivShutterSoundSwitch.isSelected = CameraKVData.isOpenShutterSound
        // The shutter-sound switch is not handled by updateSwitchViews, so its icon is drawn here
        // on its own.
        binding.ivShutterSoundSwitch.updateSwitchIcon()
        // Runs after all isSelected values are set, so icons and the sync row's visibility match
        // the stored state.
        updateSwitchViews()

        // 保存原图
        binding.ivSaveNoMarkSwitch.onClick {
            trackEvent(TrackEvent.WATER_CAMERA_SETTING_SAVE_NO_MARK)
            // Order is flip, redraw, then save. For example, if save-original is off, a tap sets
            // it on, shows rlSyncNoMark and saves true. Turning it off only hides the sync row;
            // the stored sync value stays unchanged.
            binding.ivSaveNoMarkSwitch.isSelected = !binding.ivSaveNoMarkSwitch.isSelected
            updateSwitchViews()
            WaterMemberState.isSaveNoMark = binding.ivSaveNoMarkSwitch.isSelected
        }

        // 同步原图
        binding.ivSyncNoMarkSwitch.onClick {
            trackEvent(TrackEvent.WATER_CAMERA_SETTING_SYNC_NO_MARK)
            binding.ivSyncNoMarkSwitch.isSelected = !binding.ivSyncNoMarkSwitch.isSelected
            updateSwitchViews()
            WaterMemberState.isSyncNoMarkToProject = binding.ivSyncNoMarkSwitch.isSelected
        }

        // 隐藏认证标记
        binding.ivHideAuthSwitch.onClick {
            trackEvent(TrackEvent.WATER_CAMERA_SETTING_HIDE_AUTH)
            binding.ivHideAuthSwitch.isSelected = !binding.ivHideAuthSwitch.isSelected
            updateSwitchViews()
            WaterMemberState.isHideAuthWaterMark = binding.ivHideAuthSwitch.isSelected
        }

        // 拍照确认，首次点击后去掉红点提示
        binding.ivTakeSureSwitch.onClick {
            binding.ivTakeSureSwitch.isSelected = !binding.ivTakeSureSwitch.isSelected
            updateSwitchViews()
            CameraKVData.isTakeSure = binding.ivTakeSureSwitch.isSelected

            // The visibility check means only the first tap hides the dot and stores the flag;
            // later taps skip this.
            if (binding.redPointTip.visibility == View.VISIBLE) {
                binding.redPointTip.hide()
                CameraKVData.isTakeSureRedPoint = true
            }
        }

        // 快门声音
        binding.ivShutterSoundSwitch.onClick {
            binding.ivShutterSoundSwitch.isSelected = !binding.ivShutterSoundSwitch.isSelected
            binding.ivShutterSoundSwitch.updateSwitchIcon()
            CameraKVData.isOpenShutterSound = binding.ivShutterSoundSwitch.isSelected
        }
    }

    /**
     * Redraws the open or closed icon for four switches from their isSelected state, and shows the
     * sync row only when save-original is selected.
     */
    private fun updateSwitchViews() {
        binding.ivSaveNoMarkSwitch.setImageResource(
            if (binding.ivSaveNoMarkSwitch.isSelected) {
                R.drawable.wt_icon_switch_open
            } else {
                R.drawable.wt_icon_switch_close
            }
        )
        binding.ivSyncNoMarkSwitch.setImageResource(
            if (binding.ivSyncNoMarkSwitch.isSelected) {
                R.drawable.wt_icon_switch_open
            } else {
                R.drawable.wt_icon_switch_close
            }
        )
        binding.ivHideAuthSwitch.setImageResource(
            if (binding.ivHideAuthSwitch.isSelected) {
                R.drawable.wt_icon_switch_open
            } else {
                R.drawable.wt_icon_switch_close
            }
        )

        binding.ivTakeSureSwitch.setImageResource(
            if (binding.ivTakeSureSwitch.isSelected) {
                R.drawable.wt_icon_switch_open
            } else {
                R.drawable.wt_icon_switch_close
            }
        )
        // 同步原图选项只在保存原图开启时显示
        binding.rlSyncNoMark.setVisibility(
            if (binding.ivSaveNoMarkSwitch.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * Picks the open or closed icon from the receiver's own isSelected; it is used only for the
     * shutter-sound switch.
     */
    private fun ImageView.updateSwitchIcon() {
        setImageResource(
            if (isSelected) {
                R.drawable.wt_icon_switch_open
            } else {
                R.drawable.wt_icon_switch_close
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_camera_setting,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSwitches()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Each lifecycle hook tells ClickTracker first and then calls the superclass.
        ClickTracker.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTracker.onFragmentPause(this)
        super.onPause()
    }

    override fun onResume() {
        ClickTracker.onFragmentResume(this)
        super.onResume()
    }

    /**
     * This still forwards the older user-visible-hint callback to ClickTracker, together with the
     * hidden-state and pause/resume hooks.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.onFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
