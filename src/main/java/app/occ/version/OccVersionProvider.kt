/*
 * Always reports OccVersion.V2 as the version to use.
 */
package app.occ.version

import com.daltato.common.data.occ.def.OccVersion

object OccVersionProvider {

    fun getOccVersion(): OccVersion {
        return OccVersion.V2
    }

}
