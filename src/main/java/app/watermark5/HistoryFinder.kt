/*
 * Linear searches over saved watermark and field config histories, returning the first entry whose
 * ids match, or null for no match or an empty list.
 */
package app.watermark5

import com.daltato.wm.entity.FieldConfigHistory
import com.daltato.wm.entity.WaterMarkConfigHistory

object HistoryFinder {

    fun findFieldConfigHistory(
        fieldConfigHistoryList: List<FieldConfigHistory>,
        wmId: Int,
        fieldId: Int
    ): FieldConfigHistory? {
        // A field needs both its watermark id and field id to match.
        for (filed in fieldConfigHistoryList) {
            if (filed.wmId == wmId && filed.fieldId == fieldId) {
                return filed
            }
        }
        return null
    }

    fun findWaterMarkConfigHistory(
        waterMarkConfigHistoryList: List<WaterMarkConfigHistory>,
        wmId: Int
    ): WaterMarkConfigHistory? {
        for (model in waterMarkConfigHistoryList) {
            if (model.wmId == wmId) {
                return model
            }
        }
        return null
    }

}
