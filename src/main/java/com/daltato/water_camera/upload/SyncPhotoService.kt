/*
 * Runs as a bound service that queues photo and video uploads through UploadManager and, once a
 * file is uploaded, links the returned resource to the team albums chosen for it through
 * syncTeamResource. Clients work only through SyncBinder, which exposes the LiveData for messages,
 * login expiry and upload state, plus the shared upload-task map, and whose methods add, remove,
 * resume or persist tasks. Paired uploads (a watermarked file and its unwatermarked original) are
 * tracked in watermarkMap and sent with uploadReplacing. Each half's success is held in successMap
 * until both halves are in, and then both are synced. Failures are added to the JSON list in
 * CameraKVData.syncFailPhotos, and a connectivity receiver restarts the current user's failed or
 * still-uploading ones when the network returns; finished tasks clear their entries from the
 * queue, the failure list and the cached maps.
 */
package com.daltato.water_camera.upload

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.api3.AlnoRelApi
import com.google.gson.Gson
import com.daltato.water_camera.business.team.entity.AlbumBasicInfo
import com.daltato.water_camera.business.team.entity.SyncMediaParam
import com.daltato.water_camera.key.CacheType
import com.daltato.water_camera.network.NetWorkChangeReceiver
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.wm.entity.NewWatermarkBean
import dagger.hilt.android.AndroidEntryPoint
import feature.FeatureSwitchHelper
import javax.inject.Inject
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger as LogUtils
import app.watermark7.WaterMemberState
import network.NetworkUtils2
import app.location.FailTaskRepository
import ui.toast.ToastUtils2
import upload.UploadListener
import upload.UploadManager
import upload.UploadState
import app.util.isNotNullOrEmpty
import app.watermark5.WatermarkSelection

@AndroidEntryPoint
class SyncPhotoService : Hilt_SyncPhotoService() {
    /**
     * Injected by Hilt and used only for the album sync request in syncImageToCloudAlbum.
     */
    @Inject
    lateinit var service: AlnoRelApi
    /**
     * Shared upload queue and state; its uploadTaskMap, keyed by local path, is the queue that
     * every method here reads and edits.
     */
    private val uploadManager by lazy {
        UploadManager.getInstance(this)
    }
    /**
     * Stored as corpId on failure records that saveFailTask builds when the path is no longer
     * queued.
     */
    private var pathPrefix = ""
    private val loginExpiredLiveData = MutableLiveData<Boolean>()
    private val messageLiveData = MutableLiveData<String>()
    /**
     * Maps a watermarked file's local path to its original's path; it is loaded from and saved
     * under KEY_WATER_MARK_MAP so that mergeDuplicateTask and resumeAllTasks can find pairs again.
     */
    private var watermarkMap = hashMapOf<String, String>()
    /**
     * Upload successes of paired files, reloaded from KEY_SUCCESS_MAP (when it holds data) before
     * each addition, so a pair whose halves finish at different times can still be matched.
     */
    private var successMap = arrayListOf<UploadSuccessMapEntity>()

    /**
     * Each bind gets a new SyncBinder, but every instance reads the same service fields, so all
     * clients share one queue.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return SyncBinder()
    }

    inner class SyncBinder : Binder() {

        /**
         * 信息提示
         */
        fun getMessageLiveData(): MutableLiveData<String> = messageLiveData

        /**
         * 登录过期
         */
        fun getLoginExpiredLiveData(): MutableLiveData<Boolean> = loginExpiredLiveData

        /**
         * 上传状态
         */
        fun getUploadStatusLiveData(): MutableLiveData<UploadState> = uploadManager.stateLiveData

        /**
         * 上传队列
         */
        fun getUploadTask(): MutableMap<String, UploadTask> = uploadManager.uploadTaskMap

