/*
 * Fills each row of the watermark edit list from a NewWaterItemBean. A row shows the title, a
 * switch icon (disabled, on or off), the content text or a brand image, and a more-arrow. Clicks
 * on the switch icon go to the adapter's child-click listener, so changing the bean is up to
 * whoever registers that listener.
 */
package com.daltato.wm.business.edit.adapter

import android.widget.ImageView
import android.widget.TextView
import app.picture2.ImageLoader
import app.watermark.SourceType
import app.watermark3.getSourceHint
import app.watermark3.isEditableSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean

/**
 *<pre>
 * **description**  水印编辑列表Adapter
 *</pre>
 */
class WaterMarkEditTableAdapter :
    BaseQuickAdapter<NewWaterItemBean, BaseViewHolder>(R.layout.wm_layout_item_watermark_edit) {

    init {
        addChildClickViewIds(R.id.tvSwitch)
    }

    override fun convert(holder: BaseViewHolder, item: NewWaterItemBean) {
        holder.setText(R.id.tvTitle, item.title)

        // The disabled icon takes precedence over isOpen whenever the switch is not editable.
        if (!item.isEditSwitch) {
            holder.setImageResource(R.id.tvSwitch, R.mipmap.wm_icon_mark_kg_disables)
        } else {
            holder.setImageResource(
                R.id.tvSwitch,
                if (item.isOpen) R.mipmap.wm_icon_mark_kg_on else R.mipmap.wm_icon_mark_kg_off
            )
        }

        holder.getView<TextView>(R.id.tvContent).apply {
            text = item.content
            hint = item.type?.getSourceHint()
        }

        // A closed item overwrites the content text set above with a fixed hidden label, and the
        // hint stays.
        if (!item.isOpen) {
            holder.setText(R.id.tvContent, "已隐藏")
        }
        if (item.type?.isEditableSource() != true) {
            holder.setGone(R.id.ivShowMore, true)
        } else {
            holder.setGone(R.id.ivShowMore, false)
            // A title item keeps the arrow only when its content is also editable.
            if (item.type == SourceType.SOURCE_TITLE.value && !item.isEditContent) {
                holder.setGone(R.id.ivShowMore, true)
            }
        }

        //品牌
        holder.setGone(R.id.rlBrand, item.type != SourceType.SOURCE_BRAND.value)
        holder.setGone(R.id.tvContent, item.type == SourceType.SOURCE_BRAND.value)
        if (item.type == SourceType.SOURCE_BRAND.value) {
            // For a brand row, item.content is used as the image source, and the loader falls back
            // to the placeholder.
            ImageLoader.load(
                context,
                item.content,
                R.mipmap.wm_icon_brand_place_holder_h,
                holder.getView<ImageView>(R.id.ivBrand)
            )
        }

    }

}
