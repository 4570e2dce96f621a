/*
 * Adapts a ResourceLocationDataStore to the PageResourceLocationStore interface by passing each
 * call straight through with the same arguments. The two read methods return flows of nullable
 * entities. The single write is a suspend call keyed by page code.
 */
package app.resourcelocation2

import app.resourcelocation.PageResourceLocationStore
import com.daltato.cms.resource_location.data_source.datastore.ResourceLocationDataStore
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.PageResourceLocationEntity
import com.daltato.model.cms.resource_location.ResourceLocationEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * 页面资源位 — 数据存储实现
 *
 * 委托 ResourceLocationDataStore 读写页面资源位数据，
 * 查询结果的 Flow 在 dispatcher 上执行。
 */
class ResourceLocationRepositoryImpl(
    private val dataStore: ResourceLocationDataStore,
    private val dispatcher: CoroutineDispatcher
) : PageResourceLocationStore {

    /**
     * Values are nullable, so collectors must handle null themselves.
     */
    override fun observeResourceLocations(params: FixedPageRLParamsModel): Flow<ResourceLocationEntity?> {
        return dataStore.queryRLASync(params).flowOn(dispatcher)
    }

    /**
     * No dispatcher is applied here, so any thread switch for the save is left to save2DSAsync and
     * the caller's context.
     */
    override suspend fun savePageEntity(pageCode: String, pageEntity: PageResourceLocationEntity) {
        dataStore.save2DSAsync(pageCode, pageEntity)
    }

    /**
     * flowOn moves only the data store's upstream work onto dispatcher. Values are still received
     * in the collector's own context.
     */
    override fun observePageEntity(params: FixedPageRLParamsModel): Flow<PageResourceLocationEntity?> {
        return dataStore.queryPageRLAsync(params).flowOn(dispatcher)
    }
}
