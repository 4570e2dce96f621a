/*
 * Holds the watermark camera screen's state. Most results are LiveData built with switchMap over a
 * private trigger field: a public method sets the trigger, and the matching repository call runs
 * again. This covers server watermarks, the default watermark, classified lists, member sync, shot
 * statistics, score-and-video and device registration. Quality-inspection calls run in coroutines
 * and write to QualityTeamCache and qualityInspectorStatus. findAlbum reads the newest MediaStore
 * match into imageList, addLocalImage appends to it, and isLoaded and loading decide whether
 * results also reach the shared UI binders.
 */
package com.daltato.water_camera.watermark.vm

import android.database.Cursor
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import app.config.AlnoRelSettings
import app.location.WatermarkImageSaver
import app.log.Logger
import storage.StoragePaths
import app.util.isNotNullOrEmpty
import app.date.formatTimestampGmt8
import app.watermark4.WaterMarkRepository
import quality.QualityTeamCache
import app.watermark7.WaterMemberState
import com.daltato.data.protocol.Resource
import com.daltato.model.account.WaterMemberEntity
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.business.score.bean.ScoreAndVideoBean
import com.daltato.water_camera.business.score.bean.TakeNumberBean
import com.daltato.water_camera.watermark.entity.TakePicturesRequest
import com.daltato.water_camera.watermark.entity.WatermarkImage
import com.daltato.wm.entity.NewWaterMarkServiceBean
import com.daltato.wm.entity.NewWatermarkBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import watermark.repository.WaterMainRepository
import app.ktx.setValueSafely

/**
 * commonUi receives server watermark results and commonUi2 receives member sync results, each only
 * while its gating flag is set.
 */
