/*
 * Renders one watermark category chip, choosing its background and text color from the item's
 * isSelect flag: white text on the select shape when selected, color_606066 on the unselect shape
 * otherwise.
 */
package com.daltato.wm.business.list.adapter

import app.qrcode.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.wm.R
import com.daltato.wm.entity.NewWatermarkClassifyBean

class WmListDialogClassifyAdapter : BaseQuickAdapter<NewWatermarkClassifyBean, BaseViewHolder>(R.layout.wm_layout_item_watermark_classify) {

    /**
     * Only the look is set here; this adapter registers no clicks, so whoever changes isSelect
     * must also refresh the adapter.
     */
    override fun convert(holder: BaseViewHolder, item: NewWatermarkClassifyBean) {
        holder.setText(R.id.tvClassifyName, item.name)
            .setBackgroundResource(R.id.tvClassifyName,
                if (item.isSelect) R.drawable.shape_water_classify_select else R.drawable.shape_water_classify_unselect)
            .setTextColor(
                R.id.tvClassifyName,
                if (item.isSelect) ResourceUtils.getColor2(
                    context,
                    R.color.white
                ) else ResourceUtils.getColor2(context, R.color.color_606066)
            )
    }
}
