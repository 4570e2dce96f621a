/*
 * Keeps the camera screen's saved settings in one singleton. Most values are properties backed by
 * kvDelegate with a default. Per-user and per-id values go through putDynamicValue and
 * getDynamicValue, with keys built on each call. Many of those keys start with the current
 * WaterMemberState daltatoId, so they follow whoever is signed in. moveCameraKvDataToSp copies
 * values from the default MMKV instance into these properties and setters, and getHistoryRemark
 * does the same for one remark type when it is read.
 */
package com.daltato.water_camera.watermark.key

import androidx.annotation.Keep
import app.dynamickey.getDynamicValue
import app.dynamickey.kvDelegate
import app.dynamickey.putDynamicValue
import app.prefs.DynamicKeyHost
import app.prefs.PrefKeyBuilder
import app.watermark7.WaterMemberState
import com.tencent.mmkv.MMKV

// 相机的数据
@Keep
object CameraKVData : DynamicKeyHost {

    /**
     * Used in two key forms: the legacy MMKV key is class name + this + type, and the dynamic key
     * is this + type.
     */
    private const val CAMERA_HISTORY_REMARK = "camera_history_remark"
    private const val IS_AUTO_SYNC_PHOTO = "is_auto_sync_photo"
    private const val CLOUD_BANNER = "cloud_banner"
    private const val CURRENT_YP_USER_FIRST_INTO_CAMERA_DIALOG = "current_user_first_into_camera_dialog"

    /**
     * Set to true only as the last step of moveCameraKvDataToSp, after every copy has run.
     */
    var isMoveKvDataToSp by kvDelegate(false)
    var preUseDrawIs43 by kvDelegate(true)
    var cameraRatio by kvDelegate(0)
    var currentResolution by kvDelegate(3)
    var lastSelectFilter by kvDelegate("")

    var lastSelectAiRebarWmId by kvDelegate(80)
    var AiRebarTipIsShow by kvDelegate(false)


    var commonAddress by kvDelegate("")
    var isHideAuthWaterMark by kvDelegate(false)
    var isTakeSure by kvDelegate(false)
    var isTakeSureRedPoint by kvDelegate(false)
    var isShowTimeNoUpdate by kvDelegate(true)
    var isRequestSavePermission by kvDelegate(false)
    var isReqManagePermission by kvDelegate(false)
    var isRequestLocationPermission by kvDelegate(false)
    var isShowCommonAddressAirBubbles by kvDelegate(true)
    var isShowUploadProjectExperience by kvDelegate(true)
    var isShowPermissionDialog by kvDelegate(false)
    var isSaveNoMark by kvDelegate(false)
    var isSyncNoMarkToProject by kvDelegate(false)
    var isShowFirstCameraDialog by kvDelegate(true)
    var isSaveVQrCode by kvDelegate(true)
    var isVQrCodeRedPoint by kvDelegate(true)
    var isShowVQrCodeGuide by kvDelegate(true)
    var isShowAirBubblesAll by kvDelegate(true)
    var isShowAirBubblesClassify by kvDelegate(true)
    var isUploadRedDotShow by kvDelegate(true)
    var isWaterMarkRedDotShow by kvDelegate(true)
    var isProjectRedDotShow by kvDelegate(true)
    var isFirstClickCameraDialog by kvDelegate(true)

    var syncFailPhotos by kvDelegate("")
    var lastIsBackCamera by kvDelegate(true)

    /**
     * Private, so outside code can only read it through isNeedMergeData and can only change it to
     * false through disableNeedMergeData; nothing here sets it back to true.
     */
    private var needMergeData by kvDelegate(true)
    fun isNeedMergeData() = needMergeData
    fun disableNeedMergeData() {
        needMergeData = false
    }

    var customAddress by kvDelegate("")

    /**
     * Starts false and is only ever switched to true, by mergeChange2DbFinish. A true value from
     * isMergeChange2Db therefore means the change has been done.
     */
    internal var mergeChange2Db by kvDelegate(false)
    /**
     * "-1" is the no-selection marker, which getLastSelectClassifyId turns into null.
     */
    internal var lastSelectClassifyId by kvDelegate("-1")
    internal var lastSelectMarkId by kvDelegate(0)

    fun isMergeChange2Db() = mergeChange2Db
    fun mergeChange2DbFinish() {
        mergeChange2Db = true
    }

    /**
     * Any negative value gives null, but the default 0 comes back as 0, not null. For example, -1
     * gives null and 0 gives 0.
     */
    fun getLastSelectMarkId(): Int? {
        return if (lastSelectMarkId<0) {
            null
        }else{
            lastSelectMarkId
        }
    }
    /**
     * Only the exact string "-1" gives null; an empty string is returned as it is.
     */
    fun getLastSelectClassifyId(): String? {
        return if (lastSelectClassifyId=="-1") {
            null
        }else{
            lastSelectClassifyId
        }
    }
    fun setLastSelectClassifyId(id:String){
        lastSelectClassifyId = id
    }
    fun setLastSelectMarkId(id:Int){
        lastSelectMarkId = id
    }