        /**
         * 终止上传
         */
        fun removeUploadTask(uploadTask: UploadTask) {
            // Drops the task from the live queue first; then the first stored failure record with
            // the same path is removed and the rest is rewritten, deduplicated by path.
            getUploadTask().remove(uploadTask.localPath)

            if (CameraKVData.syncFailPhotos.isNotEmpty()) {
                val tasks = FailTaskRepository.getFailTasks()
                if (tasks.isNotEmpty()) {
                    val first = tasks.find { uploadTask.localPath == it.localPath }
                    tasks.remove(first)
                    CameraKVData.syncFailPhotos = (
                        JsonUtils.toJson2(tasks.distinctBy { it.localPath })
                    )
                }
            }
            // Reassigning the same value makes LiveData notify observers again, so views refresh
            // the queue even though the state itself did not change.
            getUploadStatusLiveData().value = getUploadStatusLiveData().value
        }

        /**
         * 合并水印
         */
        fun mergeDuplicateTask(task: UploadTask?) {
            // Without a network the task stays queued as it is and only a toast is shown.
            if (!NetworkUtils2.isNetworkAvailable(this@SyncPhotoService)) {
                ToastUtils2.showToast(this@SyncPhotoService, "网络不佳，请稍后再试")
                return
            }

            var isDuplicate = false
            var wmBean: UploadTask? = null
            var normalBean: UploadTask? = null
            // Looks for a pair that contains this task's path and whose watermarked and original
            // halves are both still queued; only the first such pair is taken.
            watermarkMap.forEach {
                if (it.key == task?.localPath || it.value == task?.localPath) {
                    val queuedOrigin = uploadManager.uploadTaskMap[it.value]
                    val queuedMarked = uploadManager.uploadTaskMap[it.key]
                    if (queuedOrigin != null && queuedMarked != null && !isDuplicate) {
                        isDuplicate = true
                        wmBean = uploadManager.uploadTaskMap[it.key]
                        normalBean = uploadManager.uploadTaskMap[it.value]
                    }
                }
            }
            if (isDuplicate) {
                // The keyed task normally carries the watermark; if its wm_id is 0 or it has no
                // markBean, the order is swapped, because startCombinedUpload takes the
                // watermarked task first. Example: key task with wm_id 0 gives (value task, key
                // task).
                val wmId = wmBean?.markBean?.wm_id ?: 0
                if (wmId == 0) {
                    startCombinedUpload(normalBean!!, wmBean!!)
                } else {
                    startCombinedUpload(wmBean!!, normalBean!!)
                }
            } else {
                // With no queued pair this is a plain upload; a null task does nothing.
                task?.let { startUpload(it) }
            }
        }

        /**
         * 批量提交
         */
        fun resumeAllTasks() {
            if (!NetworkUtils2.isNetworkAvailable(this@SyncPhotoService)) {
                ToastUtils2.showToast(this@SyncPhotoService, "网络不佳，请稍后再试")
                return
            }
            val uploadMap = uploadManager.uploadTaskMap
            uploadMap.entries.forEach {
                val upload = it.value
                // Null map values are skipped.
                upload?.run {
                    var isDuplicate = false
                    var wmBean: UploadTask? = null
                    var normalBean: UploadTask? = null
                    watermarkMap.forEach { item ->
                        if (item.key == upload.localPath || item.value == upload.localPath) {
                            val queuedOrigin = uploadMap[item.value]
                            val queuedMarked = uploadMap[item.key]
                            if (queuedOrigin != null && queuedMarked != null && !isDuplicate) {
                                isDuplicate = true
                                wmBean = uploadMap[item.key]
                                normalBean = uploadMap[item.value]
                            }
                        }
                    }
                    if (isDuplicate) {
                        // A pair is started only from the entry of its keyed half; the visit to
                        // the other half returns here, so each pair is sent once.
                        if (upload.localPath != wmBean?.localPath) return@run
                        val wmId = wmBean?.markBean?.wm_id ?: 0
                        if (wmId == 0) {
                            startCombinedUpload(normalBean!!, wmBean!!)
                        } else {
                            startCombinedUpload(wmBean!!, normalBean!!)
                        }
                    } else {
                        startUpload(this)
                    }
                }
            }
        }

        /**
         * 保存全部任务到失败记录
         */
        fun syncAllTasks() {
            // The whole live queue is written to the failure list; in mergeFailTasks the queued
            // copies come first, so they replace stored records with the same path.
            this@SyncPhotoService.mergeFailTasks(
                uploadManager.uploadTaskMap.map { item ->
                    item.value!!
                }.toMutableList()
            )
        }

