/*
 * Holds three nullable Boolean flags, where null is distinct from false.
 */
package com.daltato.model.resume

import androidx.annotation.Keep

@Keep
data class ResumeAndLabelInfoNetModel(
    val resumeExist: Boolean?,
    val hasWorkerOccLabel: Boolean?,
    val hasWorkerLeafOccLabel: Boolean?,
)
