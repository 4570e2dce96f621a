/*
 * Loads watermark categories and watermarks for the camera, restores the user's last selection,
 * and syncs the server's watermark list into local storage. The read methods run in `liveData`
 * blocks on `Dispatchers.IO` and flag the previously selected items through the ids kept in
 * `CameraKVData`. The server path works in this order. It narrows the list to a fixed selection
 * when one is set, copies values from the legacy key-value cache, and rewrites the database only
 * when the list's MD5 differs from the stored one. Then it overlays saved per-watermark and
 * per-field configs. `CameraKVData` merge flags decide whether reads use the legacy cache or the
 * database.
 */
package app.watermark4

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.digest.HashUtil
import app.json.JsonUtils
import app.storage.KvStoreProvider
import app.log.Logger
import app.network2.NetworkResource
import app.watermark5.HistoryFinder
import app.watermark5.WatermarkConverter
import app.watermark5.WatermarkSelection
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.wm.di.WaterMarkModule
import com.daltato.wm.entity.FieldConfigHistory
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWaterMarkServiceBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.entity.NewWatermarkClassifyBean
import com.daltato.wm.entity.WaterItemBean
import com.daltato.wm.entity.WaterMarkConfigHistory
import com.daltato.wm.entity.WaterMarkServiceBean
import com.daltato.wm.entity.WatermarkBeanNew
import kotlinx.coroutines.Dispatchers

/**
 * Works only through the two local stores it is given, `CameraKVData`, and the key-value store. It
 * keeps no in-memory cache, so each call reads storage again.
 */
