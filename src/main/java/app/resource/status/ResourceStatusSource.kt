/*
 * Read-only status streams: errors, whether any tracked request is pending, and tips.
 */
package app.resource.status

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow

interface ResourceStatusSource {
    /**资源请求异常状态*/
    val errorState: Flow<Resource.Error>
    /**资源请求列表是否有数据*/
    val hasResource: Flow<Boolean>
    /**数据Tips提示*/
    val tipsState: Flow<TipsEntity>
}
