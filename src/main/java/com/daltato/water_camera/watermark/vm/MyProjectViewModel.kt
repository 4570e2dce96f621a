package com.daltato.water_camera.watermark.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.business.cloud_photo.entity.ClassifyAlbumListEntity
import com.daltato.water_camera.business.cloud_photo.entity.DateTagListEntity
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.business.cloud_photo.entity.UseWaterMarkModelListEntity
import com.daltato.wm.business.share.entity.ShareInfoEntity
import sb.dataOrNull
import watermark.repository.MyProjectRepository

/**
 * The cloud album pages: photos page by page (all, one day, a date range, some watermarks, one
 * member), the days that hold photos, the watermarks used, the album kinds and the share link.
 * [commonUi] serves activities, [commonUi2] fragments and dialogs.
 */
class MyProjectViewModel(
    private val repository: MyProjectRepository,
    val commonUi: ICombinationUIBinder,
    val commonUi2: CombinationUIBinder2Impl
) : ViewModel() {

    /** Album owner: the member (albumType 0) or the team (albumType 1). */
    var busId: String = ""
        private set
    var albumType: Int = 0
        private set
    private var wmIds: IntArray = IntArray(0)
    private var startDate: String = ""
    private var endDate: String = ""
    private var selectDate: String = ""
    private var uid: String? = null
    private var shareSource: String = ""

    /** Page last requested, from 1. */
    var currentPage: Int = 1
        private set
    /** Whether the last page was full, so there may be more. */
    var hasMore: Boolean = false
        private set
    /** How many photos match, from the last page loaded. */
    var totalCount: Int = 0
        private set

    private val pageRequest = MutableLiveData<Int>()
    private val pageResult: LiveData<Resource<com.daltato.water_camera.business.cloud_photo.entity.FindPhotoResultListEntity>> =
        pageRequest.switchMap { page ->
            val start = if (selectDate.isNotEmpty()) selectDate else startDate
            val end = if (selectDate.isNotEmpty()) selectDate else endDate
            repository.getCloudAlbumList(page, start, end, wmIds, albumType, busId, uid).also {
                commonUi.addResource(it)
            }
        }

    /** The photos of the page last loaded (null when it failed). */
    val photoList: LiveData<List<EveryDayPhotoEntity.PhotoBean>?> = pageResult.map { res ->
        val data = res.dataOrNull()
        if (data != null) {
            totalCount = data.totalCount ?: 0
            val list = data.list.orEmpty()
            hasMore = data.totalPage?.let { currentPage < it } ?: (list.size >= PAGE_SIZE)
            list
        } else {
            if (res is Resource.Error) hasMore = false
            null
        }
    }

    private val useModelRequest = MutableLiveData<Unit>()
    private val useModelList: LiveData<List<UseWaterMarkModelListEntity.UserWMModelEntity>?> =
        useModelRequest.switchMap {
            repository.getUseModel(albumType, busId).also { commonUi.addResource(it) }
        }.map { it.dataOrNull()?.albumWaterMarkList }

    private val classifyRequest = MutableLiveData<Unit>()
    private val albumList: LiveData<List<ClassifyAlbumListEntity.AlbumPhotoEntity>?> =
        classifyRequest.switchMap {
            repository.getClassifyAlbum().also { commonUi.addResource(it) }
        }.map { it.dataOrNull()?.list }

    private val dateTagRequest = MutableLiveData<Pair<String, String>>()
    private val photoDateList: LiveData<List<DateTagListEntity.DateTagEntity>?> =
        dateTagRequest.switchMap { (start, end) ->
            repository.getDateTag(start, end, albumType, busId).also { commonUi.errorUIBinder.addResource(it) }
        }.map { it.dataOrNull()?.list }

    private val preTakeRequest = MutableLiveData<String>()
    private val preTakeDate: LiveData<String?> = preTakeRequest.switchMap { date ->
        repository.getPreTakeDate(date).also { commonUi.errorUIBinder.addResource(it) }
    }.map { it.dataOrNull()?.preDate }

    private val shareRequest = MutableLiveData<Unit>()
    /** The album's share link (with the watermark filter, if any). */
    val shareInfo: LiveData<ShareInfoEntity?> = shareRequest.switchMap {
        repository.sharePhoto(busId, albumType, wmIds).also { commonUi.addResource(it) }
    }.map { it.dataOrNull() }

    fun commonUi(): ICombinationUIBinder = commonUi

    fun photoList(): LiveData<List<EveryDayPhotoEntity.PhotoBean>?> = photoList

    fun currentPage(): Int = currentPage

    fun getPage(): Int = currentPage

    fun hasMore(): Boolean = hasMore

    fun setBusId(busId: String) {
        this.busId = busId
    }

    fun setAlbumType(albumType: Int) {
        this.albumType = albumType
    }

    fun setWmIds(wmIds: IntArray) {
        this.wmIds = wmIds
    }

    fun getWmIds(): IntArray = wmIds

    fun setStartDate(date: String) {
        startDate = date
    }

    fun setEndDate(date: String) {
        endDate = date
    }

    fun getStartDate(): String = startDate

    fun getEndDate(): String = endDate

    /** One day ("yyyy-MM-dd") to list, or "" for all days. */
    fun setSelectDate(date: String) {
        selectDate = date
    }

    fun getSelectDate(): String = selectDate

    /** Only this member's photos (a team album), or null for everyone's. */
    fun setUid(uid: String?) {
        this.uid = uid
    }

    fun setShareSource(source: String) {
        shareSource = source
    }

    /** Loads the first page again. */
    fun refresh() {
        currentPage = 1
        pageRequest.value = currentPage
    }

    /** Loads the page after the current one. */
    fun loadMore() {
        currentPage++
        pageRequest.value = currentPage
    }

    /** Loads the watermarks used in this album. */
    fun loadData() {
        useModelRequest.value = Unit
    }

    fun getUseModelList(): LiveData<List<UseWaterMarkModelListEntity.UserWMModelEntity>?> = useModelList

    fun fetchAlbumList() {
        classifyRequest.value = Unit
    }

    fun albumList(): LiveData<List<ClassifyAlbumListEntity.AlbumPhotoEntity>?> = albumList

    /** Loads the days holding photos between start and end ("yyyy-MM-dd"). */
    fun loadPhotoDates(start: String, end: String) {
        dateTagRequest.value = start to end
    }

    fun getPhotoDateList(): LiveData<List<DateTagListEntity.DateTagEntity>?> = photoDateList

    /** Asks for the latest day before [date] that holds photos. */
    fun loadPreTakeTime(date: String) {
        preTakeRequest.value = date
    }

    fun getPreTakeDate(): LiveData<String?> = preTakeDate

    fun requestShareInfo() {
        shareRequest.value = Unit
    }

    /** The shown photos followed by those of [page] not shown yet. */
    fun mergePhotos(
        shown: List<EveryDayPhotoEntity.PhotoBean>,
        page: List<EveryDayPhotoEntity.PhotoBean>
    ): List<EveryDayPhotoEntity.PhotoBean> {
        val ids = shown.mapTo(HashSet()) { it.id }
        return shown + page.filter { it.id !in ids }
    }

    /** Drops the photo deleted in the preview from [shown]; true when it was there. */
    fun removeDeletedPhoto(photoId: String?, shown: MutableList<EveryDayPhotoEntity.PhotoBean>): Boolean {
        if (photoId == null) return false
        val removed = shown.removeAll { it.id == photoId }
        if (removed && totalCount > 0) totalCount--
        return removed
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
