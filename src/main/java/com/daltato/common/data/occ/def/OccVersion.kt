package com.daltato.common.data.occ.def

/**
 * Version of the occupation (work type) data: the server sends "1" / "v1" for V1, anything else
 * counts as V2.
 */
sealed class OccVersion {
    object V1 : OccVersion()
    object V2 : OccVersion()
}
