/*
 * Converts WatermarkBeanNew, WatermarkClassifyBean and WaterItemBean data into the NewWatermark
 * bean types, and finds a watermark inside a WaterMarkServiceBean. Conversion nests: each classify
 * maps its watermarks through toNewWatermark, which maps each field through toNewWaterItem with
 * the watermark's wm_id, so every item records its owner. Holds no state.
 */
package app.watermark5

import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.entity.NewWatermarkClassifyBean
import com.daltato.wm.entity.WaterItemBean
import com.daltato.wm.entity.WaterMarkServiceBean
import com.daltato.wm.entity.WatermarkBeanNew
import com.daltato.wm.entity.WatermarkClassifyBean

object WatermarkConverter {

    fun toNewWatermark(watermarkBeanNew: WatermarkBeanNew?): NewWatermarkBean? {
        if (watermarkBeanNew == null) return null
        // isEdited is always true; time and location are cleared after
        // construction.
        return NewWatermarkBean(
            wm_id = watermarkBeanNew.wm_id,
            classify_id = watermarkBeanNew.classify_id,
            name = watermarkBeanNew.name,
            alpha = watermarkBeanNew.alpha,
            size = watermarkBeanNew.size,
            template_id = watermarkBeanNew.template_id,
            template_img = watermarkBeanNew.template_img,
            icon = watermarkBeanNew.icon,
            isEdited = true
        ).apply {
            // Inside apply, wm_id is the new bean's own copy of the source id; null fields stay
            // null rather than becoming an empty list.
            fields = watermarkBeanNew.fields?.map { toNewWaterItem(wm_id, it) }?.toMutableList()
            time = null
            location = null
        }
    }

    fun toNewClassifyList(wmClassifyList: List<WatermarkClassifyBean>?): List<NewWatermarkClassifyBean>? {
        // Null and empty input both give null, never an empty list.
        if (wmClassifyList.isNullOrEmpty()) return null
        return wmClassifyList.map {
            // toNewWatermark returns null only for null input, so the !! can fail only on a null
            // element in wm.
            NewWatermarkClassifyBean(
                it.classify_id, 
                it.name, 
                false, 
                it.wm?.map { wbn -> toNewWatermark(wbn)!! }?.toMutableList()
            )
        }
    }

    fun toNewWaterItem(wmId: Int, waterItemBean: WaterItemBean): NewWaterItemBean {
        // is_action becomes true only for 1; 0 or any other value gives false.
        return NewWaterItemBean(
            waterItemBean.field_id, 
            waterItemBean.title, 
            waterItemBean.content, 
            edit_title = waterItemBean.isEditTitle,
            edit_content = waterItemBean.isEditContent, 
            type = waterItemBean.type, 
            waterItemBean.isOpen, 
            is_action = waterItemBean.is_action == 1,
            text_color = waterItemBean.text_color, 
            bg_color = waterItemBean.bg_color, 
            wm_id = wmId, 
            user_open = waterItemBean.user_open
        )
    }

    fun findWatermark(
        waterMarkServiceBean: WaterMarkServiceBean?,
        lastSelectClassifyId: String,
        lastSelectWmId: Int
    ): WatermarkBeanNew? {
        // Only the first classify with a matching id is searched; a null bean or list, or no
        // match, yields null.
        return waterMarkServiceBean?.list?.firstOrNull {
            it.classify_id == lastSelectClassifyId
        }?.wm?.find {
            it.wm_id == lastSelectWmId
        }
    }
}
