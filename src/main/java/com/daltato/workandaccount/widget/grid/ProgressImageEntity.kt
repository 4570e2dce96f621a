/*
 * Holds one grid image's progress value, its path strings and an error flag.
 */
package com.daltato.workandaccount.widget.grid

import androidx.annotation.Keep

@Keep
class ProgressImageEntity(
    var progress: Int = 0,
    var loadPath: String = "",
    var ossPath: String = "",
    var isError: Boolean = false,
    var originPath: String? = null,
)
