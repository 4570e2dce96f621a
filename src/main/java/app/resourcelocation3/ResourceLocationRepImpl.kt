/*
 * Loads a page's CMS resource locations from a remote source into a local store and exposes the
 * stored data as a flow. A fetch is skipped when there is no role or when the same page was
 * fetched in the same role bucket within the last 3000 ms, which the companion's timestamp maps
 * track. If the remote call throws or returns a 500..600 code, a bundled asset chosen by role is
 * used instead. Any non-null result with a page code is saved locally.
 */
package app.resourcelocation3

import android.content.Context
import app.ktx.awaitResource
import app.ktx.ioSafeRun
import app.resourcelocation.PageResourceLocationSource
import app.resourcelocation.PageResourceLocationStore
import app.role.RoleHolder
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.PageResourceLocationEntity
import com.daltato.model.cms.resource_location.ResourceLocationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import app.json.JsonUtils
import app.log.Logger
import org.json.JSONObject
import sb.dataOrNull
import sb.errorCode
import sb.errorException
import java.nio.charset.Charset

/**
 * CMS
 */
class ResourceLocationRepImpl(
    private val remoteSource: PageResourceLocationSource,
    private val localSource: PageResourceLocationStore,
    private val context: Context
) : ResourceLocationRep {

    override fun observeLocal(params: FixedPageRLParamsModel): Flow<ResourceLocationEntity?> {
        return localSource.observeResourceLocations(params)
    }

    override suspend fun saveData2LocalAny(params: FixedPageRLParamsModel?) {
        if (params == null) return
        val holder = RoleHolder.instance
        if (holder.role.isNoRole()) return
        Logger.log("resource_location_fetch", "try to fetch pageCode: $params")
        // The gate is checked and then stamped before the network call, so a repeat call within
        // 3000 ms is dropped even if this fetch later fails.
        if (!cacheGate.isFetchAllowed(params.pageCode)) return
        cacheGate.recordFetch(params.pageCode, holder.role.role)
        ioSafeRun {
            Logger.log("resource_location_fetch", "real fetch $params")
            remoteSource.observePageResources(params).awaitResource()
                .let {
                    //服务端出错（异常或 500..600 错误码）时读取默认数据
                    if (it?.errorException != null || (it?.errorCode?.toIntOrNull() ?: 0) in 500..600) {
                        Logger.log("resource_location_fetch", "real fetch failed : $params")
                        readRLDefaultData(params)
                    } else {
                        // A null response gives null here, so nothing is saved and the store keeps
                        // its previous entity.
                        it?.dataOrNull()
                    }
                }
                ?.also { data ->
                    data.pageCode?.let { pageCode -> localSource.savePageEntity(pageCode, data) }
                }
        }
    }

    companion object cacheGate {
        /**
         * Timestamps in milliseconds, keyed by page code, with worker and non-worker fetches kept
         * in separate maps.
         */
        private val workerFetchTimes: MutableMap<String?, Long> = mutableMapOf()
        private val bossFetchTimes: MutableMap<String?, Long> = mutableMapOf()
        private val mutex = Mutex()

        @Synchronized
        private fun isFetchAllowed(pageCode: String?): Boolean {
            //禁止快速刷新
            if (RoleHolder.instance.role.isWorker()) {
                workerFetchTimes[pageCode] ?: return true
                // Example: a fetch recorded at 10000 and a check at 12500 gives 2500, which is not
                // over 3000, so it is refused. At 13001 it is allowed. A page with no recorded
                // fetch is always allowed.
                return (System.currentTimeMillis() - workerFetchTimes[pageCode]!!) > 3000
            } else {
                bossFetchTimes[pageCode] ?: return true
                return (System.currentTimeMillis() - bossFetchTimes[pageCode]!!) > 3000
            }
        }

        @Synchronized
        private fun recordFetch(pageCode: String?, ownRole: String?) {
            // A role value of "2" selects the worker map, and any other value, including null,
            // selects the other map. A null pageCode is never recorded.
            if (ownRole == "2") {
                pageCode?.also {
                    workerFetchTimes[it] = System.currentTimeMillis()
                }
            } else {
                pageCode?.also {
                    bossFetchTimes[it] = System.currentTimeMillis()
                }
            }
        }
    }

    private suspend fun readRLDefaultData(params: FixedPageRLParamsModel): PageResourceLocationEntity? {
        // Roles that are neither worker nor boss get no fallback.
        val assetName = when {
            RoleHolder.instance.role.isWorker() -> "cms_default_c.json"
            RoleHolder.instance.role.isBoss() -> "cms_default_b.json"
            else -> null
        } ?: return null

        var hasServicePage = false
        // If the stored entity already lists a resource for the current role, no default is
        // returned, so stored data is not replaced.
        localSource.observePageEntity(params).first()?.resourceList?.forEach {
            if (it.role == RoleHolder.instance.role.role) hasServicePage = true
        }
        if (hasServicePage) return null
        // A failed asset read, bad JSON, a null page code or a page code missing from the asset's
        // top-level object each yields null.
        return runCatching { context.assets.open(assetName).readBytes().toString(Charset.defaultCharset()) }.getOrNull()
            ?.let { text ->
                runCatching {
                    val json = JSONObject(text)
                    params.pageCode?.let { json.getJSONObject(it).toString() }
                }.getOrNull()
            }?.let {
                JsonUtils.fromJson<PageResourceLocationEntity>(it, PageResourceLocationEntity::class.java)
            }
    }
}