    var isOpenShutterSound by kvDelegate(true)


    var captureCount by kvDelegate(0)
    var isShowShootPuzzleDialog by kvDelegate(true)

    /*
     * 保存当前裁片id
     */
    fun saveCropId(id: String) {
        // The key is prefixed with the current daltatoId, so each user keeps a separate value. The
        // prefix is read on every call, so switching users switches keys.
        putDynamicValue(this, "${WaterMemberState.instance.daltatoId}crop_id", id)
    }

    /**
     * Returns an empty string when nothing has been stored for the current user.
     */
    fun getCropId(): String {
        return getDynamicValue(this, "${WaterMemberState.instance.daltatoId}crop_id", "")
    }

    fun setAutoSync(autoSync: Boolean) {
        putDynamicValue(this, "${WaterMemberState.instance.daltatoId}${IS_AUTO_SYNC_PHOTO}", autoSync)
    }

    /**
     * With an empty daltatoId the stored value is never consulted and true is returned.
     */
    fun getAutoSync(): Boolean {
        return if (WaterMemberState.instance.daltatoId.isEmpty()) {
            true
        } else {
            getDynamicValue(this, "${WaterMemberState.instance.daltatoId}${IS_AUTO_SYNC_PHOTO}", true)
        }
    }

    fun saveCloudBannerStatus(status: Boolean) {
        putDynamicValue(this, "${WaterMemberState.instance.daltatoId}${CLOUD_BANNER}", status)
    }

    /**
     * Returns the value stored by saveCloudBannerStatus for the current user, or false if nothing
     * is stored.
     */
    fun getCloudBannerClose(): Boolean =
        getDynamicValue(this, "${WaterMemberState.instance.daltatoId}${CLOUD_BANNER}", false)

    fun setGuideShow(show: Boolean) {
        // The key is the daltatoId alone, with no suffix.
        putDynamicValue(this, WaterMemberState.instance.daltatoId, show)
    }

    /**
     * Defaults to true, so the guide counts as showing until setGuideShow(false) is called for
     * this user.
     */
    fun getGuideShow(): Boolean {
        return getDynamicValue(this, WaterMemberState.instance.daltatoId, true)
    }

    fun setIsShowDialog4YpFirst(isShow: Boolean) {
        putDynamicValue(this, "${WaterMemberState.instance.daltatoId}$CURRENT_YP_USER_FIRST_INTO_CAMERA_DIALOG", isShow)
    }

    /**
     * Defaults to true, so this is true for each user until setIsShowDialog4YpFirst stores false
     * under their prefixed key.
     */
    fun isShowDialog4YpFirst(): Boolean {
        return getDynamicValue(
            this,
            "${WaterMemberState.instance.daltatoId}$CURRENT_YP_USER_FIRST_INTO_CAMERA_DIALOG",
            true
        )
    }

    /**
     * Moves the value on read. If the legacy MMKV string is not empty, it is copied into the
     * dynamic store, the legacy entry is overwritten with "", and the value is returned. Otherwise
     * the dynamic value is read. Example: legacy "A" for type 2 is saved under
     * "camera_history_remark2" and the legacy entry is blanked, so the next call reads "A" from
     * the dynamic key.
     */
    fun getHistoryRemark(type: Int): String {
        val mmkv = MMKV.defaultMMKV()
        // With no default MMKV instance, or no stored string, history becomes "" and the dynamic
        // branch is taken.
        var history = mmkv?.getString(CameraKVData::class.java.name + CAMERA_HISTORY_REMARK + type, "") ?: ""
        if (history.isNotEmpty()) {
            saveHistoryRemark(type, history)
            mmkv?.putString(CameraKVData::class.java.name + CAMERA_HISTORY_REMARK + type, "")
        } else {
            history = getDynamicValue(this, "$CAMERA_HISTORY_REMARK$type", "")
        }
        return history
    }

    fun saveHistoryRemark(type: Int, value: String) {
        putDynamicValue(this, "$CAMERA_HISTORY_REMARK$type", value)
    }

    /**
     * The key "crop_id_<wmId>" has no user prefix, so every user shares it, unlike the
     * "<daltatoId>crop_id" key used by saveCropId.
     */
    fun saveRebarSingle(wmId: Int, content: String) {
        putDynamicValue(this, "crop_id_$wmId", content)
    }

