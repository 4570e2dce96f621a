/*
 * Shows photos grouped by time. Each row has a heading and count and its own three-column grid of
 * photos. A tap in a nested grid goes to photoClickListener with the group's photo list, the
 * tapped index and the group's index in this adapter.
 */
package com.daltato.water_camera.watermark.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.photo.callback.PhotoListCallback
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.adapter.CloudPhotoAdapter
import com.daltato.water_camera.business.cloud_photo.entity.TimePhotoEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyProjectPhotoAdapter :
    BaseQuickAdapter<TimePhotoEntity, BaseViewHolder>(R.layout.water_camera_layout_item_my_project_photo_section) {

    /**
     * Receives the list of photos in the tapped group, the photo's index within it and the group's
     * position.
     */
    var photoClickListener: PhotoListCallback? = null

    override fun convert(holder: BaseViewHolder, item: TimePhotoEntity) {
        holder.getView<TextView>(R.id.tvTime).text = item.time
        // A count of 12 produces "/12张照片".
        holder.getView<TextView>(R.id.photoCount).text = "/${item.photoCount}张照片"
        val rvImage = holder.getView<RecyclerView>(R.id.rvImage)
        // A fresh inner adapter and grid layout manager are created on every bind, so a recycled
        // row never shows the previous group's photos.
        val photoListAdapter = CloudPhotoAdapter()
        rvImage.layoutManager = GridLayoutManager(context, 3)
        rvImage.adapter = photoListAdapter
        photoListAdapter.setNewInstance(item.photo.toMutableList())
        // getItemPosition(item) finds the group's index when the tap happens, not when the row is
        // bound.
        photoListAdapter.setOnItemClickListener { _, _, position ->
            photoClickListener?.onPhotoPageLoaded(
                photoListAdapter.data,
                position,
                getItemPosition(item)
            )
        }
    }
}
