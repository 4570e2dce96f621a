/*
 * Paints each grid cell with the primary colour when its entity reports it is selected, and leaves
 * it transparent otherwise.
 */
package com.daltato.water_camera.watermark.ui.adapter

import android.graphics.Color
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.ui.view.CellEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CellGridAdapter : BaseQuickAdapter<CellEntity, BaseViewHolder>(R.layout.water_camera_layout_item_cell) {

    override fun convert(holder: BaseViewHolder, item: CellEntity) {
        // Both branches set a colour, so a recycled cell never keeps the colour of the item it
        // showed before.
        if (item.getSelected()) {
            holder.itemView.setBackgroundColor(context.getColor(R.color.colorPrimary))
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    }


}
