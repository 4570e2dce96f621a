package rebar.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api3.AlnoRelApi
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.rebar.entity.AiRebarMarkListEntity
import com.daltato.water_camera.business.rebar.entity.PointListEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.wm.db.WaterMarkDatabase
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import app.api.ApiClient
import kotlinx.coroutines.Dispatchers
import app.log.Logger
import app.watermark7.WaterMemberState
import app.network2.NetworkResource
import app.watermark.SourceType

/**
 * @desc 识别-仓库
 */
class AiRebarRepository(waterMarkDatabase: WaterMarkDatabase) {

    /** servers end */
    val rebarApi = ApiClient.createService(AlnoRelApi::class.java)

    /**
     * Template rows are read and written through this DAO, keyed by wm_id and filtered by
     * classify_id.
     */
    val watermarkDao = waterMarkDatabase.watermarkDao()
    /**
     * Field rows belong to a template through their wm_id and are looked up individually by
     * field_id.
     */
    val fieldDao = waterMarkDatabase.waterItemDao()

    var logTag: String = "AiRebarRepository"

    /**
     * 获取服务端钢筋水印模板列表并同步到数据库.
     */
    fun getServiceRebarMarkList(): LiveData<Resource<AiRebarMarkListEntity>> {
        // The ids in WaterMemberState.instance.colors are sent as the watermarkIds filter for the
        // server query.
        val params = mapOf("watermarkIds" to WaterMemberState.instance.colors)
        // The second lambda runs on the response data before it is emitted, so every database
        // write below finishes before callers see the list.
        return NetworkResource.getMapped(
            { rebarApi.queryWatermarkRebar(params) },
            { data ->
                Logger.log(logTag, "start time =" + System.currentTimeMillis())
                if (data != null) {
                    // Tracks whether any returned template matches the stored selection, so the
                    // fallback below can choose one.
                    var hasSelect = false
                    data.watermarkList?.forEachIndexed { index, newWatermark ->
                        newWatermark.classify_id = WaterMemberState.instance.projectType
                        // Sort order is one-based, taken from the server order: the first template
                        // gets sort 1, the third gets sort 3.
                        newWatermark.sort = index + 1

                        // Only the template whose wm_id equals the stored selection is marked
                        // selected. All others are cleared, so at most one flag is set before each
                        // row is written.
                        if (newWatermark.wm_id == CameraKVData.lastSelectAiRebarWmId) {
                            newWatermark.isSelect = true
                            hasSelect = true
                        } else {
                            newWatermark.isSelect = false
                        }


                        // 在数据库中查询模板
                        val watermark = watermarkDao.getByWmId(newWatermark.wm_id)
                        if (watermark != null) {
                            // 有模板则更新模板
                            watermarkDao.update(newWatermark)
                            // Each field is re-parented to the template's wm_id before lookup, so
                            // updated and inserted rows stay linked to it.
                            newWatermark.fields?.forEach { field ->
                                field.wm_id = newWatermark.wm_id
                                // 在数据库中查询模板item内容
                                val waterItemBean = fieldDao.getByFieldId(field.field_id)
                                // An existing field always keeps its local isOpen value, whatever
                                // the server sends.
                                if (waterItemBean != null) {
                                    // 更新模板item
                                    field.isOpen = waterItemBean.isOpen
                                    // 非 SOURCE_SINGLE / SOURCE_RESULT 类型沿用本地内容
                                    if (field.type != SourceType.SOURCE_SINGLE.value && field.type != SourceType.SOURCE_RESULT.value) {
                                        // SOURCE_SINGLE and SOURCE_RESULT fields therefore take
                                        // the server's content. Every other type keeps the locally
                                        // stored text.
                                        field.content = waterItemBean.content
                                    }
                                    fieldDao.update(field)
                                } else {
                                    fieldDao.insert2(field)
                                }
                            }
                        } else {
                            watermarkDao.insert(newWatermark)
                            // A new template has no local field rows, so all its fields are
                            // bulk-inserted after their wm_id is set.
                            newWatermark.fields?.forEach { field ->
                                field.wm_id = newWatermark.wm_id
                            }
                            newWatermark.fields?.let { fieldDao.insertAll(it) }
                        }
                    }

                    //保底 最后选中的模版id.
                    if (data.watermarkList?.isNullOrEmpty() == false && !hasSelect) {
                        // This branch runs only when the list is non-null and non-empty with no
                        // match. It comes after the loop has written every row, so the first
                        // item's flag is set on the returned object only. The stored id is updated
                        // for later reads.
                        data.watermarkList?.getOrNull(0)?.isSelect = true
                        CameraKVData.lastSelectAiRebarWmId = data.watermarkList?.getOrNull(0)?.wm_id ?: 80
                    }
                }
                Logger.log(logTag, "end time =" + System.currentTimeMillis())
                data
            })
    }

