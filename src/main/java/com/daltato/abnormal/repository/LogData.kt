/*
 * Groups a topic and source with a list of string-to-string log entries.
 */
package com.daltato.abnormal.repository

import androidx.annotation.Keep

@Keep
data class LogData(
    val __topic__: String,
    val __source__: String,
    val __logs__: List<Map<String, String>>
)
