/*
 * Holds the launch options; @Keep stops code shrinking from removing or renaming it, and the
 * nullable flags are reduced to plain booleans by the getters.
 */
package com.daltato.water_camera.api

import androidx.annotation.Keep

@Keep
data class LaunchAlnoRelConfig(
    var entryId: Int = 1,
    var isSelectFirst: Boolean? = false,
    var isJoinScoreActivity: Boolean? = false,
    var isReturnVideo: Boolean? = false,
    var isTakeNoUse: Boolean? = false,
    var compressSize: Int? = 0
) {
    /**
     * The flag is true only when it is set to true; both null and false give false.
     */
    val isAlwaysSelectFirst: Boolean
        get() = isSelectFirst == true

    val isJoinYpScoreAc: Boolean
        get() = isJoinScoreActivity == true

    val isOnlyTakeNoUse: Boolean
        get() = isTakeNoUse == true
}
