/*
 * Holds the occupation version string from the server and maps it to an OccVersion value.
 */
package com.daltato.common.data.occ.entity.net

import androidx.annotation.Keep
import com.daltato.common.data.occ.def.OccVersion
import com.daltato.data.net.daltato.BaseData

@Keep
data class NetOccVersionEntity(
        val use_occupation_version: String?
) : BaseData() {

    companion object {
        /**
         * Only the exact string "1" gives V1; null, empty or any other value gives V2.
         */
        fun toOccVersion(version: String?): OccVersion {
            return if (version == "1") OccVersion.V1 else OccVersion.V2
        }
    }
}
