/*
 * Reads and writes per-watermark settings in the watermark database, keeping two copies in step.
 * One copy is the live watermark and item rows, the other is the config and field-config history
 * rows. The two save methods update live rows only where they already exist, then update or insert
 * history matched by watermark id. saveWmConfigData bulk-inserts history lists. Every public
 * method is a suspend function, so callers must run them from a coroutine.
 */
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
    /**
     * All four DAOs come from the one database passed in and are fetched once per instance.
     */
    private val configDao:WaterMarkConfigHistoryDao = waterMarkDatabase.configHistoryDao()

    private val fieldConfigDao:FieldConfigHistoryDao = waterMarkDatabase.fieldConfigHistoryDao()

    private val waterMarkDao:NewWatermarkDao = waterMarkDatabase.watermarkDao()

    private val waterItemDao:WaterItemDao = waterMarkDatabase.waterItemDao()

    /**
     * Linear search for the first history entry whose fieldId equals field; returns null when
     * nothing matches or the list is empty.
     */
    private fun findFieldHistory(fieldConfigHistoryList:List<FieldConfigHistory>,field: Int):FieldConfigHistory?{
        for(fie in fieldConfigHistoryList){
            if(fie.fieldId == field){
                return fie
            }
        }
        return null
    }

    suspend fun getAllFieldConfigs(): List<FieldConfigHistory> {
        return fieldConfigDao.getAll()
    }

    /**
     * Passes on a null from the DAO; saveMarkFieldList treats a null list differently from an
     * empty one.
     */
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
     * Writes alpha and size to the live watermark row if it exists, then to the history row,
     * updating that row or creating it. Example: wmId 7 with no history row inserts
     * WaterMarkConfigHistory(7, alpha, size).
     */
    suspend fun saveMarkAlphaAndSize(wmId:Int, alpha:Int, size:Int){
        val waterBean = waterMarkDao.getByWmId(wmId)
        if(waterBean != null){
            waterBean.alpha = alpha
            waterBean.size = size
            waterMarkDao.update(waterBean)
        }
        var waterMarkConfigHistory:WaterMarkConfigHistory? = configDao.getByWmId(wmId)
        if(waterMarkConfigHistory!= null){
            waterMarkConfigHistory.alpha = alpha
            waterMarkConfigHistory.size = size
            val update=configDao.update(waterMarkConfigHistory)
            Logger.log("wm_cache","wm update result="+update.toInt())
        }else{
            configDao.insert(WaterMarkConfigHistory(wmId, alpha=alpha, size=size))
        }
    }

    /**
     * Applies a field list in two passes matched by field id. The first pass copies values onto
     * existing live item rows. The second updates or inserts field history rows.
     */
    suspend fun saveMarkFieldList(wmId:Int,fieldList:List<NewWaterItemBean>){
        val waterList = waterItemDao.getByWmId(wmId)
        // Only live items that have a match in fieldList are collected; items without a match stay
        // untouched.
        var allFieldChangeList = mutableListOf<NewWaterItemBean>()
        if(!waterList.isNullOrEmpty()){
            for(item in waterList){
                var findField:NewWaterItemBean? = null
                if(!fieldList.isNullOrEmpty()){
                    // The first match wins, so if fieldList repeats a field_id, only its first
                    // entry is applied to the live item.
                    for(fi in fieldList){
                        if(fi.field_id == item.field_id){
                            findField = fi
                            break
                        }
                    }
                }
                if(findField != null){ // 存在，更新
                    // Six display fields are copied; the item keeps its own field_id and wm_id.
                    item.title = findField.title
                    item.content = findField.content
                    item.logoAlpha = findField.logoAlpha
                    item.logoGravity = findField.logoGravity
                    item.logoProgress = findField.logoProgress
                    item.user_open = findField.user_open
                    Logger.log("wm_cache",item.toString())
                    allFieldChangeList.add(item)
                }
            }
            // The batch update runs only when at least one item matched.
            if(!allFieldChangeList.isNullOrEmpty()){
                waterItemDao.updateAll(allFieldChangeList)
            }
        }

        val fieldConfigList:List<FieldConfigHistory>? = fieldConfigDao.getByWmId(wmId)
        // A null result takes the else branch. An empty list comes through here instead, and every
        // field lands in needInsertList.
        if(fieldConfigList !=null){
            //分存数据，updateList,addList
            val needUpdateList = mutableListOf<FieldConfigHistory>()
            val needInsertList = mutableListOf<FieldConfigHistory>()
            if(!fieldList.isNullOrEmpty()){
                for (field in fieldList) {
                    // A duplicate field_id in fieldList finds the same history object again. The
                    // later entry's values win, and the object is added to needUpdateList once per
                    // duplicate.
                    val findField = this.findFieldHistory(fieldConfigList,field.field_id)
                    if(findField != null){
                        findField.title = field.title
                        findField.content = field.content
                        findField.logoAlpha = field.logoAlpha
                        findField.logoGravity = field.logoGravity
                        findField.logoProgress = field.logoProgress
                        findField.user_open = field.user_open
                        needUpdateList.add(findField)
                    }else{
                        // New history rows take their wmId from the incoming field's wm_id, not
                        // from the wmId parameter.
                        var addField = FieldConfigHistory(fieldId=field.field_id,wmId=field.wm_id,title=field.title,content = field.content,logoAlpha =  field.logoAlpha,logoGravity =  field.logoGravity,logoProgress =  field.logoProgress,user_open = field.user_open)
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
            // No history list exists, so every incoming field becomes a new history row.
            val needInsertList = mutableListOf<FieldConfigHistory>()
            if(!fieldList.isNullOrEmpty()){
                for (field in fieldList) {
                    var addField = FieldConfigHistory(fieldId=field.field_id,wmId=field.wm_id,title=field.title,content = field.content,logoAlpha =  field.logoAlpha,logoGravity =  field.logoGravity,logoProgress =  field.logoProgress,user_open = field.user_open)
                    needInsertList.add(addField)
                }
            }
            // Unlike the branch above, insertAll runs here even when needInsertList is empty.
            fieldConfigDao.insertAll(needInsertList)
        }
    }

    /**
     * Bulk-inserts each non-empty list as given. No matching against existing rows happens here,
     * so the DAO's insertAll decides how existing rows are handled.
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
