/*
 * Lists the available picture resolutions, highlighting the selected entry's label and showing its
 * check icon.
 */
package com.daltato.water_camera.watermark.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.PictureResolutionEntity
import kotlin.math.max
import kotlin.math.min

/**
 **************************************
 * 画质
 **************************************
 */
class PictureQualityAdapter :
    BaseQuickAdapter<PictureResolutionEntity, BaseViewHolder>(R.layout.wt_picture_quality_item) {

    override fun convert(helper: BaseViewHolder, item: PictureResolutionEntity) {
        // The size line puts the larger dimension first whatever the orientation. Width 3000 and
        // height 4000 give "4000x3000,约" followed by item.size.
        helper.setText(R.id.tvQuality, item.definition).setTextColor(
            R.id.tvQuality,
            ContextCompat.getColor(
                context,
                if (item.select) R.color.colorPrimary52 else R.color.black
            )
        )
            .setText(
                R.id.tvSize,
                "${max(item.height, item.width)}x${min(item.width, item.height)}" + ",约${item.size}"
            )
            .setVisible(R.id.ivSelect, item.select)
    }


}
