/*
 * Nullable counters, a day value and a list of field names, keyed by their own property names.
 */
package com.daltato.model.config

import androidx.annotation.Keep

@Keep
data class ResumePerfectConfigNetModel(
    val perfect_occ_num: Int?,

    val cumulative_close: Int?,

    val day: Int?,

    val no_popup_resume_perfect_day: Int?,

    val perfect_fields_show: List<String>?
)