        /**
         * 新增一个上传任务
         */
        fun addUploadTask(path: String, markBean: NewWatermarkBean?, isMultipleAdTeam: Boolean? = false) {
            // No task is created without a logged-in user id or while the team feature is switched
            // off.
            val userId = WaterMemberState.userId
            if (userId.isEmpty()) {
                return
            }
            if (!FeatureSwitchHelper.isTeamEnabled()) {
                return
            }
            // Every upload starts with all teams picked for sync; the branch below trims this list
            // for files without a watermark.
            var teams = FeatureSwitchHelper.syncTeams().map {
                AlbumBasicInfo(
                    it.albumId,
                    it.busId,
                    it.albumType
                )
            }
            // A file counts as unwatermarked when markBean is null or its wm_id is 0. It keeps its
            // teams only if both the save and sync settings for unwatermarked files are on, and
            // for multiple teams it loses those whose busId WatermarkSelection contains. Otherwise
            // its team list is emptied, but the file is still uploaded and afterwards only cleared
            // from the queue, with no album sync.
            if (markBean == null || markBean.wm_id == 0) {
                if (WaterMemberState.isSaveNoMark && WaterMemberState.isSyncNoMarkToProject) {
                    if (isMultipleAdTeam == true) {
                        teams = teams.filterNot {
                            WatermarkSelection.containsId(it.busId.orEmpty())
                        }
                    }
                } else {
                    teams = emptyList()
                }
            }
            startUpload(
                UploadTask(
                    state = UploadState.START, // 状态
                    localPath = path, // 本地路径
                    markBean = markBean, // 水印参数
                    userId = WaterMemberState.userId, // 用户Id
                    albumBasicsInfo = teams
                )
            )
        }

        /**
         * A video the user chose to sync by hand (longer than 60 s): queued like a photo; the
         * upload sends it as a video by its .mp4 name.
         */
        fun addVideoUploadTask(path: String, markBean: NewWatermarkBean?) {
            // Uses the default isMultipleAdTeam of false, so no teams are filtered through
            // WatermarkSelection.
            addUploadTask(path, markBean)
        }

