/*
 * Shows a pager-style preview in which each item is either an image or a video.
 * BaseMultiItemQuickAdapter picks the layout from the item's item type.
 */
package com.daltato.water_camera.watermark.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.WatermarkImage
import file.FileOperator
import java.io.File

class WatermarkPreviewAdapter :
    BaseMultiItemQuickAdapter<WatermarkImage, BaseViewHolder>(mutableListOf()) {

    init {
        // Type 1 uses the image layout and type 0 the video layout, and convert branches on these
        // same two values.
        addItemType(1, R.layout.item_watermark_preview_image)
        addItemType(0, R.layout.wt_fragment_video)
    }


    override fun convert(holder: BaseViewHolder, item: WatermarkImage) {
        when (holder.itemViewType) {
            0 -> {
                val playerView = holder.getView<StyledPlayerView>(R.id.playerView)
                // A recycled video holder may still hold a player from the item it showed before.
                // That player is released before a new one is attached.
                playerView.player?.release()
                // Every bind builds its own ExoPlayer. With playWhenReady set, playback starts as
                // soon as prepare() finishes buffering.
                val simpleExoPlayer = ExoPlayer.Builder(context).build()
                playerView.setPlayer(simpleExoPlayer)
                val mediaSource = MediaItem.fromUri(item.path)
                simpleExoPlayer.apply {
                    playWhenReady = true
                    setMediaItem(mediaSource)
                    prepare()
                }

                val path = File(item.path)
                FileOperator.from(path).execute()
            }

            1 -> {
                // Image items are loaded from their file path with Glide.
                val ivImage = holder.getView<ImageView>(R.id.ivPreviewImage)
                Glide.with(context).load(File(item.path)).into(ivImage)
            }
        }
    }
}