    fun getRebarSingle(wmId: Int): String {
        return getDynamicValue(this, "crop_id_$wmId", "")
    }

    /**
     * The bare projectId is the whole key, and reads default to false.
     */
    fun setUploadProjectOverSizeOne(projectId: String, isShow: Boolean) {
        putDynamicValue(this, projectId, isShow)
    }

    fun getUploadProjectOverSizeOne(projectId: String): Boolean {
        return getDynamicValue(this, projectId, false)
    }

    /**
     * Each property is read from MMKV under PrefKeyBuilder.buildKey(class, property) and assigned
     * through its delegate. Each default passed in matches that property's kvDelegate default, so
     * a missing legacy key writes the default value. Properties not named here, such as
     * cameraRatio, currentResolution and lastSelectFilter, keep what they already hold.
     */
    fun moveCameraKvDataToSp() {
        // With no default MMKV instance nothing is copied and isMoveKvDataToSp stays false.
        val mmkv = MMKV.defaultMMKV() ?: return
        preUseDrawIs43 = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::preUseDrawIs43), true)
        isShowTimeNoUpdate = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isShowTimeNoUpdate), true)
        isShowCommonAddressAirBubbles =
            mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isShowCommonAddressAirBubbles), true)
        isShowUploadProjectExperience = mmkv.getBoolean(
            PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isShowUploadProjectExperience),
            true
        )
        isShowFirstCameraDialog = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isShowFirstCameraDialog), true)

        isShowAirBubblesAll = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isShowAirBubblesAll), true)
        isShowAirBubblesClassify =
            mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isShowAirBubblesClassify), true)

        isUploadRedDotShow = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isUploadRedDotShow), true)
        isWaterMarkRedDotShow =
            mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isWaterMarkRedDotShow), true)
        isProjectRedDotShow = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isProjectRedDotShow), true)
        isFirstClickCameraDialog =
            mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isFirstClickCameraDialog), true)
        // Same pattern: missing legacy keys give true, matching the kvDelegate defaults.
        lastIsBackCamera = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::lastIsBackCamera), true)
        isOpenShutterSound = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isOpenShutterSound), true)


        // Properties from here on default to false, again matching their kvDelegate defaults.
        isHideAuthWaterMark = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isHideAuthWaterMark), false)
        isTakeSure = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isTakeSure), false)
        isTakeSureRedPoint = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isTakeSureRedPoint), false)
        isShowPermissionDialog = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isShowPermissionDialog), false)
        isSaveNoMark = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isSaveNoMark), false)
        isSyncNoMarkToProject = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::isSyncNoMarkToProject), false)
        mergeChange2Db = mmkv.getBoolean(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::mergeChange2Db), false)
        // getString may return null, so the result falls back to "", the property's default.
        commonAddress = mmkv.getString(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::commonAddress), "")?:""
        syncFailPhotos = mmkv.getString(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::syncFailPhotos), "")?:""


        // A missing or null legacy value becomes "-1", so getLastSelectClassifyId still returns
        // null.
        lastSelectClassifyId =
            mmkv.getString(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::lastSelectClassifyId), "-1")?:"-1"
        // A missing legacy value gives 0, which getLastSelectMarkId returns as 0, not null.
        lastSelectMarkId = mmkv.getInt(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::lastSelectMarkId), 0)

        captureCount = mmkv.getInt(PrefKeyBuilder.buildKey(CameraKVData::class.java, ::captureCount), 0)


        // These legacy keys are the class name, then the current daltatoId, then the suffix. Only
        // the signed-in user's per-user values are carried over.
        setAutoSync(autoSync = mmkv.getBoolean(CameraKVData::class.java.name + WaterMemberState.instance.daltatoId + IS_AUTO_SYNC_PHOTO, true))
        // The legacy guide key is the class name plus the daltatoId alone, which lines up with
        // setGuideShow's bare-daltatoId key.
        setGuideShow(show = mmkv.getBoolean(CameraKVData::class.java.name + WaterMemberState.instance.daltatoId, true))
        setIsShowDialog4YpFirst(isShow = mmkv.getBoolean(CameraKVData::class.java.name + WaterMemberState.instance.daltatoId + CURRENT_YP_USER_FIRST_INTO_CAMERA_DIALOG, true))
        // A null legacy string is stored as "", the same value getCropId returns when nothing is
        // saved.
        saveCropId(id = mmkv.getString(CameraKVData::class.java.name + WaterMemberState.instance.daltatoId + "crop_id", "") ?: "")
        saveCloudBannerStatus(status = mmkv.getBoolean(CameraKVData::class.java.name + WaterMemberState.instance.daltatoId + CLOUD_BANNER, false))

        // Set last, so the flag is true only if every copy above finished without throwing.
        isMoveKvDataToSp = true
    }

}
