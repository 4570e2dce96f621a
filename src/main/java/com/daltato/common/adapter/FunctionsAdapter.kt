package com.daltato.common.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daltato.common.R
import com.daltato.model.config.FunctionNetModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import h1.f_2
import y0.i_2

class FunctionsAdapter : BaseQuickAdapter<FunctionNetModel, BaseViewHolder>(R.layout.common_item_function, mutableListOf()){
    var itemWidth = 0
    var topMargin = 0
    var horizontalMargin = 0
    override fun convert(holder: BaseViewHolder, item: FunctionNetModel) {
        holder.itemView.layoutParams = (RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            setMargins(horizontalMargin, topMargin, horizontalMargin, 0)
        }
        val requestBuild = if(item.full_icon_url.isNullOrBlank()) item.iconResId else item.full_icon_url
        Glide.with(context)
            .load(requestBuild)
            .apply(f_2().i0(i_2()))
            .j(R.mipmap.common_ic_holder)
            .X(R.mipmap.common_ic_holder)
            .l(R.mipmap.common_ic_holder)
            .into(holder.getView<ImageView>(R.id.ivIcon))

        holder.setText(R.id.tvName,item.desc ?: "")
    }
}
