/*
 * Binds function entries into fixed-width list cells. Each cell gets the configured width and
 * margins, an icon loaded by Glide from a URL or a bundled resource, and its description as the
 * name.
 */
package com.daltato.common.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daltato.common.R
import com.daltato.model.config.FunctionNetModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class FunctionsAdapter : BaseQuickAdapter<FunctionNetModel, BaseViewHolder>(R.layout.common_item_function, mutableListOf()){
    /**
     * These pixel values are applied on every bind, so they should be set before items are shown.
     */
    var itemWidth = 0
    var topMargin = 0
    var horizontalMargin = 0
    override fun convert(holder: BaseViewHolder, item: FunctionNetModel) {
        // Left and right both take horizontalMargin, so a cell of width 200 with margin 10 spans
        // 220 pixels.
        holder.itemView.layoutParams = (RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            setMargins(horizontalMargin, topMargin, horizontalMargin, 0)
        }
        // A null or blank full_icon_url falls back to the resource id.
        val requestBuild = if(item.full_icon_url.isNullOrBlank()) item.iconResId else item.full_icon_url
        // Placeholder, error and fallback all use the same holder image.
        Glide.with(context)
            .load(requestBuild)
            .apply(RequestOptions().transform(CenterCrop()))
            .error(R.mipmap.common_ic_holder)
            .placeholder(R.mipmap.common_ic_holder)
            .fallback(R.mipmap.common_ic_holder)
            .into(holder.getView<ImageView>(R.id.ivIcon))

        holder.setText(R.id.tvName,item.desc ?: "")
    }
}
