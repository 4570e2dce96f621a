/*
 * Keeps both IDs as strings; the safe accessors return null for absent or non-numeric text such as
 * "12a".
 */
package com.daltato.hybrid.entity

import androidx.annotation.Keep

/**
 * 入口ID和截屏入口ID
 */
@Keep
data class EntryIdsEntity internal constructor(
    val entryId: String? = null,
    val screenshotEntryId: String? = null
) {
    fun safeEntryId(): Int? {
        return entryId?.toIntOrNull()
    }

    fun safeScreenshotEntryId(): Int? {
        return screenshotEntryId?.toIntOrNull()
    }
}
