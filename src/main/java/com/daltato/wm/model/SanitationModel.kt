package com.daltato.wm.model

import android.content.Context
import com.daltato.wm.entity.NewWatermarkBean

/**
 * Sanitation watermark: laid out like the inspection watermark, with its title, the time and one
 * row per field.
 */
class SanitationModel(
    context: Context, watermarkBean: NewWatermarkBean, isWml: Boolean?
) : CheckModel(context, watermarkBean, isWml)
