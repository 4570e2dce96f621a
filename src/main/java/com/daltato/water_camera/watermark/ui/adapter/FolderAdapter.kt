/*
 * Binds one row per image folder: its cover picture, its name, its image count and a check mark
 * for the folder currently chosen.
 */
package com.daltato.water_camera.watermark.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.picture2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.GalleryImage

class FolderAdapter: BaseQuickAdapter<GalleryImage, BaseViewHolder>(R.layout.wt_layout_item_folder_list) {

    /**
     * The cover comes from the folder's first image path, and the count is shown in spaced
     * parentheses, so a count of 5 reads "( 5 )".
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, image: GalleryImage) {
        //设置封面
        ImageLoader.load(holder.itemView.context, image.firstImagePath, 0, holder.getView(R.id.iv))
        //设置文件夹名字
        holder.getView<TextView>(R.id.tvFolderName).text = image.fileName
        //设置文件夹图片数量
        holder.getView<TextView>(R.id.tvNum).text = "( ${image.count} )"
        // GONE rather than INVISIBLE, so unchecked rows keep no space for the check mark.
        holder.getView<View>(R.id.ivCheck).visibility = if (image.isChecked) View.VISIBLE else View.GONE

    }

}
