/*
 * Binds each brand entry to one row of the brand library item layout: the row's name text gets the
 * brand name, and its logo image is loaded by ImageLoader from the entry's image URL.
 */
package com.daltato.wm.business.brand.adapter

import android.widget.ImageView
import android.widget.TextView
import app.picture2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.wm.R
import com.daltato.wm.business.brand.entity.BrandListEntity

/**
 * 品牌列表adapter
 */
class BrandListAdapter : BaseQuickAdapter<BrandListEntity.BrandEntity, BaseViewHolder>(R.layout.wm_layout_item_brand_library) {

    override fun convert(holder: BaseViewHolder, item: BrandListEntity.BrandEntity) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val ivLogo = holder.getView<ImageView>(R.id.ivLogo)
        tvName.text = item.brandName
        ImageLoader.loadImage(context, item.imgUrl, 0, ivLogo)
    }
}
