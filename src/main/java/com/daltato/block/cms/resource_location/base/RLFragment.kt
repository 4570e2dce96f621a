/*
 * Base fragment for screens that show resource slots. Once its view exists, it starts a role
 * refresh through RLViewModel. For each role that is a worker or boss, it asks the repository to
 * fetch the page with the subclass's pageParams. Clicks enter through routeIfValid, which reports
 * the click and then hands the route to handleRoute, where an optional resourceLocation checker
 * decides whether CmsLinkRouter opens it. Lifecycle and visibility callbacks are passed to
 * ClickTracker before the superclass call.
 */
package com.daltato.block.cms.resource_location.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.cms2.CmsLinkRouter
import app.route2.SRRouteChecker
import app.role.RoleHolder
import app.track.PointReporter
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.BaseSRRouteEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resource.RLResourceSource
import app.track.ClickTracker

abstract class RLFragment: Fragment() {

    /**
     * When null, handleRoute opens every route directly; when set, its checkRoute result decides.
     */
    var resourceLocation: SRRouteChecker? = null
    /**
     * Gates only exposeRoute; handleExposurePointer reports regardless of this flag.
     */
    var exposureEnabled: Boolean = true

    fun openRoute(entity: BaseSRRouteEntity) {
        // Both guards keep requireActivity from throwing while the fragment is detached.
        activity?: return
        if(isAdded.not()) return
        CmsLinkRouter.route(requireActivity(), entity)
    }

    /**
     * A null role, or any value other than "1" or "2", passes; "2" passes only if RoleHolder's
     * current role is also "2", so it fails when that role is "1" or null.
     */
    fun hasRole(role: String?): Boolean {
        role?: return true
        when(role) {
            "1","2" -> {
                 return role == RoleHolder.instance.role?.role
            }
        }
        return true
    }

    fun exposeRoute(routeId: String?, source: RLResourceSource?, entity: BaseSRRouteEntity?) {
        if(exposureEnabled.not()) return
        PointReporter.reportLinkClick(routeId, source, entity)
    }

    fun handleExposurePointer(pageKey: String?, source: RLResourceSource?, pos: Int = 0, total: Int = 0) {
        PointReporter.reportExposure(pageKey, source, pos, total)
    }

    /**
     * 请求资源位时使用的页面参数
     */
    abstract val pageParams: FixedPageRLParamsModel?

    private val viewModel: RLViewModel by viewModels()

    fun handleRoute(route: BaseSRRouteEntity?) {
        route?: return
        lifecycleScope.launch {
            if(this@RLFragment.resourceLocation == null) {
                openRoute(route)
                return@launch
            }
            // A null result stops here, and true also skips opening, so only a false result from
            // the checker opens the route.
            val ok = this@RLFragment.resourceLocation?.checkRoute(route)
            ok?: return@launch
            if(ok.not()) {
                openRoute(route)
            }
        }
        // Only logs; it does not cancel the routing launched above.
        if(this@RLFragment.resourceLocation?.isEnabled() == false) {
            println("close resource location")
        }
    }

    /**
     * Nothing is reported or routed unless routeId is non-blank and both other arguments are
     * present; the report is sent before routing.
     */
    fun routeIfValid(routeId: String?, resourceSource: RLResourceSource?, route: BaseSRRouteEntity?) {
        if(routeId.isNullOrBlank()) return
        if(resourceSource == null) return
        route?: return
        exposeRoute(routeId, resourceSource, route)
        handleRoute(route)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, and collectLatest cancels the previous block
        // when a newer role arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.roleFlow.collectLatest {
                if(it?.isWorker()==true || it?.isBoss()==true) {
                    viewModel.requestFromRemote(this@RLFragment.pageParams)
                }
            }
        }
        // Starts the role lookup that the collector above turns into a page fetch.
        viewModel.refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.onHiddenChanged(this@RLFragment, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTracker.onPause(this@RLFragment)
        super.onPause()
    }

    override fun onResume() {
        ClickTracker.onResume(this@RLFragment)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.setUserVisibleHint(this@RLFragment, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object
}
