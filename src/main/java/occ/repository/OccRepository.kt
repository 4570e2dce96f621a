/*
 * Internal class that keeps an RdsHolder and an OccDataStore as private properties.
 */
package occ.repository

import app.holder.RdsHolder
import com.daltato.common.data.occ.local.OccDataStore

internal class OccRepository(
    private val rds: RdsHolder,
    private val dataStore: OccDataStore
) {
    companion object
}
