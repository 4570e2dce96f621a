/*
 * Holds highlight segments, each a flag paired with text, plus a word list.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep

@Keep
data class CheckSensitiveWordsResultEntity(
    val highlight: List<Pair<Boolean, String>>?,
    val sensitiveWords: List<String>?
)
