/*
 * Lists watermark templates, each with a preview, a name and a selection state. Every row's look
 * comes from the item's isSelect flag alone. Changing the selection therefore means updating the
 * items and rebinding the rows.
 */
package com.daltato.water_camera.business.cloud_photo.adapter

import android.graphics.Color
import android.widget.ImageView
import app.picture2.ImageLoader
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.entity.UseWaterMarkModelListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UseWaterModelAdapter :
    BaseQuickAdapter<UseWaterMarkModelListEntity.UserWMModelEntity, BaseViewHolder>(R.layout.item_use_watermark_model_list) {

    override fun convert(holder: BaseViewHolder, item: UseWaterMarkModelListEntity.UserWMModelEntity) {
        holder.run {
            // The preview loads from tempUrl with a loading placeholder, and a null name shows as
            // empty text.
            ImageLoader.displayUrl(context, item.tempUrl, R.mipmap.wm_icon_loading_water, getView<ImageView>(R.id.ivMark))
            setText(R.id.tvMarkName, item.name.orEmpty())
            // Selected rows show the border, the selected icon and a translucent tinted
            // background. Unselected rows hide the border and use opaque white. Because each bind
            // sets both states, a recycled view does not keep the previous row's selection look.
            setVisible(R.id.markBorder, item.isSelect)
            setImageResource(R.id.ivSelect, if (item.isSelect) R.mipmap.wt_icon_wmm_select else R.mipmap.wt_icon_wmm_unselect)
            setBackgroundColor(R.id.rlBg, if (item.isSelect) Color.parseColor("#1A5290FD") else Color.parseColor("#FFFFFFFF"))
        }
    }

    /**
     * Ids equal the adapter position, so an id belongs to a slot rather than to a template and
     * changes when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
