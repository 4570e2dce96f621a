/*
 * Watermark template list. Each row loads template_img into the cover with a loading placeholder,
 * shows the name, and shows an edit border only for the item whose isSelect is true.
 */
package com.daltato.water_camera.business.rebar.adapter

import android.widget.ImageView
import app.picture2.ImageLoader
import com.daltato.water_camera.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.wm.entity.NewWatermarkBean

/**
 * 水印列表
 */
class AiRebarMarkListAdapter : BaseQuickAdapter<NewWatermarkBean, BaseViewHolder>(R.layout.wm_layout_item_ai_rebar_mark) {
    override fun convert(holder: BaseViewHolder, item: NewWatermarkBean) {
        val imgCover:ImageView = holder.getView(R.id.llMarkImg)
        ImageLoader.load(context, item.template_img, R.mipmap.wm_icon_loading_water, imgCover)
        holder.setText(R.id.llMarkName,item.name)
        // setVisible hides with INVISIBLE, so the border keeps its space when unselected.
        holder.setVisible(R.id.llMarkEditBorder,item.isSelect)
    }
}
