/*
 * Supplies a stream of red-dot entries for a given page key.
 */
package app.reddot

import com.daltato.model.reddot.RedDotEntity
import kotlinx.coroutines.flow.Flow

interface RedDotRepo {
    fun fetchTotalRedDot(page: String): Flow<List<RedDotEntity>>
}
