/*
 * Injection contract that supplies dependencies to a QuickLinkFragment.
 */
package quicklink;

import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragment;

public interface QuickLinkFragmentInjector {
    void injectQuickLinkFragment(QuickLinkFragment quickLinkFragment);
}
