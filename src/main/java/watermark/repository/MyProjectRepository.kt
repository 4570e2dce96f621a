/*
 * Builds request parameter maps for cloud album queries and sends each one through one API service
 * created per repository. Every public method takes the same path: it collects its parameters into
 * a map, passes NetworkResource.getMapped a lambda that calls the matching endpoint, and returns
 * the resulting LiveData of Resource. The mapping lambda in each call returns its input unchanged,
 * so callers receive the endpoint's entity type as is. Two methods read the business id from
 * WaterMemberState instead of taking it as an argument.
 */
package watermark.repository

import androidx.lifecycle.LiveData
import app.api.ApiClient
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import app.watermark7.WaterMemberState
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.cloud_photo.entity.ClassifyAlbumListEntity
import com.daltato.water_camera.business.cloud_photo.entity.DateTagListEntity
import com.daltato.water_camera.business.cloud_photo.entity.FindPhotoResultListEntity
import com.daltato.water_camera.business.cloud_photo.entity.PreTakeTimeEntity
import com.daltato.water_camera.business.cloud_photo.entity.UseWaterMarkModelListEntity
import com.daltato.wm.business.share.entity.ShareInfoEntity

/**
 * 云相册数据仓库
 */
class MyProjectRepository(val dataSource: WatermarkDataSource) {
    /**
     * Created when the repository is constructed and shared by all six request methods below.
     */
    private val apiService =
        ApiClient.createService(AlnoRelApi::class.java)

    /**
     * 分类列表
     */
    fun getClassifyAlbum(): LiveData<Resource<ClassifyAlbumListEntity>> {
        // The album type is fixed at 0 and the business id comes from member state, so this list
        // cannot be fetched for another type or business.
        val params = mutableMapOf("albumType" to 0, "busId" to WaterMemberState.getBusId())
        return NetworkResource.getMapped(
            { apiService.getClassifyList(params) },
            { it },
        )
    }

    /**
     * 云相册列表
     */
    fun getCloudAlbumList(
        page: Int,
        startDate: String?,
        endDate: String?,
        wmIds: IntArray?,
        albumType: Int,
        busId: String?,
        uid: String?
    ): LiveData<Resource<FindPhotoResultListEntity>> {
        // The page size is fixed at 20. Null or empty date strings are sent as null, while busId
        // and uid pass through even when they are null.
        val params = mutableMapOf<String, Any?>(
            "currentPage" to page,
            "pageSize" to 20,
            "albumType" to albumType,
            "busId" to busId,
            "uid" to uid,
            "startDate" to if (startDate.isNullOrEmpty()) null else startDate,
            "endDate" to if (endDate.isNullOrEmpty()) null else endDate
        )
        // wmIds is added only when it has at least one element, so an empty array and null both
        // send no watermark filter.
        if (wmIds != null && wmIds.isNotEmpty()) {
            params["wmIds"] = wmIds
        }
        return NetworkResource.getMapped(
            { apiService.getAlbumList(params) },
            { it },
        )
    }

    /**
     * 日期标签列表
     */
    fun getDateTag(
        start: String,
        end: String,
        albumType: Int,
        busId: String
    ): LiveData<Resource<DateTagListEntity>> {
        val params = mutableMapOf(
            "albumType" to albumType,
            "busId" to busId,
            "startDate" to start,
            "endDate" to end
        )
        return NetworkResource.getMapped(
            { apiService.getTakeDate(params) },
            { it },
        )
    }

    /**
     * 预拍日期
     */
    fun getPreTakeDate(date: String): LiveData<Resource<PreTakeTimeEntity>> {
        // Uses the same fixed album type 0 and member-state business id as getClassifyAlbum, and
        // sends the date as the upper bound maxDate.
        val params = mutableMapOf(
            "albumType" to 0,
            "busId" to WaterMemberState.getBusId(),
            "maxDate" to date
        )
        return NetworkResource.getMapped(
            { apiService.getPreTakeDate(params) },
            { it },
        )
    }

    /**
     * 使用水印列表
     */
    fun getUseModel(albumType: Int, busId: String): LiveData<Resource<UseWaterMarkModelListEntity>> {
        val params = mutableMapOf("albumType" to albumType, "busId" to busId)
        return NetworkResource.getMapped(
            { apiService.getWatermarkList(params) },
            { it },
        )
    }

    /**
     * 获取分享信息
     */
    fun sharePhoto(
        busId: String,
        albumType: Int,
        wmIds: IntArray?
    ): LiveData<Resource<ShareInfoEntity>> {
        val params = mutableMapOf<String, Any?>(
            "albumType" to albumType,
            "busId" to busId
        )
        // Same rule as getCloudAlbumList: a null or empty wmIds leaves the key out.
        if (wmIds != null && wmIds.isNotEmpty()) {
            params["wmIds"] = wmIds
        }
        return NetworkResource.getMapped(
            { apiService.shareAlbum(params) },
            { it },
        )
    }
}
