/*
 * Drives user account screens: each public trigger sets a private LiveData flag, and a switchMap
 * reacts by calling the repository with the view model's mutable fields as arguments and passing
 * the resulting resource to the UI binder. Callers must assign fields such as currentId, ownerId,
 * targetId, fileKey, remark and fileName before firing the matching trigger, because those fields
 * are read only when the switchMap runs. Changing the avatar takes two steps: uploadFile sends a
 * local file through the upload service, and a successful upload's access URL feeds a second
 * switchMap that calls updateAvatar. Repository calls start only while their result LiveData has
 * an active observer.
 */
package com.daltato.water_camera.business.user.vm

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.google.gson.JsonObject
import com.daltato.melvevia.entity.MemberEntity
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.upload.entity.FileUploadParam
import app.ktx.mapSuccess
import sb.dataOrNull
import ui.toast.ToastUtils2
import uploadevent.UploadEvent
import app.upload4.UploadService
import app.user.UserRepository
import app.watermark7.WaterMemberState

/**
 * 备注：User VM
 */
class UserViewModel constructor(
    private val rep: UserRepository,
    val uiBinder: ICombinationUIBinder
) : ViewModel() {
    //会员 Trigger
    private val memberTrigger = MutableLiveData<Boolean>()

    /**
     * Each trigger value fetches user info again; on success the member is also copied into
     * memberLiveData, so that copy updates only while member itself is observed.
     */
    val member: LiveData<MemberEntity?> = memberTrigger.switchMap {
        rep.getUserInfo().also { uiBinder.bindResource(it, false) }.mapSuccess { resource: Resource<MemberEntity>? ->
            /*可变数据*/
            memberLiveData.value = resource?.dataOrNull

            resource?.dataOrNull
        }
    }

    //会员 LiveData
    val memberLiveData = MutableLiveData<MemberEntity>()
    fun triggerMember() {
        memberTrigger.value = true
    }

    //加载状态LiveData
    private val loadingLiveData = MutableLiveData(true)

    val loadingState: LiveData<Boolean> get() = loadingLiveData

    fun setLoadingState(isLoading: Boolean) {
        loadingLiveData.value = isLoading
    }

    var currentId: String = ""

    private val queryTrigger = MutableLiveData<Boolean?>()

    val queryResult = queryTrigger.switchMap {
        rep.modifyName(currentId).also { uiBinder.bindResource(it, false) }
    }

    fun triggerQuery() {
        queryTrigger.value = true
    }

    private val saveTrigger = MutableLiveData<Boolean>()

    val saveResult = saveTrigger.switchMap {
        rep.modifyPhoneGetCode(ownerId).also { uiBinder.bindResource(it, false) }
    }

    fun triggerSave() {
        saveTrigger.value = true
    }

    private val deleteTrigger = MutableLiveData<Boolean>()

    val deleteResult = deleteTrigger.switchMap {
        rep.modifyPhone(targetId, ownerId).also { uiBinder.bindResource(it, false) }
    }

    fun triggerDelete() {
        deleteTrigger.value = true
    }

    var targetId = ""
    var ownerId = ""

    // 上传状态
    private val uploadingLiveData = MutableLiveData(false)

    val uploadingState: LiveData<Boolean> get() = uploadingLiveData

    var fileKey = ""
    var remark = ""

    var fileName = ""

    private val exportTrigger: MutableLiveData<Boolean> = MutableLiveData()
    val exportResult = exportTrigger.switchMap {
        // The first argument is true only when uploadingState holds false, so it becomes false as
        // soon as setUploadingState(true) has been called.
        rep.updatePassWord(
            uploadingState.value == false,
            remark,
            fileName,
            fileKey
        ).also { uiBinder.bindResource(it, false) }
    }

    fun triggerExport() {
        exportTrigger.value = true
    }

    // 上传
    private val uploadApi: UploadService by lazy {
        UploadService.create()
    }

    // 上传的文件触发实体
    private val accessUrlTrigger = MutableLiveData<String>()

    /**
     * Each access URL posted here starts updateAvatar, and loading is switched off on every
     * resource the repository emits, not only on the last one.
     */
    val urlResult = accessUrlTrigger.switchMap {
        rep.updateAvatar(it).map { resource ->
            uiBinder.loadUIBinder.setLoading(false)
            resource
        }
    }

    /**
     * A null path returns before any loading is shown; otherwise loading is switched on here and
     * stays on until the failure branch or urlResult turns it off.
     */
    fun uploadFile(localPath: String?, lifecycle: Lifecycle, context: Context) {
        if (localPath == null) {
            return
        }
        uiBinder.loadUIBinder.setLoading(true)
        uploadApi.uploadWithCallback(
            "101", FileUploadParam(
                555595,
                0,
                4,
                localPath,
                localPath,
                WaterMemberState.daltatoId,
                extraInfo = JsonObject()
            ), lifecycle
        ) {
            when (it) {
                is UploadEvent.Failure -> {
                    // The toast and the loading change are posted to the main looper, so they run
                    // on the UI thread whichever thread delivers the callback.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        ToastUtils2.showToast(context, "上传失败")
                        uiBinder.loadUIBinder.setLoading(false)
                    }
                }
                is UploadEvent.Success -> {
                    // postValue may be called from any thread; a success without an access URL
                    // posts nothing.
                    it.entity?.extraInfo?.accessUrl?.also { accessUrl ->
                        accessUrlTrigger.postValue(accessUrl)
                    }
                }
                else -> {}

            }
        }
    }

    /**
     * Uses setValue, so call it on the main thread; this flag decides the first argument of the
     * export call.
     */
    fun setUploadingState(uploading: Boolean) {
        uploadingLiveData.value = uploading
    }
}
