package com.daltato.water_camera.watermark.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.WatermarkImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File

/**
 * Loads each watermark image from its file path into the cell's image view.
 */
class WatermarkImageAdapter : BaseQuickAdapter<WatermarkImage, BaseViewHolder>(R.layout.water_camera_item_watermark_image) {

    override fun convert(holder: BaseViewHolder, item: WatermarkImage) {
        Glide.with(context).load(File(item.path)).into(holder.getView<ImageView>(R.id.ivMarkImage))
    }
}
