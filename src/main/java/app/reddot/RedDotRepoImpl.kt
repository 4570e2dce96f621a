/*
 * Builds the red-dot list for one page by combining two state flows with an update-prompt flow
 * derived from IUpdateShowPopups.entityFlow. The state flows and mutex live in the companion
 * object, so every instance shares them and sees the same values. combine re-emits the whole list
 * whenever any of its sources changes.
 */
package app.reddot

import com.daltato.data.config.upgrade.cache.IUpdateShowPopups
import com.daltato.model.reddot.RedDotData
import com.daltato.model.reddot.RedDotEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import app.log.Logger
import remote.RedDotRDS

class RedDotRepoImpl(private val redDotRDS: RedDotRDS) : RedDotRepo {
    companion object {
        /**
         * Both flows start with an empty RedDotData, so combine can emit without waiting for a
         * first write.
         */
        private val redDotDataFlow = MutableStateFlow(RedDotData())

        private val extraRedDotDataFlow = MutableStateFlow(RedDotData())

        private val fetchMutex = Mutex()
    }

    /**
     * Entries are added in order: the main flow's, then the extra flow's, then the update entry
     * last. For example, 2 main entries for "home", none extra and a shown update give a list of 3
     * with "system_update" at the end. A page absent from both maps yields only the update entry
     * or an empty list.
     */
    override fun fetchTotalRedDot(page: String): Flow<List<RedDotEntity>> {
        Logger.log("RedDotRepoImpl", "fetchTotalRedDot: page = $page")
        return combine(
            redDotDataFlow,
            extraRedDotDataFlow,
            getUpdateRedDot()
        ) { redDotData, extraRedDotData, updateEntity ->
            val list = ArrayList<RedDotEntity>()
            redDotData.map[page]?.let { redDots ->
                if (redDots.isNotEmpty()) list.addAll(redDots)
            }
            extraRedDotData.map[page]?.let { redDots ->
                if (redDots.isNotEmpty()) {
                    list.addAll(redDots)
                }
            }

            updateEntity?.let {
                list.add(it)
            }
            list
        }
    }

    /**
     * 用户升级-小红点
     */
    fun getUpdateRedDot(): Flow<RedDotEntity?> {
        // A non-null entity with isShowPoint set becomes RedDotEntity(1, 1, "system_update").
        // Every other case emits null, which fetchTotalRedDot leaves out of the list.
        return IUpdateShowPopups.entityFlow.map { updateEntity ->
            if (updateEntity == null) {
                null
            } else {
                if (updateEntity.isShowPoint) {
                    RedDotEntity(
                        1,
                        1,
                        "system_update"
                    )
                } else {
                    null
                }
            }
        }
    }
}
