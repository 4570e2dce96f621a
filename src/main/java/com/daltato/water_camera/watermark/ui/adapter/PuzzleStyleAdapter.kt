/*
 * Shows each puzzle style as a thumbnail and outlines the one that is selected.
 */
package com.daltato.water_camera.watermark.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.PuzzleStyleEntity

class PuzzleStyleAdapter :
    BaseQuickAdapter<PuzzleStyleEntity, BaseViewHolder>(R.layout.item_style_layout) {

    override fun convert(helper: BaseViewHolder, item: PuzzleStyleEntity) {
        // Styles 1 to 4 each map to their own thumbnail, and any other value shows the style 1
        // thumbnail.
        val image = when (item.style) {
            1 -> R.mipmap.ic_gcdkxj_puzzle_style_1
            2 -> R.mipmap.ic_gcdkxj_puzzle_style_2
            3 -> R.mipmap.ic_gcdkxj_puzzle_style_3
            4 -> R.mipmap.ic_gcdkxj_puzzle_style_4
            else -> R.mipmap.ic_gcdkxj_puzzle_style_1
        }
        // Passing 0 as the background clears the outline on unselected items.
        helper.setImageResource(R.id.iv, image)
            .setBackgroundResource(R.id.iv, if (item.select) R.drawable.shape_stroke_app_r4 else 0)
    }
}
