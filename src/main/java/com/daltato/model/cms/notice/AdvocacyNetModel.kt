/*
 * Wraps one nullable popCode string; @Keep preserves it during shrinking.
 */
package com.daltato.model.cms.notice

import androidx.annotation.Keep

@Keep
data class AdvocacyNetModel(val popCode: String?)