class WatermarkFragmentViewModel(
    private val rep: WaterMainRepository,
    private val waterMarkRepository: WaterMarkRepository,
    val commonUi: ICombinationUIBinder,
    val commonUi2: ICombinationUI2Binder,
) : ViewModel() {

    /**
     * findAlbum replaces this list with a new one, while addLocalImage appends to the current
     * instance.
     */
    private val images = MutableLiveData<MutableList<WatermarkImage>>()
    /**
     * findAlbum sets this to true only when it publishes an image, and the screen reads it through
     * loadingState.
     */
    private val loadingLiveData = MutableLiveData(false)
    /**
     * Read inside the serverWatermarkList switchMap each time it runs, so it must be set before
     * refreshServerWaterMarks for that result to be bound.
     */
    var isLoaded = false
    private var initial = true
    private var loading = false

    /**
     * Stores whether member results should go to commonUi2, then sets memberInfo so
     * memberResultLiveData calls rep.syncUser() again. Passing null behaves like false. Because it
     * assigns .value, it must be called on the main thread.
     */
    fun setLoading(loading: Boolean? = false) {
        this.loading = loading == true
        memberInfo.value = true
    }

    val imageList: LiveData<MutableList<WatermarkImage>> = images

    /**
     * Volatile so a write from another thread is seen by the IO coroutine in
     * getWaterMarkListByClassifyId.
     */
    @Volatile
    var isDataReady = false

    // ==================== 服务器服务水印 ====================

    private val refreshServerWmTrigger = MutableLiveData<Boolean>()

    /**
     * The Boolean in the trigger is ignored. Every assignment, even a repeat of true, makes
     * switchMap call getServiceWaterMarkList() again and swap in the new source.
     */
    val serverWatermarkList: LiveData<Resource<NewWaterMarkServiceBean?>> =
        refreshServerWmTrigger.switchMap {
            waterMarkRepository.getServiceWaterMarkList().also { result ->
                if (isLoaded) {
                    // Binding happens once per trigger, not once per emitted value, using whatever
                    // isLoaded holds when the trigger fires.
                    commonUi.bindResource(result, false)
                }
            }
        }

    /**
     * Assigns .value, so callers must be on the main thread; getQualityInspectionInfo switches to
     * Dispatchers.Main before calling it.
     */
    fun refreshServerWaterMarks() {
        refreshServerWmTrigger.value = true
    }

    /**
     * Runs on IO and exposes no result, so callers cannot observe when the merge finishes.
     */
    fun mergeDataOnError() {
        viewModelScope.launch(Dispatchers.IO) {
            waterMarkRepository.mergeDataOnError()
        }
    }

    // ==================== 默认水印 ====================

    private var defaultWaterMarkTrigger = MutableLiveData(false)

    /**
     * The trigger starts with false, so the repository is queried once as soon as this LiveData
     * gets an observer, even before getDefaultWaterMark is called. isAlwaysSelectFirst is read
     * again on each trigger.
     */
    val defaultWaterMark: LiveData<NewWatermarkBean?> =
        defaultWaterMarkTrigger.switchMap {
            waterMarkRepository.getLastWaterMark(AlnoRelSettings.config.isAlwaysSelectFirst)
        }

    fun getDefaultWaterMark() {
        defaultWaterMarkTrigger.value = true
    }

    // ==================== 分类水印列表 ====================

    private val waterMarkListTrigger = MutableLiveData<String?>()

    /**
     * A null id passes through toString(), so getWaterMarkListByClassifyId(null) queries with the
     * text "null".
     */
    val waterMarkList: LiveData<List<NewWatermarkBean>?> =
        waterMarkListTrigger.switchMap {
            waterMarkRepository.getWaterMarkListByClassifyId(it.toString())
        }

    fun getWaterMarkListByClassifyId(classifyId: String?) {
        // 等待水印数据就绪
        viewModelScope.launch(Dispatchers.IO) {
            while (!isDataReady) {}
            // LiveData.setValue needs the main thread, so the id is handed back to Main only after
            // isDataReady has been seen true on IO.
            withContext(Dispatchers.Main) {
                waterMarkListTrigger.value = classifyId
            }
        }
    }

    // ==================== 成员信息 ====================

    private val memberInfo = MutableLiveData<Boolean>()

    /**
     * memberInfo has no initial value, so rep.syncUser() runs only after setLoading has been
     * called.
     */
    val memberResultLiveData: LiveData<Resource<WaterMemberEntity>> =
        memberInfo.switchMap {
            rep.syncUser().also { result ->
                if (loading) {
                    commonUi2.bindResource(result, false)
                }
            }
        }

    // ==================== 质检 ====================

    val qualityInspectorStatus = MutableLiveData(false)

    /**
     * Does nothing remote when the cached member has no wmcToken. Otherwise it loads the member's
     * quality teams and template into QualityTeamCache, and in every case ends by refreshing
     * server watermarks.
     */
    fun getQualityInspectionInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val member = WaterMemberState.cachedMember
                if (member?.wmcToken.isNotNullOrEmpty()) {
                    val response = rep.getQualityTeam()
                    if (response.isOK()) {
                        val data = response.data
                        if (data != null) {
                            withContext(Dispatchers.Main) {
                                // Clearing before refilling makes repeated calls replace the ids
                                // rather than pile them up. A null teamInfoList leaves the list
                                // empty.
                                QualityTeamCache.teamIdList.clear()
                                val teamInfoList = data.teamInfoList
                                if (teamInfoList != null) {
                                    for (item in teamInfoList) {
                                        QualityTeamCache.teamIdList.add(item.teamId.toString())
                                    }
                                }
                                // The template id falls back to 2 when it is missing or not
                                // numeric. For example, "5" gives 5, while null or "x" gives 2.
                                QualityTeamCache.qualityTemplateId = data.qualityTemplateId?.toIntOrNull() ?: 2
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The finally block runs after a missing token, a failed response, or an exception
                // too, so the server watermark refresh follows every quality lookup made here.
                withContext(Dispatchers.Main) {
                    refreshServerWaterMarks()
                }
            }
        }
    }

    /**
     * Posts status on Main and maps a null status to false. A missing token, failed response or
     * exception leaves qualityInspectorStatus unchanged.
     */
    fun getQualityInspector() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val member = WaterMemberState.cachedMember
                if (member?.wmcToken.isNotNullOrEmpty()) {
                    val response = rep.getQualityInspector()
                    if (response.isOK()) {
                        val data = response.data
                        if (data != null) {
                            withContext(Dispatchers.Main) {
                                qualityInspectorStatus.value = data.status == true
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ==================== 拍照 ====================

    private val takeNumberTrigger = MutableLiveData<Boolean>()
    /**
     * takeNumberResult reads this when the shutter trigger fires, so it must be set before
     * tappedOnShutter; if it was never set, null is passed.
     */
    val takePicturesRequest = MutableLiveData<TakePicturesRequest>()

    val takeNumberResult: LiveData<Resource<TakeNumberBean>> =
        takeNumberTrigger.switchMap {
            // This is the only trigger whose result depends on another field's value at trigger
            // time.
            rep.captureStatistics(takePicturesRequest.value)
        }

    fun tappedOnShutter() {
        takeNumberTrigger.value = true
    }

    // ==================== 积分与视频 ====================

    private val scoreAndVideoTrigger = MutableLiveData<Boolean>()

    val scoreAndVideoResult: LiveData<Resource<ScoreAndVideoBean>> =
        scoreAndVideoTrigger.switchMap {
            rep.scoreAndVideo()
        }

    fun fetchScoreAndVideo() {
        scoreAndVideoTrigger.value = true
    }

    private val deviceOptItems = MutableLiveData<Boolean>()

    val deviceOptResult: LiveData<Resource<Any>> =
        deviceOptItems.switchMap {
            rep.regDevice()
        }

    fun triggerDeviceOpt() {
        // postValue can be called from any thread. Values are delivered later on the main thread,
        // and several posts before delivery collapse into one repository call.
        deviceOptItems.postValue(true)
    }

    // ==================== 本地相册匹配 ====================

    fun findAlbum(activity: FragmentActivity, isOnlyImage: Boolean? = false) {
        val externalDirectory = Environment.getExternalStorageDirectory().absolutePath
        // Used as LIKE patterns so files under the app's root or watermark folder match by path
        // even when their type does not.
        val filterKeyWord = externalDirectory + StoragePaths.getAppRootPath()
        val filterSubPath = WatermarkImageSaver.getWatermarkDirectory()

        try {
            val options: CursorLoader
            if (isOnlyImage == true) {
                val cols = arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.SIZE
                )
                // The order matches the placeholders in the selection: three MIME types first,
                // then the two path patterns.
                val args = arrayOf("image/jpeg", "image/png", "image/webp",
                    "%$filterKeyWord%", "%$filterSubPath%")

                // The parentheses make any one of the five OR terms enough, and WIDTH>0 then drops
                // rows whose width is zero or unset. Sorting by _ID DESC puts the most recently
                // inserted row first.
                options = CursorLoader(activity,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols,
                    "(" + MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.DATA + " LIKE ? or "
                            + MediaStore.Images.Media.DATA + " LIKE ?)" +
                            " AND " + MediaStore.Images.Media.WIDTH + ">0",
                    args, cols[0] + " DESC")
            } else {
                val cols = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.DISPLAY_NAME
                )
                // Any image, any video, or any file whose path matches either pattern qualifies,
                // since this selection has only OR terms.
                val args = arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
                    "%$filterKeyWord%", "%$filterSubPath%")

                options = CursorLoader(activity,
                    MediaStore.Files.getContentUri("external"),
                    cols,
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=? or "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? or "
                            + MediaStore.Files.FileColumns.DATA + " LIKE ? or "
                            + MediaStore.Files.FileColumns.DATA + " LIKE ?",
                    args, cols[0] + " DESC")
            }

            // If loader 1 still exists, initLoader reuses it without calling onCreateLoader. Each
            // outcome below destroys it so the next findAlbum builds a fresh query with the
            // current isOnlyImage.
            LoaderManager.getInstance(activity).initLoader(1, null, object : LoaderManager.LoaderCallbacks<Cursor> {
                override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
                    return options
                }

                override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
                    // Cursor reading runs on IO. destroyLoader and the LiveData writes go back to
                    // Main, which both require.
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            if (cursor != null && cursor.count > 0) {
                                val matchedImages = ArrayList<WatermarkImage>()
                                // Only the first row, the highest _ID, is read, so the published
                                // list holds at most one image.
                                cursor.moveToFirst()
                                val colIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                                val colDate = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                                val filePath = cursor.getString(colIdx)
                                val file = File(filePath)
                                // An empty path or a deleted file ends the search with an empty
                                // list rather than moving on to the next row.
                                if (filePath.isEmpty() || !file.exists()) {
                                    withContext(Dispatchers.Main) {
                                        LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                        loadingLiveData.setValue(false)
                                        images.setValue(ArrayList())
                                    }
                                    return@launch
                                }
                                val modifiedTime = cursor.getLong(colDate)
                                // Each entry pairs the DATE_MODIFIED column value with the file
                                // path.
                                matchedImages.add(WatermarkImage(modifiedTime, filePath))

                                withContext(Dispatchers.Main) {
                                    LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                    loadingLiveData.setValue(matchedImages.size > 0)
                                    images.setValue(matchedImages)
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                    loadingLiveData.setValue(false)
                                    images.setValue(ArrayList())
                                }
                            }
                        } catch (throwable: Throwable) {
                            // Any failure while reading publishes the same empty list and false
                            // state as an empty cursor.
                            withContext(Dispatchers.Main) {
                                LoaderManager.getInstance(activity).destroyLoader(loader.id)
                                loadingLiveData.setValue(false)
                                images.setValue(ArrayList())
                            }
                        }
                    }
                }

                override fun onLoaderReset(loader: Loader<Cursor>) {}
            })
        } catch (e: Exception) {
            // Failures while building the loader are only logged, so imageList and loadingState
            // keep their previous values.
            e.printStackTrace()
            Logger.error("Exception:" + e.message)
        }
    }

    val loadingState: LiveData<Boolean> = loadingLiveData

    /**
     * Appends only when isOnlyImage is exactly false, so null skips it as true does. A path that
     * does not exist is ignored.
     */
    fun addLocalImage(path: String, isOnlyImage: Boolean? = false) {
        val file = File(path)
        if (!file.exists()) return
        if (isOnlyImage == false) {
            val modifiedTime = file.lastModified()
            formatTimestampGmt8(file.lastModified(), "yyyy年MM月dd日")
            val filePath = file.absolutePath
            val newImage = WatermarkImage(modifiedTime, filePath)
            // With no list yet, a one-item list is started. Otherwise the new image is appended to
            // the existing instance, which is set again because changing the list alone does not
            // notify observers.
            if (imageList.value == null) {
                images.setValueSafely(mutableListOf(newImage))
            } else {
                val currentList = imageList.value
                currentList?.add(newImage)
                if (currentList != null) images.setValueSafely(currentList)
            }
        }
    }
}
