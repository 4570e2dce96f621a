package app.watermark4

import app.log.Logger
import app.watermark.dao.FieldConfigHistoryDao
import app.watermark.dao.NewWatermarkDao
import app.watermark.dao.WaterItemDao
import app.watermark.dao.WaterMarkConfigHistoryDao
import com.daltato.wm.db.WaterMarkDatabase
import com.daltato.wm.entity.FieldConfigHistory
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.WaterMarkConfigHistory

class WaterMarkConfigLds(waterMarkDatabase:WaterMarkDatabase) {
    private val configDao:WaterMarkConfigHistoryDao = waterMarkDatabase.configHistoryDao()

    private val fieldConfigDao:FieldConfigHistoryDao = waterMarkDatabase.classifyDao()

    private val waterMarkDao:NewWatermarkDao = waterMarkDatabase.fieldConfigHistoryDao()

    private val waterItemDao:WaterItemDao = waterMarkDatabase.userAddressDao()

    /**
     * Linear search returning the first history whose field id matches, or null.
     */
    private fun findFieldHistory(fieldConfigHistoryList:List<FieldConfigHistory>,field: Int):FieldConfigHistory?{
        for(fie in fieldConfigHistoryList){
            if(fie.getFieldId() == field){
                return fie
            }
        }
        return null
    }

    suspend fun getAllFieldConfigs(): List<FieldConfigHistory> {
        return fieldConfigDao.getAll()
    }

    suspend fun getFieldConfigsByWmId(wmId:Int): List<FieldConfigHistory>? {
        return fieldConfigDao.getByWmId(wmId)
    }

    suspend fun getConfigByWmId(wmId:Int): WaterMarkConfigHistory? {
        return configDao.getByWmId(wmId)
    }

    suspend fun getAllConfigs(): List<WaterMarkConfigHistory> {
        return configDao.getAll()
    }

    /**
     * Writes alpha and size to the watermark row if one exists, then upserts the config history
     * for the same id.
     */
    suspend fun saveMarkAlphaAndSize(wmId:Int, alpha:Int, size:Int){
        val waterBean = waterMarkDao.getByWmId(wmId)
        if(waterBean != null){
            waterBean.setAlpha(alpha)
            waterBean.setSize(size)
            waterMarkDao.update(waterBean)
        }
        // History is updated in place when present; otherwise a new row is inserted with these
        // values.
        var waterMarkConfigHistory:WaterMarkConfigHistory? = configDao.getByWmId(wmId)
        if(waterMarkConfigHistory!= null){
            waterMarkConfigHistory.setAlpha(alpha)
            waterMarkConfigHistory.setSize(size)
            val update=configDao.update(waterMarkConfigHistory)
            Logger.log("wm_cache","wm update result="+update.toInt())
        }else{
            configDao.insert(WaterMarkConfigHistory(wmId, alpha=alpha, size=size))
        }
    }

    /**
     * Applies fieldList to two tables: stored watermark items are updated, field history is
     * updated or inserted.
     */
    suspend fun saveMarkFieldList(wmId:Int,fieldList:List<NewWaterItemBean>){
        val waterList = waterItemDao.getByWmId(wmId)
        var allFieldChangeList = mutableListOf<NewWaterItemBean>()
        // Only items already stored for wmId are changed; fields without a stored item create no
        // item rows here.
        if(!waterList.isNullOrEmpty()){
            for(item in waterList){
                var findField:NewWaterItemBean? = null
                if(!fieldList.isNullOrEmpty()){
                    for(fi in fieldList){
                        // If field ids repeat in fieldList, the first match wins.
                        if(fi.getField_id() == item.getField_id()){
                            findField = fi
                            break
                        }
                    }
                }
                if(findField != null){ // 存在，更新
                    item.setTitle(findField.getTitle())
                    item.setContent(findField.getContent())
                    item.setLogoAlpha(findField.getLogoAlpha())
                    item.setLogoGravity(findField.getLogoGravity())
                    item.setLogoProgress(findField.getLogoProgress())
                    item.setUser_open(findField.getUser_open())
                    Logger.log("wm_cache",item.toString())
                    allFieldChangeList.add(item)
                }
            }
            if(!allFieldChangeList.isNullOrEmpty()){
                waterItemDao.updateAll(allFieldChangeList)
            }
        }

        val fieldConfigList:List<FieldConfigHistory>? = fieldConfigDao.getByWmId(wmId)
        // With no history list, every incoming field is inserted as a new history row.
        if(fieldConfigList !=null){
            //分存数据，updateList,addList
            val needUpdateList = mutableListOf<FieldConfigHistory>()
            val needInsertList = mutableListOf<FieldConfigHistory>()
            if(!fieldList.isNullOrEmpty()){
                // Each incoming field either updates its matching history row or becomes a new
                // insert.
                for (field in fieldList) {
                    val findField = this.findFieldHistory(fieldConfigList,field.getField_id())
                    if(findField != null){
                        findField.setTitle(field.getTitle())
                        findField.setContent(field.getContent())
                        findField.setLogoAlpha(field.getLogoAlpha())
                        findField.setLogoGravity(field.getLogoGravity())
                        findField.setLogoProgress(field.getLogoProgress())
                        findField.setUser_open(field.getUser_open())
                        needUpdateList.add(findField)
                    }else{
                        // wm_id comes from the field itself, not from the wmId argument.
                        var addField = FieldConfigHistory(field_id=field.getField_id(),wm_id=field.getWm_id(),title=field.getTitle(),content = field.getContent(),logo_alpha =  field.getLogoAlpha(),logo_gravity =  field.getLogoGravity(),logo_progress =  field.getLogoProgress(),user_open = field.getUser_open())
                        needInsertList.add(addField)
                    }
                }
            }
            if(!needUpdateList.isNullOrEmpty()){
                val resultUpdate =  fieldConfigDao.updateAll(needUpdateList)
                Logger.log("wm_cache","wm field update result="+resultUpdate.toInt())
            }
            if(!needInsertList.isNullOrEmpty()){
                val resultAdd = fieldConfigDao.insertAll(needInsertList)
                Logger.log("wm_cache","wm field add result="+resultAdd)
            }
        }else{
            val needInsertList = mutableListOf<FieldConfigHistory>()
            if(!fieldList.isNullOrEmpty()){
                for (field in fieldList) {
                    var addField = FieldConfigHistory(field_id=field.getField_id(),wm_id=field.getWm_id(),title=field.getTitle(),content = field.getContent(),logo_alpha =  field.getLogoAlpha(),logo_gravity =  field.getLogoGravity(),logo_progress =  field.getLogoProgress(),user_open = field.getUser_open())
                    needInsertList.add(addField)
                }
            }
            // Called even when the list is empty, unlike the update branch above.
            fieldConfigDao.insertAll(needInsertList)
        }
    }

    /**
     * Bulk inserts both lists as given; an empty list skips its DAO call.
     */
    suspend fun saveWmConfigData(waterMarkConfigHistoryList: List<WaterMarkConfigHistory>, fieldConfigHistoryList: List<FieldConfigHistory>){
        if(!waterMarkConfigHistoryList.isNullOrEmpty()){
            configDao.insertAll(waterMarkConfigHistoryList)
        }
        if(!fieldConfigHistoryList.isNullOrEmpty()){
            fieldConfigDao.insertAll(fieldConfigHistoryList)
        }
    }



}
