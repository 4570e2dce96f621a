/*
 * Shows a list of district names, coloring the row equal to selectedDistrict with colorPrimary and
 * every other row with colorBlack33.
 */
package com.daltato.wm.business.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.wm.R

class DistrictSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wm_layout_item_district_select) {
    /**
     * Matched by plain string equality on each bind; changing it after binding recolors rows only
     * when they are bound again.
     */
    var selectedDistrict = ""
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvDistrict, item)
        if (selectedDistrict == item) {
            holder.setTextColor(R.id.tvDistrict, context.resources.getColor(R.color.colorPrimary))
        } else {
            holder.setTextColor(R.id.tvDistrict, context.resources.getColor(R.color.colorBlack33))
        }
    }
}
