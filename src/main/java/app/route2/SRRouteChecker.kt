package app.route2

import com.daltato.model.cms.resource_location.entity.BaseSRRouteEntity

/**
 * checkRoute suspends, so implementations must be called from a coroutine.
 */
interface SRRouteChecker {

    /**
     * 检查SR路由数据是否合法
     * @return 如果符合要求 返回 true ，反之 返回 false
     */
    suspend fun checkRoute(routeEntity: BaseSRRouteEntity): Boolean

    /**
     * 是否可用
     */
    fun isEnabled(): Boolean
}
