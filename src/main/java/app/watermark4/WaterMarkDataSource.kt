package app.watermark4

import com.daltato.wm.db.WaterMarkDatabase
import com.daltato.wm.entity.FieldConfigHistory
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.entity.NewWatermarkClassifyBean
import com.daltato.wm.entity.WaterMarkConfigHistory

/**
 * The templates kept in the water_mark database: categories, their watermarks and each
 * watermark's fields.
 */
class WaterMarkDataSource(waterMarkDatabase: WaterMarkDatabase) {
    private val classifyDao = waterMarkDatabase.classifyDao()
    private val watermarkDao = waterMarkDatabase.watermarkDao()
    private val waterItemDao = waterMarkDatabase.waterItemDao()

    suspend fun loadClassifyList(): List<NewWatermarkClassifyBean>? = classifyDao.getAll()

    /** The watermarks of one category, each with its fields. */
    suspend fun loadWmList(classifyId: String): List<NewWatermarkBean>? =
        watermarkDao.getByClassifyIdWithRelations(classifyId).map { withItems ->
            withItems.watermark.also { it.fields = withItems.items.sortedBy { f -> f.sort }.toMutableList() }
        }

    /** The watermarks of one category, without their fields. */
    suspend fun queryWmList(classifyId: String): List<NewWatermarkBean>? =
        watermarkDao.getByClassifyId(classifyId)

    /** One watermark with its fields, or null when the category does not hold it. */
    suspend fun queryWaterMark(classifyId: String, wmId: Int): NewWatermarkBean? =
        watermarkDao.getByWmIdAndClassifyId(wmId, classifyId)?.let { withItems ->
            withItems.watermark.also { it.fields = withItems.items.sortedBy { f -> f.sort }.toMutableList() }
        }

    /** Removes every category, watermark and field. */
    suspend fun clearClassifyList() {
        waterItemDao.deleteAll()
        watermarkDao.deleteAll()
        classifyDao.deleteAll()
    }

    /**
     * Stores the categories with their watermarks and fields, keeping the server's order in sort.
     * A watermark or field listed twice is stored once.
     */
    suspend fun saveClassifyList(classifyList: List<NewWatermarkClassifyBean>?) {
        if (classifyList.isNullOrEmpty()) return
        val wmList = LinkedHashMap<Int, NewWatermarkBean>()
        val fieldList = LinkedHashMap<Int, NewWaterItemBean>()
        classifyList.forEachIndexed { classifyIndex, classify ->
            classify.sort = classifyIndex
            classify.wm?.forEachIndexed { wmIndex, wm ->
                wm.classify_id = classify.classify_id
                wm.sort = wmIndex
                wm.fields?.forEachIndexed { fieldIndex, field ->
                    field.wm_id = wm.wm_id
                    field.sort = fieldIndex
                    fieldList.putIfAbsent(field.field_id, field)
                }
                wmList.putIfAbsent(wm.wm_id, wm)
            }
        }
        classifyDao.insertAll(classifyList.distinctBy { it.classify_id })
        watermarkDao.insertAll(wmList.values.toList())
        waterItemDao.insertAll(fieldList.values.toList())
    }

    suspend fun saveWaterMarks(wmList: List<NewWatermarkBean>) {
        if (wmList.isNotEmpty()) watermarkDao.updateAll(wmList)
    }

    suspend fun saveFields(fieldList: List<NewWaterItemBean>) {
        if (fieldList.isNotEmpty()) waterItemDao.updateAll(fieldList)
    }

    /** Lays the saved alpha and size over the stored watermarks they belong to. */
    suspend fun saveWaterMarkConfigs(configs: List<WaterMarkConfigHistory>?) {
        if (configs.isNullOrEmpty()) return
        val wmList = watermarkDao.getByIds(configs.map { it.wmId })
        wmList.forEach { wm ->
            configs.firstOrNull { it.wmId == wm.wm_id }?.let {
                wm.alpha = it.alpha
                wm.size = it.size
            }
        }
        saveWaterMarks(wmList)
    }

    /** Lays the saved field edits over the stored fields they belong to. */
    suspend fun saveFieldConfigs(configs: List<FieldConfigHistory>?) {
        if (configs.isNullOrEmpty()) return
        val fieldList = waterItemDao.getByFieldIds(configs.map { it.fieldId })
        fieldList.forEach { field ->
            configs.firstOrNull { it.fieldId == field.field_id && it.wmId == field.wm_id }?.let {
                field.title = it.title
                field.content = it.content
                field.logoGravity = it.logoGravity
                field.logoProgress = it.logoProgress
                field.logoAlpha = it.logoAlpha
                field.user_open = if (field.isEditSwitch) it.user_open else if (field.is_open) 1 else -1
            }
        }
        saveFields(fieldList)
    }
}
