/*
 * Binds each image upload entry to its row: its progress, error flag and loadPath set whether the
 * tips, delete, image and placeholder views show. The row's image is loaded with Glide, and clicks
 * on the delete and tips views are registered for the adapter's child click handling.
 */
package com.daltato.gcdkxj_lib.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.gcdkxj_lib.R
import com.daltato.water_camera.upload_ossimg.WtProgressImageEntity
import com.daltato.widget.image.ProgressImageView

/**
 * 选择图片adapter
 */
class ChooseImageAdapter protected constructor() :
    BaseQuickAdapter<WtProgressImageEntity, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: WtProgressImageEntity) {
        // Example: progress 60 with a non-empty path makes this condition true; progress 100 makes
        // it false.
        helper.setGone(
            R.id.tvTips,
            item.progress < 100 && item.loadPath.isNotEmpty()
        )
            .setText(
                R.id.tvTips,
                if (item.isError) {
                    ""
                } else {
                    ""
                }
            )
            .setGone(R.id.imgDel, item.isError || item.progress == 100)
            .setVisible(R.id.ivImg, item.loadPath.isNotEmpty())
            .setVisible(
                R.id.ivPlaceHolder,
                item.loadPath.isEmpty() && itemCount < 10
            )
            .addOnClickListener(R.id.imgDel)
            .addOnClickListener(R.id.tvTips)
        val proImg = helper.getView<ProgressImageView>(R.id.ivImg)
        // An errored entry always shows zero progress, whatever value it last reported.
        proImg.progress = if (item.isError) 0 else item.progress
        if (item.loadPath.isNotEmpty()) {
            Glide.with(context).load(item.loadPath).into(proImg)
        } else {
            // Clearing the image stops a recycled view from still showing an earlier row's
            // picture.
            helper.setImageResource(R.id.ivImg, android.R.color.transparent)
        }
    }

}