class WaterMarkRepository(
    private val waterMarkLds: WaterMarkDataSource,
    private val waterMarkConfigLds: WaterMarkConfigLds
) {

    private val serviceApi = WaterMarkModule.service
    /**
     * Holds the MD5 of the last list written to the database, under `WATER_MARK_DATA_MD5`.
     */
    private val kvStore = KvStoreProvider.get()

    /**
     * Emits the stored category list with every entry whose id equals the last selected category
     * marked `isSelect`. A null or empty list, or no stored id, is emitted unchanged. The flag is
     * only ever set here, never cleared.
     */
    fun getClassifyList(): LiveData<List<NewWatermarkClassifyBean>?> = liveData(Dispatchers.IO){
        val classifyList = waterMarkLds.loadClassifyList()
        val selectedClassifyId = CameraKVData.getLastSelectClassifyId()
        if (!classifyList.isNullOrEmpty() && selectedClassifyId != null) {
            classifyList.filter { it.classify_id == selectedClassifyId }
                .forEach { it.isSelect = true }
        }
        emit(classifyList)
    }

    /**
     * Same marking as `getClassifyList`, but for the watermarks of one category, matched on
     * `wm_id` against the last selected watermark id.
     */
    fun getWaterMarkListByClassifyId(classifyId: String): LiveData<List<NewWatermarkBean>?> = liveData (Dispatchers.IO) {
        val wmList = waterMarkLds.loadWmList(classifyId)
        val selectedMarkId = CameraKVData.getLastSelectMarkId()
        if(!wmList.isNullOrEmpty() && selectedMarkId != null){
            wmList.filter { it.wm_id == selectedMarkId }.forEach { it.isSelect = true }
        }
        emit(wmList)
    }

    /**
     * Emits the last selected watermark unless `isAlwaysFirst` is set or either stored id is
     * missing. While a merge is pending, it looks the watermark up in the legacy cache; otherwise
     * it uses the database through `queryWmById`. Any miss falls through to `getFirstWaterMark`.
     */
    fun getLastWaterMark(isAlwaysFirst: Boolean): LiveData<NewWatermarkBean?> = liveData(Dispatchers.IO) {
        val lastSelectClassifyId = CameraKVData.getLastSelectClassifyId()
        val lastSelectMarkId = CameraKVData.getLastSelectMarkId()
        Logger.info(LOG_TAG, "上次选中的分类id ==>  $lastSelectClassifyId")
        Logger.info(LOG_TAG, "上次选中的水印id ==>  $lastSelectMarkId")

        if (!isAlwaysFirst && lastSelectClassifyId != null && lastSelectMarkId != null) {

            var waterMarkBeanNew = if(CameraKVData.isNeedMergeData()){
                Logger.debug(LOG_TAG, "get last select from old data")
                val watermarkBean =
                    WatermarkConverter.findWatermark(getCachedServiceBean(), lastSelectClassifyId, lastSelectMarkId)
                WatermarkConverter.toNewWatermark(watermarkBean)
            }else{
                Logger.debug(LOG_TAG, "get last select from db data")
                queryWmById(lastSelectClassifyId, lastSelectMarkId)
            }
            Logger.info(LOG_TAG, "waterMarkBeanNew的数据 ==>  $waterMarkBeanNew")
            if (waterMarkBeanNew != null) {
                emit(waterMarkBeanNew)
                // Ends the block so only one value is emitted; without it, the first watermark
                // would also be emitted.
                return@liveData
            }
        }

        emit(getFirstWaterMark())
    }

    /**
     * Picks the first watermark of the first category, from the legacy cache or the database
     * following the same merge flag. It does not look past an empty first category, so that case
     * returns null. The database path goes through `queryWmById`, so configs are applied and
     * `isSelect` is set.
     */
    private suspend fun getFirstWaterMark(): NewWatermarkBean?{

        val waterMark = if(CameraKVData.isNeedMergeData()){
            Logger.debug(LOG_TAG, "get last select from old data")
            getCachedServiceBean()?.list?.firstOrNull()?.wm?.firstOrNull()
                ?.let { WatermarkConverter.toNewWatermark(it) }
        }else{
            Logger.debug(LOG_TAG, "get last select from db data")
            waterMarkLds.loadClassifyList()?.firstOrNull()?.let {
                waterMarkLds.queryWmList(it.classify_id)?.firstOrNull()?.let { wm ->
                    queryWmById(it.classify_id, wm.wm_id)
                }
            }
        }

        // Stores the chosen ids as the last selection, so the next `getLastWaterMark` call finds
        // this watermark directly.
        if (waterMark != null) {
            CameraKVData.setLastSelectClassifyId(waterMark.classify_id ?: "-1")
            CameraKVData.setLastSelectMarkId(waterMark.wm_id)
        }

        return waterMark

    }

    /**
     * Fetches the server list and post-processes it inside the mapping block. The steps run in
     * this order: selection filter, legacy merge, hash check and database rewrite, then config
     * overlay and batch save.
     */
    fun getServiceWaterMarkList(): LiveData<Resource<NewWaterMarkServiceBean?>> {
        return NetworkResource.getMapped({ serviceApi.getWaterMarkList() }) { waterMarkServiceBean ->
            Logger.debug(LOG_TAG, "start time =${System.currentTimeMillis()}")

            if (waterMarkServiceBean != null) {
                // With a fixed selection, each category keeps only the watermark with the selected
                // id, and categories left empty are dropped. Example: three categories, with the
                // id only in the second, leaves one category holding one watermark.
                if (WatermarkSelection.hasSelection()) {
                    waterMarkServiceBean.list.forEach {
                        it.wm = it.wm?.filter { wm -> wm.wm_id == WatermarkSelection.getSelectedWmId() } as MutableList<NewWatermarkBean>?
                    }
                    waterMarkServiceBean.list = waterMarkServiceBean.list.filter { !it.wm.isNullOrEmpty() }.toMutableList()
                }

                // Runs before hashing, so the hash and the saved rows already carry values copied
                // from the legacy cache.
                mergeOldData(waterMarkServiceBean)

                // Configs are read before the database rewrite below.
                val waterMarkConfigs = waterMarkConfigLds.getAllConfigs()
                val fieldConfigs = waterMarkConfigLds.getAllFieldConfigs()

                //比较md5，与上次一致，直接跳过
                val serviceListJson = JsonUtils.toJson(waterMarkServiceBean.list)
                val md5 = HashUtil.md5Hex(serviceListJson ?: "")
                val lastMd5 = kvStore.getString(WATER_MARK_DATA_MD5, "")
                // A matching hash skips the rewrite. When no hash is stored yet, the list is
                // always written.
                if (!lastMd5.isNullOrEmpty() && md5 == lastMd5) {
                    Logger.debug(LOG_TAG, "data no change")
                } else {
                    Logger.debug(LOG_TAG, "data change")

                    //清空数据库
                    waterMarkLds.clearClassifyList()
                    //数据存入数据库
                    waterMarkLds.saveClassifyList(waterMarkServiceBean.list)
                    //保存MD5
                    kvStore.putString(WATER_MARK_DATA_MD5, md5)

                    //结束合并，关闭合并状态并清空旧数据
                    finishMerge()
                    // Merge flags are only cleared on this write path. When the data is unchanged,
                    // a pending merge stays pending.
                    Logger.debug(LOG_TAG, "finish merge old data")
                }

                if (waterMarkConfigs.isNullOrEmpty() && fieldConfigs.isNullOrEmpty()) {
                    Logger.debug(LOG_TAG, "no config data")
                    Logger.debug(LOG_TAG, "end time =${System.currentTimeMillis()}")
                    // Without saved configs, the returned list keeps server values, plus whatever
                    // `mergeOldData` copied in.
                    return@getMapped waterMarkServiceBean
                }

                val newWmList = ArrayList<NewWatermarkBean>()
                val newFieldList = ArrayList<NewWaterItemBean>()

                //存储配置
                waterMarkServiceBean.list.forEach {
                    // A watermark with a saved config takes its alpha and size and is queued for
                    // saving. Without one, it gets alpha 30 and size 50 and is not queued.
                    it.wm?.forEach { wm ->
                        if (!waterMarkConfigs.isNullOrEmpty()) {
                            val wmConfig = HistoryFinder.findWaterMarkConfigHistory(waterMarkConfigs, wm.wm_id)
                            if (wmConfig == null) {
                                wm.alpha = 30
                                wm.size = 50
                            } else {
                                wm.alpha = wmConfig.alpha
                                wm.size = wmConfig.size
                                newWmList.add(wm)
                            }
                        } else {
                            wm.alpha = 30
                            wm.size = 50
                        }

                        // A field with a saved config takes its text and logo settings.
                        // `user_open` comes from the config only for editable switches; otherwise
                        // it is derived from `is_open` as 1 or -1. Only matched fields are queued.
                        wm.fields?.forEach { field ->
                            if (!fieldConfigs.isNullOrEmpty()) {
                                val fieldConfig = HistoryFinder.findFieldConfigHistory(fieldConfigs, wm.wm_id, field.field_id)
                                if (fieldConfig != null) {
                                    field.wm_id = fieldConfig.wmId
                                    field.title = fieldConfig.title
                                    field.content = fieldConfig.content
                                    field.logoGravity = fieldConfig.logoGravity
                                    field.logoProgress = fieldConfig.logoProgress
                                    field.logoAlpha = fieldConfig.logoAlpha
                                    if (field.isEditSwitch) {
                                        field.user_open = fieldConfig.user_open
                                    } else {
                                        field.user_open = if (field.is_open) 1 else -1
                                    }
                                    newFieldList.add(field)
                                }
                            }
                        }
                    }

                }
                //批量保存配置
                waterMarkLds.saveWaterMarks(newWmList)
                // Both batches are saved after the list rewrite, even when empty.
                waterMarkLds.saveFields(newFieldList)
            }
            Logger.debug(LOG_TAG, "end time =${System.currentTimeMillis()}")
            // Returns the same bean that was mutated above, so observers see the merged and
            // configured values.
            waterMarkServiceBean
        }
    }

    /**
     * Reads the legacy cached service list; returns null when nothing is stored under that key.
     */
    private fun getCachedServiceBean(): WaterMarkServiceBean?{
        return KvStoreProvider.get().getParcelable("com.daltato.water_camera.watermark.key.CameraKVData_markServiceKv", WaterMarkServiceBean::class.java, null)
    }

    fun isMergeNeeded(): Boolean {
        // True while legacy data still needs merging or the move to the database has not been
        // recorded as finished.
        return CameraKVData.isNeedMergeData() || !CameraKVData.isMergeChange2Db()
    }

    /**
     * With the merge flag set, replaces the database categories with the legacy list converted to
     * the new types. It leaves the flags alone, so later reads still use the legacy cache.
     * Otherwise it copies saved configs into the data source when either list has entries.
     */
    suspend fun mergeDataOnError(){
        if(CameraKVData.isNeedMergeData()){
            val serviceBean = getCachedServiceBean() ?: return
            val classifyList = WatermarkConverter.toNewClassifyList(serviceBean.list)

            waterMarkLds.clearClassifyList()
            waterMarkLds.saveClassifyList(classifyList)
        }else{
            val waterMarkConfigs = waterMarkConfigLds.getAllConfigs()
            val fieldConfigs = waterMarkConfigLds.getAllFieldConfigs()
            if (waterMarkConfigs.isNullOrEmpty() && fieldConfigs.isNullOrEmpty()) return
            waterMarkLds.saveWaterMarkConfigs(waterMarkConfigs)
            waterMarkLds.saveFieldConfigs(fieldConfigs)
        }

    }

    /**
     * Returns early when no merge is needed or no legacy list exists. Legacy watermarks are
     * indexed by `wm_id` and fields by `field_id` alone. A field id shared by several watermarks
     * therefore resolves to the last one seen.
     */
    private suspend fun mergeOldData(waterMarkServiceBean: NewWaterMarkServiceBean) {
        if(!isMergeNeeded()) return
        Logger.debug(LOG_TAG, "merge old data")
        val oldServiceBean = getCachedServiceBean() ?: return
        val oldWmMap = LinkedHashMap<Int, WatermarkBeanNew>()
        val oldFieldMap = LinkedHashMap<Int, WaterItemBean>()
        oldServiceBean.list.forEach { classify ->
            classify.wm?.forEach { wm ->
                oldWmMap[wm.wm_id] = wm
                wm.fields?.forEach { field ->
                    oldFieldMap[field.field_id] = field
                }
            }
        }

        val newList = waterMarkServiceBean.list
        val changedWmList = ArrayList<WaterMarkConfigHistory>()
        val changedFieldList = ArrayList<FieldConfigHistory>()
        // Example: new watermark 7 has alpha 40 and the legacy copy has 60. The watermark becomes
        // 60, and a history row `(7, 60, size)` is recorded. Matching values produce no row.
        newList.forEach { service ->
            service.wm?.forEach { wm ->
                val oldWm = oldWmMap[wm.wm_id]
                if (oldWm != null) {
                    if (wm.alpha != oldWm.alpha || wm.size != oldWm.size) {
                        wm.alpha = oldWm.alpha
                        wm.size = oldWm.size
                        changedWmList.add(WaterMarkConfigHistory(wm.wm_id, wm.alpha, wm.size))
                    }
                }
                wm.fields?.forEach { field ->
                    val oldField = oldFieldMap[field.field_id]
                    if (oldField != null) {
                        // Any differing property makes the field take the legacy values;
                        // `user_open` again depends on `isEditSwitch`.
                        if (field.title != oldField.title
                            || field.content != oldField.content
                            || field.content != oldField.content
                            || field.logoGravity != oldField.logoGravity
                            || field.logoProgress != oldField.logoProgress
                            || field.logoAlpha != oldField.logoAlpha
                            || field.isEditSwitch != oldField.isEditSwitch
                            || field.user_open != oldField.user_open
                        ) {
                            field.title = oldField.title
                            field.content = oldField.content
                            field.logoGravity = oldField.logoGravity
                            field.logoProgress = oldField.logoProgress
                            field.logoAlpha = oldField.logoAlpha
                            if (field.isEditSwitch) {
                                field.user_open = oldField.user_open
                            } else {
                                field.user_open = if (field.is_open) 1 else -1
                            }
                            changedFieldList.add(
                                FieldConfigHistory(
                                    fieldId = oldField.field_id,
                                    wmId = wm.wm_id,
                                    title = oldField.title,
                                    content = oldField.content,
                                    logoGravity = oldField.logoGravity,
                                    logoProgress = oldField.logoProgress,
                                    logoAlpha = oldField.logoAlpha,
                                    user_open = oldField.user_open
                                )
                            )
                        }
                    }
                }
            }
        }

        //批量保存配置
        waterMarkConfigLds.saveWmConfigData(changedWmList, changedFieldList)
    }

    /**
     * Clears both merge flags and removes the legacy cache. After that, `getCachedServiceBean`
     * returns null and `isMergeNeeded` is false, so a second call does nothing.
     */
    private fun finishMerge() {
        if(isMergeNeeded()){
            CameraKVData.disableNeedMergeData()
            CameraKVData.mergeChange2DbFinish()
            KvStoreProvider.get().remove("com.daltato.water_camera.watermark.key.CameraKVData_markServiceKv")
        }
    }

    /**
     * Loads one watermark from the database and overlays its saved alpha and size, plus each
     * field's saved config. Returns null when the watermark is not stored.
     */
    private suspend fun queryWmById(classifyId: String, wmId: Int): NewWatermarkBean?{

        val waterMark = waterMarkLds.queryWaterMark(classifyId, wmId)
        if (waterMark == null) {
            return null
        }
        //获取配置
        val waterMarkConfig = waterMarkConfigLds.getConfigByWmId(wmId)
        if (waterMarkConfig != null) {
            waterMark.alpha = waterMarkConfig.alpha
            waterMark.size = waterMarkConfig.size
        }
        val fieldList = waterMarkConfigLds.getFieldConfigsByWmId(wmId)
        if (!fieldList.isNullOrEmpty()) {
            waterMark.fields?.forEach { field ->
                val fieldConfig = HistoryFinder.findFieldConfigHistory(fieldList, wmId, field.field_id)
                if (fieldConfig != null) {
                    field.title = fieldConfig.title
                    field.content = fieldConfig.content
                    field.logoGravity = fieldConfig.logoGravity
                    field.logoProgress = fieldConfig.logoProgress
                    field.logoAlpha = fieldConfig.logoAlpha
                    if (field.isEditSwitch) {
                        field.user_open = fieldConfig.user_open
                    } else {
                        field.user_open = if (field.is_open) 1 else -1
                    }
                }
            }
        }


        // Always marked selected, since callers use this result as the current selection.
        waterMark.isSelect = true
        return waterMark
    }

    /**
     * Delegates directly to the config store. The change is seen by later `queryWmById` calls and
     * by the overlay step after a fetch.
     */
    suspend fun saveWmConfig(wmId: Int, alpha: Int, size: Int){
        waterMarkConfigLds.saveMarkAlphaAndSize(wmId, alpha, size)
    }

    suspend fun saveFieldConfigs(wmId: Int, fieldList: List<NewWaterItemBean>){
        waterMarkConfigLds.saveMarkFieldList(wmId, fieldList)
    }

    companion object {
        private const val LOG_TAG = "wm_cache"
        /**
         * Key under which the MD5 of the last written list is stored.
         */
        private const val WATER_MARK_DATA_MD5 = "wm_data_md5"
    }
}
