/*
 * Keeps the camera screen's UI state in LiveData fields. Each field is written by a setter and
 * read as LiveData by the views that observe it. Per-function values live in three slots keyed by
 * camera function code, and getFuncValue reads them back with a default of 2. The camera function
 * also drives a mapped flashlight icon, and refreshState re-emits it so that mapping and the other
 * observers run again. All setters use setValue, so they must be called on the main thread.
 */
package com.daltato.water_camera.watermark.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.daltato.water_camera.R
import video.VideoQuality

/**
 * 相机UI状态ViewModel
 */
class CameraUIStateViewModel : ViewModel() {
    private val cameraReady = MutableLiveData<Boolean>()
    private val showQrCode = MutableLiveData<Boolean>()
    private val drawerMenuOpen = MutableLiveData<Boolean>()
    private val guideVisible = MutableLiveData<Boolean>()
    private val tipVisible = MutableLiveData<Boolean>()
    private val sceneMode = MutableLiveData<Int>()
    private val recording = MutableLiveData<Boolean>()
    private val videoQuality = MutableLiveData<VideoQuality>()

    private val exposureValue = MutableLiveData<Int>()
    /**
     * One value slot per camera function. Functions 3 and 4 share func34Value, while 0 and 2 each
     * have their own.
     */
    private val func34Value = MutableLiveData<Int>()
    private val func2Value = MutableLiveData<Int>()
    private val func0Value = MutableLiveData<Int>()

    private val cameraFunc = MutableLiveData<Int>()
    /**
     * The flashlight icon for the camera function (2 = flash off), as activity_wt_camera binds it.
     */
    private val transformedFunc = cameraFunc.map { if (it == 2) R.mipmap.ic_watermar_sgd_off else R.mipmap.ic_watermar_sgd_on }

    private val selectedIndex = MutableLiveData<Int>()

    fun setCameraFunc(func: Int) {
        cameraFunc.value = func
    }

    fun setExposureValue(value: Int) {
        exposureValue.value = value
    }

    /**
     * 获取相机功能
     */
    fun getCameraFunc(): LiveData<Int> = cameraFunc

    /**
     * 获取场景模式
     */
    fun getSceneMode(): LiveData<Int> = sceneMode

    /**
     * 获取选中索引
     */
    fun getSelectedIndex(): LiveData<Int> = selectedIndex

    /**
     * Unlike the other getters, this returns MutableLiveData, so callers can set the ready flag
     * directly.
     */
    fun getCameraReady(): MutableLiveData<Boolean> {
        return cameraReady
    }

    fun getShowQrCode(): LiveData<Boolean> = showQrCode

    fun getFuncValue(cameraFunc: Int): Int {
        // Unset slots and unknown codes both yield 2. For example, after setFuncValue(4, 5),
        // getFuncValue(3) returns 5 and getFuncValue(1) returns 2.
        val funcValue = when (cameraFunc) {
            0 -> {
                func0Value.value ?: 2
            }

            2 -> {
                func2Value.value ?: 2
            }

            3, 4 -> {
                func34Value.value ?: 2
            }

            else -> {
                2
            }
        }
        return funcValue
    }

    fun getTransformedFunc(): LiveData<Int> = transformedFunc

    fun getGuideVisible(): LiveData<Boolean> = guideVisible
    fun getDrawerMenuOpen(): LiveData<Boolean> = drawerMenuOpen

    fun getTipVisible(): LiveData<Boolean> = tipVisible

    fun getExposureValue(): LiveData<Int> = exposureValue

    fun getVideoQuality(): LiveData<VideoQuality> = videoQuality

    fun getRecording(): LiveData<Boolean> = recording

    /** Sends the current camera function again, so views bound to it redraw (after a dialog). */
    fun refreshState() {
        cameraFunc.value = cameraFunc.value
    }

    fun showGuide() {
        // Only ever sets true; nothing in this class hides the guide again. Each call re-notifies
        // observers even when the value is already true.
        guideVisible.value = true
    }

    /**
     * 设置抽屉菜单开关状态
     */
    fun setDrawerMenuOpen(openDrawerMenu: Boolean?) {
        // Null is stored as is, so observers must handle a null open state.
        drawerMenuOpen.value = openDrawerMenu
    }

    fun showTip() {
        // Like showGuide, this only ever sets true and re-notifies on every call.
        tipVisible.value = true
    }

    fun setSceneMode(mode: Int) {
        this.sceneMode.value = mode
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    fun setFuncValue(cameraFunc: Int, value: Int) {
        // Codes without a slot, such as 1, are ignored, so getFuncValue keeps returning 2 for
        // them.
        when (cameraFunc) {
            0 -> {
                func0Value.value = value
            }

            2 -> {
                func2Value.value = value
            }

            3, 4 -> {
                func34Value.value = value
            }

            else -> {}
        }
    }

    /**
     * 设置是否显示二维码
     */
    fun setShowQrCode(showQrCode: Boolean?) {
        // A null argument is stored unchanged for observers.
        this.showQrCode.value = showQrCode
    }

    fun setRecording(value: Boolean) {
        recording.value = value
    }

    fun setVideoQuality(quality: VideoQuality) {
        videoQuality.value = quality
    }

}
