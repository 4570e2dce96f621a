package app.cms2

import androidx.fragment.app.FragmentManager
import com.daltato.block.cms.resource_location.banner.ui.BannerFragment
import com.daltato.block.cms.resource_location.banner.ui.BannerFragmentForFixed
import com.daltato.block.cms.resource_location.banner.ui.GalleryBannerFragment
import com.daltato.block.cms.resource_location.base.RLFragment
import com.daltato.block.cms.resource_location.marquee.CmsMarqueeFragment
import com.daltato.block.cms.resource_location.quick_link.entity.QuickLinkSingleUIDiffParams
import com.daltato.block.cms.resource_location.quick_link.entity.QuickLinkUIDiffParams
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragment
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragmentForSingleResource
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPagerFragment
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import app.route2.SRRouteChecker

object ResourceFragmentFactory {

    /**
     * Returns null if a required argument is null or uiType is unknown. Otherwise the returned
     * fragment has already been committed into containerId.
     */
    fun createFragment(containerId: Int?, uiTitle: String?, fragmentManager: FragmentManager?, params: FixedPageRLParamsModel?, uiType: Int?, cmsClick: SRRouteChecker?): RLFragment? {
        if (containerId == null || fragmentManager == null || params == null || uiType == null) return null

        // uiType picks the layout. Codes 18, 19 and 21 share pageStyle 1 with two rows, and 19 and
        // 21 also enable needDialog.
        val fragment: RLFragment? = when (uiType) {
            16 -> {
                QuickLinkFragment.newInstance(params, QuickLinkUIDiffParams(uiTitle = uiTitle))
            }
            64 -> { // 跑马灯
                CmsMarqueeFragment.newInstance(params)
            }
            18 -> {
                QuickLinkFragment.newInstance(params, QuickLinkUIDiffParams(pageStyle = 1, rowCount = 2))
            }
            19 -> {
                // "icon_job_diamond" gets follow style 5, and every other location gets 4.
                val uiFollowStyle = if (params.locationCodes == "icon_job_diamond") 5 else 4
                QuickLinkFragment.newInstance(params, QuickLinkUIDiffParams(pageStyle = 1, uiFollowStyle = uiFollowStyle, rowCount = 2, needDialog = true))
            }
            // Codes 20, 22 and 23 differ only in index1LineLimit, which is 1, 2 and 3.
            20 -> {
                QuickLinkFragmentForSingleResource.newInstance(params, QuickLinkSingleUIDiffParams(index1LineLimit = 1))
            }
            21 -> { // 多页面（横滑ViewPager）
                // Both branches give 8, so every location code gets the same style here.
                val uiFollowStyle = if (params.locationCodes == "icon_ticker_member") 8 else 8
                QuickLinkViewPagerFragment.newInstance(params, QuickLinkUIDiffParams(pageStyle = 1, uiFollowStyle = uiFollowStyle, rowCount = 2, needDialog = true))
            }
            22 -> {
                QuickLinkFragmentForSingleResource.newInstance(params, QuickLinkSingleUIDiffParams(index1LineLimit = 2))
            }
            23 -> {
                QuickLinkFragmentForSingleResource.newInstance(params, QuickLinkSingleUIDiffParams(index1LineLimit = 3))
            }
            48 -> { // Banner
                GalleryBannerFragment.newInstance(params)
            }
            49 -> {
                BannerFragmentForFixed.newInstance(params)
            }
            50 -> { // Banner
                BannerFragment.newInstance(params)
            }
            else -> null
        }

        // setResourceLocation runs before the commit, so the fragment has its click handler before
        // it is attached.
        return fragment?.apply {
            setResourceLocation(cmsClick)
            // commitAllowingStateLoss does not throw after the host state is saved, but this
            // replace can be lost when that state is restored. The tag is empty.
            fragmentManager.beginTransaction().replace(containerId, this, "").commitAllowingStateLoss()
        }
    }
}
