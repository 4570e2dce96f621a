/*
 * Option chips for one single-choice field. Selected chips are filled with white text and the
 * others are outlined. blueStyle picks blue or grey for every row at once, and a change only shows
 * after a redraw.
 */
package com.daltato.water_camera.business.rebar.adapter

import android.widget.TextView
import app.qrcode.ResourceUtils
import com.daltato.water_camera.R
import com.daltato.water_camera.business.rebar.entity.AiBarSingleEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AiRebarSingleAdapter : BaseQuickAdapter<AiBarSingleEntity, BaseViewHolder>(R.layout.wm_layout_item_ai_rebar_append_detail_single) {
    /**
     * bindSingleList overwrites this from the field's isOpen before each redraw.
     */
    var blueStyle = true
    override fun convert(holder: BaseViewHolder, item: AiBarSingleEntity) {
        val tvSingle:TextView = holder.getView(R.id.tvSingle)
        tvSingle.text = item.content
        if(blueStyle){
            tvSingle.setBackgroundResource(if(item.select) R.drawable.shape_blue_rd8 else R.drawable.shape_blue_border_rd8)
            tvSingle.setTextColor(if(item.select) ResourceUtils.getColor2(context,R.color.white) else ResourceUtils.getColor2(context,R.color.color_5290FD))
        }else{
            tvSingle.setBackgroundResource(if(item.select) R.drawable.shape_black35_rd8 else R.drawable.shape_black35_border_rd8)
            tvSingle.setTextColor(if(item.select) ResourceUtils.getColor2(context,R.color.white) else ResourceUtils.getColor2(context,R.color.black35))
        }
    }
}
