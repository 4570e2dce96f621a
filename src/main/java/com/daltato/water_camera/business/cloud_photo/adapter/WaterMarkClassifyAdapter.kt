/*
 * Shows watermark classification entries as rows, each with a preview, a name and a count followed
 * by 张.
 */
package com.daltato.water_camera.business.cloud_photo.adapter

import android.widget.ImageView
import app.picture2.ImageLoader
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.entity.UseWaterMarkModelListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaterMarkClassifyAdapter : BaseQuickAdapter<UseWaterMarkModelListEntity.UserWMModelEntity, BaseViewHolder>(R.layout.wt_item_water_mark_classify) {
    override fun convert(holder: BaseViewHolder, item: UseWaterMarkModelListEntity.UserWMModelEntity) {
        holder.getView<ImageView>(R.id.ivPre).also {
            // As in ClassifyPhotoAdapter, the trailing flag is true only for a non-null URL ending
            // in ".mp4", and a failed load shows the failure placeholder.
            ImageLoader.display(
                context,
                item.url,
                R.mipmap.wt_icon_img_load_failed,
                0,
                it,
                item.url?.run { endsWith(".mp4") } == true
            )
        }
        // setText returns the holder, so the name and count are set in one chain.
        holder.setText(R.id.tvTitle, item.name).setText(R.id.tvNumber, "${item.num}张")
    }
}