    /**
     * 识别图片，得到识别点数.
     */
    fun identifyImage(
        resourceId: String,
        url: String,
    ): LiveData<Resource<PointListEntity>> {
        // The type is 1 only when the stored selection equals the second entry of colors, and 0
        // otherwise. colors needs at least two elements for this indexing.
        val params = mapOf(
            "entryId" to 555619,
            "type" to if (CameraKVData.lastSelectAiRebarWmId == WaterMemberState.instance.colors[1]) 1 else 0,
            "resourceId" to resourceId,
            "url" to url
        )
        return NetworkResource.getMapped(
            { rebarApi.getPipeCount(params) },
            { data ->
                data
            })
    }

    /**
     * Rows are read on the IO dispatcher and filtered by the current projectType. A null or empty
     * result is emitted unchanged, and no selection is made.
     */
    fun queryDbRebarMarkList(): LiveData<List<NewWatermarkBean>> = liveData(Dispatchers.IO) {
        val watermarkList = watermarkDao.getByClassifyId(
            WaterMemberState.instance.projectType
        )
        if (!watermarkList.isNullOrEmpty()) {
            var hasSelect = false
            // If stored id 12 is missing and the rows have ids 3 and 7, no row matches. The
            // fallback then selects row 3 and stores 3 as the selection.
            watermarkList.forEach { newWatermark ->
                if (newWatermark.wm_id == CameraKVData.lastSelectAiRebarWmId) {
                    newWatermark.isSelect = true
                    hasSelect = true
                } else {
                    newWatermark.isSelect = false
                }
            }

            //保底 最后选中的模版id.
            if (!hasSelect) {
                watermarkList[0].isSelect = true
                CameraKVData.lastSelectAiRebarWmId = watermarkList[0].wm_id
            }
        }

        emit(watermarkList)
    }

    /**
     * Builds the currently selected template by loading its row and attaching its field rows. It
     * emits null when no template row has the stored id.
     */
    fun queryNowSelectRebarMark() = liveData(Dispatchers.IO) {
        val watermark = watermarkDao.getByWmId(CameraKVData.lastSelectAiRebarWmId)
        val fieldList = fieldDao.getByWmId(CameraKVData.lastSelectAiRebarWmId) as MutableList<NewWaterItemBean>?
        watermark?.fields = fieldList
        emit(watermark)
    }

    /**
     * 保存特征点识别结果.
     */
    fun saveIdentifyImage(
        resourceId: String,
        url: String,
        originalResourceId: String,
        corrected: Boolean,
    ): LiveData<Resource<Any>> {
        // Sends the original and new resource ids along with the corrected flag. The response is
        // passed through unchanged.
        val params = mapOf(
            "entryId" to 555620,
            "originalResourceId" to originalResourceId,
            "corrected" to corrected,
            "resourceId" to resourceId,
            "url" to url
        )
        return NetworkResource.getMapped(
            { rebarApi.confirmIntelligent(params) }, { it })
    }

    /**
     * This writes a single field row directly. It does not touch the template row or the stored
     * selection.
     */
    suspend fun updateWaterItem(item: NewWaterItemBean) {
        fieldDao.update(item)
    }
}
