/*
 * Injection contract that supplies dependencies to the quick link view pager fragment.
 */
package quicklink;

import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPagerFragment;

public interface QuickLinkViewPagerFragmentInjector {
    void injectViewPagerFragment(QuickLinkViewPagerFragment quickLinkViewPagerFragment);
}