        /**
         * 新增水印和无水印上传任务
         */
        fun addUploadTaskWithOrigin(
            path: String,
            markBean: NewWatermarkBean?,
            originPath: String,
            wtBeanNo: NewWatermarkBean?,
            isMultipleAdTeam: Boolean?
        ) {
            // Unlike addUploadTask, nothing here checks the user id or the team switch; the
            // watermarked task always gets every sync team.
            val teams = FeatureSwitchHelper.syncTeams().map {
                AlbumBasicInfo(
                    it.albumId,
                    it.busId,
                    it.albumType
                )
            }
            val task = UploadTask(
                state = UploadState.START, // 状态
                localPath = path, // 本地路径
                markBean = markBean, // 水印参数
                userId = WaterMemberState.userId, // 用户Id
                albumBasicsInfo = teams
            )

            // The original gets the same team rules as an unwatermarked single upload in
            // addUploadTask.
            val originTask = UploadTask(
                state = UploadState.START, // 状态
                localPath = originPath, // 本地路径
                markBean = wtBeanNo, // 水印参数
                userId = WaterMemberState.userId, // 用户Id
                albumBasicsInfo = if (WaterMemberState.isSaveNoMark && WaterMemberState.isSyncNoMarkToProject) {
                    if (isMultipleAdTeam == true) {
                        teams.filterNot {
                            WatermarkSelection.containsId(it.busId.orEmpty())
                        }
                    } else {
                        teams
                    }
                } else {
                    emptyList()
                }
            )
            // The cached map replaces the in-memory one when it holds data, so pairs saved earlier
            // are kept before this pair is added and the whole map is written back.
            val mapJson = CacheType.createCacheType()
                .get(
                    "KEY_WATER_MARK_MAP",
                    ""
                ) ?: ""
            if (mapJson.isNotEmpty()) {
                watermarkMap =
                    JsonUtils.jsonToMap(mapJson) as HashMap<String, String>
            }
            // The key is the watermarked path and the value is the original's; every pair lookup
            // depends on this direction.
            watermarkMap[task.localPath] = originTask.localPath
            CacheType.createCacheType()
                .save("KEY_WATER_MARK_MAP", JsonUtils.toJson2(watermarkMap))
            // When neither half has a team, both tasks are built and the pair is recorded, but
            // nothing is uploaded.
            if (task.albumBasicsInfo.isNotEmpty() || originTask.albumBasicsInfo.isNotEmpty()) {
                startCombinedUpload(task, originTask)
            }
        }
    }

    private val networkReceiver: NetWorkChangeReceiver = NetWorkChangeReceiver()

    override fun onCreate() {
        super.onCreate()
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // On each connectivity change that reports a connection, stored failure records in FAIL or
        // UPLOADING state that belong to the current user are restarted as plain uploads, even if
        // they were once part of a pair.
        networkReceiver.setListener {
            if (it.isConnected(it)) {
                if (CameraKVData.syncFailPhotos.isEmpty()) {
                    return@setListener
                }
                val tasks = FailTaskRepository.getFailTasks()
                tasks.forEach { task ->
                    if ((task.state == UploadState.FAIL || task.state == UploadState.UPLOADING) && WaterMemberState.userId == task.userId) {
                        startUpload(task)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so the receiver lives only as long as the service.
        unregisterReceiver(networkReceiver)
    }

    /**
     * 保存上传失败信息
     */
    private fun saveFailTask(path: String, bean: NewWatermarkBean?) {
        // Uses the queued task when there is one, so its team list is kept; a fresh FAIL task is
        // built only when the path is no longer queued.
        val task = uploadManager.uploadTaskMap[path] ?: UploadTask(
            state = UploadState.FAIL, // 状态
            localPath = path, // 本地路径
            markBean = bean, // 水印参数
            userId = WaterMemberState.userId, // 用户Id
            corpId = pathPrefix
        )
        // The new record is added after the stored ones, and deduplication keeps the first record
        // per path, so an existing record for the same path wins. Example: stored [A, B] plus A
        // gives [A, B]; plus C gives [A, B, C].
        val tasks = mutableListOf<UploadTask>()
        if (CameraKVData.syncFailPhotos.isNotEmpty()) {
            val uploadTask = FailTaskRepository.getFailTasks()
            uploadTask.add(task)
            val localPaths = hashSetOf<String>()
            tasks.addAll(
                uploadTask.filter {
                    localPaths.add(it.localPath)
                }
            )
        } else {
            tasks.add(task)
        }
        CameraKVData.syncFailPhotos = (JsonUtils.toJson2(tasks))
    }

    /**
     * 合并上传失败信息
     */
    private fun mergeFailTasks(tasks: MutableList<UploadTask>) {
        // Stored records are added after the passed tasks, so for duplicates the passed live task
        // is kept. Example: passed [A'] with stored [A, B] gives [A', B].
        if (CameraKVData.syncFailPhotos.isNotEmpty()) {
            tasks.addAll(FailTaskRepository.getFailTasks())
        }
        val localPaths = hashSetOf<String>()
        val uniqueTasks = tasks.filter {
            localPaths.add(it.localPath)
        }
        CameraKVData.syncFailPhotos = (JsonUtils.toJson2(uniqueTasks))
    }

    /**
     * 同步水印图到云图库
     */
    private fun syncImageToCloudAlbum(resourceId: String?, key: String?, markBean: NewWatermarkBean?) {
        // A path that is no longer queued, for example one removed by removeUploadTask, ends the
        // sync with no state change.
        val task = uploadManager.uploadTaskMap[key] ?: return
        // With no target albums there is nothing to sync, so the task is treated as finished.
        if (task.albumBasicsInfo.isEmpty()) {
            clearSuccessRecord(key)
            return
        }
        // Runs in the service's lifecycle scope, so the request is cancelled along with the
        // service; the network call runs on the IO dispatcher and LiveData is set back on the main
        // thread.
        lifecycleScope.launch {
            try {
                val syncResult = withContext(Dispatchers.IO) {
                    service.syncTeamResource(
                        SyncMediaParam(
                            resourceIds = listOfNotNull(resourceId),
                            albumBasicsInfo = task.albumBasicsInfo,
                            busId = WaterMemberState.userId
                        )
                    )
                }
                if (syncResult.isOK()) {
                    clearSuccessRecord(key)
                } else {
                    // For code 40003 the album ids in the reply, each turned into a Long and then
                    // a string, replace the stored ones. The task is dropped from the queue and
                    // its message is shown, with no failure record written, so it is not retried.
                    if (syncResult.code == "40003") {
                        val ids = syncResult.data?.list?.map { it.toLong().toString() }
                        FeatureSwitchHelper.updateAlbumIds(ids)
                        uploadManager.uploadTaskMap[key]?.state = UploadState.FAIL
                        uploadManager.stateLiveData.value = UploadState.FAIL
                        uploadManager.uploadTaskMap.remove(key)
                        messageLiveData.value = syncResult.msg
                        return@launch
                    }
                    // Any other failed reply is stored for retry; a 401 also tells clients that
                    // the login expired.
                    saveFailTask(key ?: "", markBean)
                    uploadManager.uploadTaskMap[key]?.state = UploadState.FAIL
                    uploadManager.stateLiveData.value = UploadState.FAIL
                    if (syncResult.code == "401") {
                        loginExpiredLiveData.value = true
                    }
                }
            } catch (e: Exception) {
                // Thrown errors are handled like a failed reply, without the 401 check.
                saveFailTask(key ?: "", markBean)
                uploadManager.uploadTaskMap[key]?.state = UploadState.FAIL
                uploadManager.stateLiveData.value = UploadState.FAIL
            }
        }
    }

    /**
     * 清除同步成功的记录
     */
    private fun clearSuccessRecord(key: String?) {
        uploadManager.uploadTaskMap.remove(key)
        // Posting SUCCESS after the removal lets observers re-read a queue that no longer holds
        // this path.
        uploadManager.stateLiveData.value = UploadState.SUCCESS
        // 同步已成功，清除失败记录
        if (CameraKVData.syncFailPhotos.isNotEmpty()) {
            val tasks = FailTaskRepository.getFailTasks()
            // Removes only the first record with this path before the list is rewritten,
            // deduplicated by path.
            for (i in tasks.indices) {
                if (tasks[i].localPath == key) {
                    tasks.removeAt(i)
                    break
                }
            }
            val localPaths = hashSetOf<String>()
            CameraKVData.syncFailPhotos = (
                JsonUtils.toJson2(tasks.filter {
                    localPaths.add(it.localPath)
                })
            )
        }
        // 同步已成功，清除上传成功记录
        val removeList = successMap.filter { it.key != key }
        if (removeList.isEmpty()) {
            CacheType.createCacheType().save("KEY_SUCCESS_MAP", "")
        } else {
            CacheType.createCacheType().save("KEY_SUCCESS_MAP", JsonUtils.toJson2(removeList))
        }
        // 同步已成功，清除水印记录
        watermarkMap.remove(key)
        if (watermarkMap.isEmpty()) {
            CacheType.createCacheType().save("KEY_WATER_MARK_MAP", "")
        } else {
            CacheType.createCacheType().save("KEY_WATER_MARK_MAP", JsonUtils.toJson2(watermarkMap))
        }
    }

    /**
     * 上传
     */
    private fun startUpload(task: UploadTask) {
        val teams = arrayListOf<AlbumBasicInfo>()
        val listener = object : UploadListener {
            override fun onFail(
                localPath: String?,
                key: String?,
                markBean: NewWatermarkBean?
            ) {
                // Marks the queued task failed, posts FAIL and stores a failure record for a retry
                // on reconnect.
                uploadManager.uploadTaskMap[localPath]?.state = UploadState.FAIL
                uploadManager.stateLiveData.value = UploadState.FAIL
                localPath?.let {
                    saveFailTask(it, markBean)
                }
            }

            // An interruption only stores a failure record; the task's state and the posted state
            // stay as they were.
            override fun onInterrupt(localPath: String?, markBean: NewWatermarkBean?) {
                localPath?.let {
                    saveFailTask(
                        it, markBean
                    )
                }
            }

            override fun onProgress(
                localPath: String?,
                percent: Int,
                markBean: NewWatermarkBean?
            ) {

            }

            override fun onSuccess(
                localPath: String?,
                key: String?,
                markBean: NewWatermarkBean?,
                resourceId: String?
            ) {
                LogUtils.log(this, "----------", "---------------uploadToken:$localPath")
                LogUtils.log(this, "----------", "---------------path:$key")
                LogUtils.log(this, "----------", "---------------markBean:$markBean")
                LogUtils.log(this, "----------", "---------------resourceId:$resourceId")
                // The local path serves as the queue key for the album sync.
                syncImageToCloudAlbum(resourceId, localPath, markBean)
            }
        }
        uploadManager.upload(task, listener, lifecycle)
    }

    /**
     * 替换文件上传
     * @param task 水印任务
     * @param normalTask 无水印任务
     */
    private fun startCombinedUpload(task: UploadTask, normalTask: UploadTask) {
        val teams = arrayListOf<AlbumBasicInfo>()
        val listener = object : UploadListener {
            override fun onFail(
                localPath: String?,
                key: String?,
                markBean: NewWatermarkBean?
            ) {
                uploadManager.uploadTaskMap[localPath]?.state = UploadState.FAIL
                uploadManager.stateLiveData.value = UploadState.FAIL
                localPath?.let {
                    saveFailTask(it, markBean)
                }
            }

            override fun onInterrupt(localPath: String?, markBean: NewWatermarkBean?) {
                localPath?.let {
                    saveFailTask(it, markBean)
                }
            }

            override fun onProgress(
                localPath: String?,
                percent: Int,
                markBean: NewWatermarkBean?
            ) {

            }

            override fun onSuccess(
                localPath: String?,
                key: String?,
                markBean: NewWatermarkBean?,
                resourceId: String?
            ) {
                LogUtils.log(this, "----------", "-------**********--------uploadToken:$localPath")
                LogUtils.log(this, "----------", "-------**********--------path:$key")
                LogUtils.log(this, "----------", "-------**********--------markBean:$markBean")
                LogUtils.log(this, "----------", "-------**********--------resourceId:$resourceId")
                // Each half's success is stored in successMap and in the cache; once records exist
                // for both the watermarked and the original path, both are synced. Example: W
                // finishes, giving [W], with no O yet and nothing synced; O finishes, giving [W,
                // O], and both are synced.
                var notMatch = true
                watermarkMap.forEach {
                    if (it.key == localPath || it.value == localPath) {
                        notMatch = false
                        val uploadSuccessEntity =
                            UploadSuccessEntity(localPath, key, markBean, resourceId)
                        // Reloading from the cache picks up the other half's record that an
                        // earlier success saved.
                        var successJson = CacheType.createCacheType().get("KEY_SUCCESS_MAP", "") ?: ""
                        if (successJson.isNotNullOrEmpty()) {
                            successMap =
                                Gson().fromJson(
                                    successJson,
                                    UploadSuccessListType().type
                                )
                        }
                        successMap.add(
                            UploadSuccessMapEntity(
                                localPath,
                                uploadSuccessEntity
                            )
                        )
                        CacheType.createCacheType()
                            .save("KEY_SUCCESS_MAP", JsonUtils.toJson2(successMap))
                        // The stored entity's uploadToken holds the local path, which is the queue
                        // key that syncImageToCloudAlbum needs.
                        val markedRecord = successMap.firstOrNull { item ->
                            item.key == it.key
                        }
                        val originRecord = successMap.firstOrNull { item ->
                            item.key == it.value
                        }
                        if (markedRecord != null && originRecord != null) {
                            syncImageToCloudAlbum(
                                markedRecord.value.resourceId,
                                markedRecord.value.uploadToken,
                                markedRecord.value.markBean
                            )
                            syncImageToCloudAlbum(
                                originRecord.value.resourceId,
                                originRecord.value.uploadToken,
                                originRecord.value.markBean
                            )
                        }
                    }
                }
                // A path that belongs to no pair is synced on its own, like a plain upload.
                if (notMatch) {
                    syncImageToCloudAlbum(resourceId, localPath, markBean)
                }
            }
        }
        // The watermarked task goes first and the original second, the same order in which the
        // callers pass the pair.
        uploadManager.uploadReplacing(task, normalTask, listener, lifecycle)
    }

}
