/*
 * Injection contract that fills in dependencies for the fragment that shows a single quick link
 * resource.
 */
package quicklink;

import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragmentForSingleResource;

public interface QuickLinkSingleResourceInjector {
    void injectSingleResourceFragment(QuickLinkFragmentForSingleResource quickLinkFragmentForSingleResource);
}
