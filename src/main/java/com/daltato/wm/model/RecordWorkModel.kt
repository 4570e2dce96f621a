package com.daltato.wm.model

import android.content.Context
import com.daltato.wm.entity.NewWatermarkBean

/**
 * Work-hours watermark (clocking on and off work): laid out like the clock watermark, with the
 * date, the time and one row per field.
 */
class RecordWorkModel(
    context: Context, watermarkBean: NewWatermarkBean, isWml: Boolean?
) : ClockModel(context, watermarkBean, isWml)
