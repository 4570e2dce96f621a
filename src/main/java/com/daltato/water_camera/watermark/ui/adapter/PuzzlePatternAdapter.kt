/*
 * Shows each puzzle layout option as an icon with its name and outlines the selected one.
 */
package com.daltato.water_camera.watermark.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.PuzzlePatternEntity

class PuzzlePatternAdapter :
    BaseQuickAdapter<PuzzlePatternEntity, BaseViewHolder>(R.layout.item_pattern_layout) {

    override fun convert(helper: BaseViewHolder, item: PuzzlePatternEntity) {
        // Pattern 1 gets the report icon, while 0 and any other value fall back to the plain
        // puzzle icon.
        val image = when (item.pattern) {
            0 -> R.mipmap.ic_gcdkxj_puzzle
            1 -> R.mipmap.ic_gcdkxj_puzzle_report
            else -> R.mipmap.ic_gcdkxj_puzzle
        }
        // Background 0 removes the outline from unselected items.
        helper.setImageResource(R.id.iv, image)
            .setText(R.id.tv, item.name)
            .setBackgroundResource(R.id.iv, if (item.select) R.drawable.shape_stroke_app_r4 else 0)

    }

}
