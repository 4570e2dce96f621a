/*
 * Binds each watermark item in the grid: loads its template image with a loading placeholder and
 * sets its name. The edit border and option row show only when isSelect is true, and the share
 * view shows only when ChannelChecker.isGcdkxjChannel() returns true.
 */
package com.daltato.wm.business.list.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import appcore.ChannelChecker
import app.picture2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.wm.R
import com.daltato.wm.entity.NewWatermarkBean

class WaterMarkListAdapterNew : BaseQuickAdapter<NewWatermarkBean, BaseViewHolder>(R.layout.wm_layout_item_watermark_list) {

    /**
     * Registers the edit and share views so taps on them reach the item-child click listener
     * rather than the item click listener.
     */
    init {
        addChildClickViewIds(R.id.rlEdit)
        addChildClickViewIds(R.id.rlShare)
    }

    override fun convert(holder: BaseViewHolder, item: NewWatermarkBean) {
        val llMarkImg: ImageView = holder.getView(R.id.llMarkImg)
        ImageLoader.load(context, item.template_img, R.mipmap.wm_icon_loading_water, llMarkImg)
        holder.setText(R.id.llMarkName, item.name)
            .setVisible(R.id.llMarkEditBorder, item.isSelect)
            .setVisible(R.id.llOption, item.isSelect)
    	val tvShare = holder.getView<RelativeLayout>(R.id.rlShare)
        tvShare.visibility = if (ChannelChecker.isGcdkxjChannel()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
