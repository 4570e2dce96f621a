package com.daltato.water_camera.watermark.vm

import androidx.lifecycle.LiveData
import app.date.DateUtil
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
import com.daltato.water_camera.business.cloud_photo.entity.PreTakeTimeEntity
import com.daltato.water_camera.business.cloud_photo.entity.TimeAxisPhotoEntity
import com.daltato.water_camera.business.cloud_photo.entity.UseWaterMarkModelListEntity
import com.daltato.wm.business.share.entity.ShareInfoEntity
import sb.dataOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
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
    private var shareAll: Boolean = false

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
    val pagePhotos: LiveData<List<EveryDayPhotoEntity.PhotoBean>?> = pageResult.map { res ->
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

    /** The page last loaded as day rows (see [toTimeAxis]); empty when it brought nothing. */
    val photoList: LiveData<List<TimeAxisPhotoEntity>> = pagePhotos.map { toTimeAxis(it.orEmpty()) }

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
    private val preTakeTime: LiveData<Resource<PreTakeTimeEntity>> = preTakeRequest.switchMap { date ->
        repository.getPreTakeDate(date).also { commonUi.errorUIBinder.addResource(it) }
    }
    private val preTakeDate: LiveData<String?> = preTakeTime.map { it.dataOrNull()?.preDate }

    /** True while the last page request failed (the page shows its network error row). */
    private val netError: LiveData<Boolean> = pageResult.map { it is Resource.Error }

    private val scrollTop = MutableLiveData<Boolean>()

    private val shareRequest = MutableLiveData<Unit>()
    /** The album's share link (with the watermark filter, if any). */
    val shareInfo: LiveData<Resource<ShareInfoEntity>> = shareRequest.switchMap {
        repository.sharePhoto(busId, albumType, if (shareAll) IntArray(0) else wmIds).also { commonUi.addResource(it) }
    }

    fun shareInfo(): LiveData<Resource<ShareInfoEntity>> = shareInfo

    fun commonUi(): ICombinationUIBinder = commonUi

    fun photoList(): LiveData<List<TimeAxisPhotoEntity>> = photoList

    fun currentPage(): Int = currentPage

    fun getPage(): Int = currentPage

    fun hasMore(): Boolean = hasMore

    /** The page the next [loadMore] follows. */
    fun setPage(page: Int) {
        currentPage = page
    }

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

    /** "all" shares the whole album, without the watermark filter. */
    fun setShareRange(range: String) {
        shareAll = range == "all"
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

    fun getDateTagList(): LiveData<List<DateTagListEntity.DateTagEntity>?> = photoDateList

    /**
     * Loads the days holding photos from 2020-01-01 (where the date pickers start) to the day of
     * [now] (the network time; the device clock when null), in Beijing time.
     */
    fun loadDateTags(now: Long?) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
            timeZone = TimeZone.getTimeZone("GMT+08:00")
        }
        loadPhotoDates("2020-01-01", format.format(Date(now ?: System.currentTimeMillis())))
    }

    /** Asks for the latest day before [date] that holds photos. */
    fun loadPreTakeTime(date: String) {
        preTakeRequest.value = date
    }

    fun getPreTakeDate(): LiveData<String?> = preTakeDate

    fun getPreTakeTime(): LiveData<Resource<PreTakeTimeEntity>> = preTakeTime

    fun getNetError(): LiveData<Boolean> = netError

    /** Asks the list to scroll back to its top. */
    fun scrollToTop() {
        scrollTop.value = true
    }

    fun getScrollTop(): LiveData<Boolean> = scrollTop

    /** The network time arrived: loads the days holding photos up to it. */
    fun setNetTime(time: Long) {
        loadDateTags(time)
    }

    fun requestShareInfo() {
        shareRequest.value = Unit
    }

    /**
     * Joins a later page to the shown rows: its rows of the day shown last go into that day's rows
     * (the shown list changes), and the rows to append are returned.
     */
    fun mergePhotos(
        shown: MutableList<TimeAxisPhotoEntity>,
        page: List<TimeAxisPhotoEntity>
    ): List<TimeAxisPhotoEntity> {
        val last = shown.lastOrNull() ?: return page
        val rest = page.toMutableList()
        val title = shown.lastOrNull { it.isTitle() && it.time == last.time }
        while (rest.isNotEmpty() && rest[0].time == last.time) {
            val row = rest.removeAt(0)
            if (row.isTitle()) {
                title?.let {
                    it.photo = it.photo + row.photo
                    it.photoCount += row.photoCount
                }
            } else if (shown.last().type == TimeAxisPhotoEntity.TYPE_IMAGES && shown.last().local.addr == row.local.addr) {
                shown.last().photo = shown.last().photo + row.photo
                shown.last().photoCount += row.photoCount
            } else {
                shown.add(row)
            }
        }
        return rest
    }

    /**
     * Drops the photo deleted in the preview from the shown rows (a day or place left without
     * photos goes too); true when it was shown.
     */
    fun removeDeletedPhoto(photoId: String?, shown: MutableList<TimeAxisPhotoEntity>): Boolean {
        if (photoId == null) return false
        var found = false
        val iterator = shown.iterator()
        while (iterator.hasNext()) {
            val row = iterator.next()
            val left = row.photo.filter { it.id != photoId }
            if (left.size == row.photo.size) continue
            found = true
            row.photo = left
            row.photoCount = left.size
            if (left.isEmpty()) iterator.remove()
        }
        if (found && totalCount > 0) totalCount--
        return found
    }

    companion object {
        const val PAGE_SIZE = 20

        /**
         * Photos (newest first) as rows: per day ("yyyy-MM-dd", Beijing time) a title row with all
         * its photos, then one row per run of photos taken at the same place.
         */
        fun toTimeAxis(photos: List<EveryDayPhotoEntity.PhotoBean>, now: Long = System.currentTimeMillis()): List<TimeAxisPhotoEntity> {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
                timeZone = TimeZone.getTimeZone("GMT+08:00")
            }
            val today = format.format(Date(now))
            val rows = ArrayList<TimeAxisPhotoEntity>()
            photos.groupBy { format.format(Date(DateUtil.instance.normalizeToMillis(it.takeTime ?: 0L))) }
                .forEach { (day, dayPhotos) ->
                    rows.add(
                        TimeAxisPhotoEntity(
                            day, day == today, dayPhotos.size, TimeAxisPhotoEntity.TYPE_TIME,
                            TimeAxisPhotoEntity.LocationEntity(), dayPhotos
                        )
                    )
                    var run = ArrayList<EveryDayPhotoEntity.PhotoBean>()
                    dayPhotos.forEachIndexed { i, photo ->
                        run.add(photo)
                        if (i == dayPhotos.lastIndex || dayPhotos[i + 1].address != photo.address) {
                            rows.add(
                                TimeAxisPhotoEntity(
                                    day, day == today, run.size, TimeAxisPhotoEntity.TYPE_IMAGES,
                                    TimeAxisPhotoEntity.LocationEntity(photo.address.orEmpty(), photo.lat, photo.lon), run
                                )
                            )
                            run = ArrayList()
                        }
                    }
                }
            return rows
        }
    }
}
