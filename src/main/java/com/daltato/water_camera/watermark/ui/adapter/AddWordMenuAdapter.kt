/*
 * Shows one icon per row of the add-word menu and draws a white rounded outline around the row
 * whose position matches selectedPosition.
 */
package com.daltato.water_camera.watermark.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.AddWordMenuItem

class AddWordMenuAdapter :
    BaseQuickAdapter<AddWordMenuItem, BaseViewHolder>(R.layout.wt_layout_item_add_word_menu) {

    /**
     * Compared with each row's layout position on bind. Setting it does not redraw anything, so
     * the caller has to notify the adapter to move the outline.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: AddWordMenuItem) {
        val iv = holder.getView<ImageView>(R.id.iv)
        iv.setImageResource(item.imgResId)

        // Resource 0 clears the background, so rows that are not selected lose any outline left
        // from an earlier binding.
        holder.itemView.setBackgroundResource(if (selectedPosition == holder.layoutPosition) R.drawable.wt_shape_white_stroke_radius_4 else 0)
    }
}
