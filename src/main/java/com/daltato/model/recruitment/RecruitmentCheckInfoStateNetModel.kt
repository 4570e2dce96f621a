/*
 * Wraps an optional StateNetModel under isCheck, with no further logic.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class RecruitmentCheckInfoStateNetModel(val isCheck: StateNetModel?)
