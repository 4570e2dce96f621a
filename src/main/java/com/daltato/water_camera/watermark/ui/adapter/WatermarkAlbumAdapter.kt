/*
 * Shows watermark photos grouped into albums. Each row has a heading built from the album time and
 * photo count, and a four-column grid of its images. A tap on a grid cell is passed to
 * imageClickListener with the matching WatermarkImage.
 */
package com.daltato.water_camera.watermark.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.WatermarkAlbum
import com.daltato.water_camera.watermark.entity.WatermarkImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WatermarkAlbumAdapter :
    BaseQuickAdapter<WatermarkAlbum, BaseViewHolder>(R.layout.item_watermark_album) {

    /**
     * Receives the image object itself rather than a position, so the caller does not need to know
     * which album it came from.
     */
    var imageClickListener: ((image: WatermarkImage) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WatermarkAlbum) {
        // The format string gets two arguments: the album's time and the number of images in it.
        holder.setText(
            R.id.tvAlbumTime,
            context.getString(R.string.watermark_album_item_time, item.time, item.album.size)
        )
        val rv = holder.getView<RecyclerView>(R.id.rlAlbumList)
        rv.layoutManager = GridLayoutManager(context, 4)
        // A new inner adapter is built on each bind. Its click handler captures this row's item,
        // so position maps to item.album[position] of the album being shown.
        val adapter = WatermarkImageAdapter().apply {
            setOnItemClickListener { _, _, position ->
                imageClickListener?.invoke(item.album[position])
            }
        }
        adapter.setList(item.album)
        rv.adapter = adapter
    }
}
