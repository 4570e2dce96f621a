/*
 * Builds the CMS resource-location fragment for a numeric UI type and puts it into a container.
 * The when maps each supported type to a fragment class and display parameters, then the result
 * gets the click handler and replaces whatever the container held.
 */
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

    fun createFragment(containerId: Int?, uiTitle: String?, fragmentManager: FragmentManager?, params: FixedPageRLParamsModel?, uiType: Int?, cmsClick: SRRouteChecker?): RLFragment? {
        // A missing required argument ends with null and leaves the container unchanged, as an
        // unknown uiType does below; uiTitle and cmsClick may be null.
        if (containerId == null || fragmentManager == null || params == null || uiType == null) return null

        // uiType picks the layout: 16 a titled grid, 18/19 a horizontal row with a scroll bar, 21
        // pages of eight, 20/22/23 a single resource (image / image and title / image and two
        // lines).
        val fragment: RLFragment? = when (uiType) {
            16 -> {
                QuickLinkFragment.newInstance(params, QuickLinkUIDiffParams(title = uiTitle))
            }
            64 -> { // 跑马灯
                CmsMarqueeFragment.newInstance(params)
            }
            // 18 and 19 pass identical parameters, so both types render the same way.
            18 -> {
                QuickLinkFragment.newInstance(params, QuickLinkUIDiffParams(rvType = 1, needHorizontalSeekBar = true))
            }
            19 -> {
                QuickLinkFragment.newInstance(params, QuickLinkUIDiffParams(rvType = 1, needHorizontalSeekBar = true))
            }
            20 -> {
                QuickLinkFragmentForSingleResource.newInstance(params, QuickLinkSingleUIDiffParams(singleType = 1))
            }
            21 -> { // 多页面（横滑ViewPager）
                // Two rows of four entries per page.
                QuickLinkViewPagerFragment.newInstance(params, QuickLinkUIDiffParams(rvType = 1, columnPerRow = 8))
            }
            22 -> {
                QuickLinkFragmentForSingleResource.newInstance(params, QuickLinkSingleUIDiffParams(singleType = 2))
            }
            23 -> {
                QuickLinkFragmentForSingleResource.newInstance(params, QuickLinkSingleUIDiffParams(singleType = 3))
            }
            // 48, 49 and 50 each pick a different banner fragment class, all built from params
            // alone.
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

        // resourceLocation is set before the transaction is committed, so the fragment already has
        // it when it is added; a null cmsClick is assigned as well.
        return fragment?.apply {
            resourceLocation = cmsClick
            // replace removes any fragment already in containerId; commitAllowingStateLoss lets
            // the commit run even after the host saved its state, at the cost of losing this
            // change if that state is restored.
            fragmentManager.beginTransaction().replace(containerId, this, "").commitAllowingStateLoss()
        }
    }
}
