/*
 * Binds each entry of a classified album list to a row with a preview image, a title and an item
 * count.
 */
package com.daltato.water_camera.business.cloud_photo.adapter

import android.widget.ImageView
import android.widget.TextView
import app.picture2.ImageLoader
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.entity.ClassifyAlbumListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassifyPhotoAdapter : BaseQuickAdapter<ClassifyAlbumListEntity.AlbumPhotoEntity, BaseViewHolder>(R.layout.wt_item_classify_photo) {
    /**
     * The preview loads through ImageLoader with a load-failure placeholder. The last argument is
     * true only when the URL ends in ".mp4". That check is case-sensitive and is false for a null
     * URL.
     */
    override fun convert(holder: BaseViewHolder, item: ClassifyAlbumListEntity.AlbumPhotoEntity) {
        val ivPre = holder.getView<ImageView>(R.id.ivPre)
        ImageLoader.display(
            context,
            item.url,
            R.mipmap.wt_icon_img_load_failed,
            0,
            ivPre,
            item.url?.run { endsWith(".mp4") } == true
        )
        holder.setText(R.id.tvTitle, item.title)

        val tvNumber = holder.getView<TextView>(R.id.tvNumber)
        // Entries of type "wmc" get the suffix 个 and all other types get 张. For example, a "wmc"
        // entry with num 3 shows "3个".
        if (item.type == "wmc") {
            tvNumber.text = "${item.num}个"
        } else {
            tvNumber.text = "${item.num}张"
        }
    }
}
