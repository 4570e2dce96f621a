/*
 * Supplies the fully qualified class name of the quick link view model.
 */
package quicklink;

public final class QuickLinkViewModelName {
    public static String className() {
        return "com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewModel";
    }
}
