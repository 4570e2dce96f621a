/*
 * Factory whose get returns the horizontal quick link view model class name, checked to be
 * non-null.
 */
package quicklink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickLinkHorizontalViewModelProvider implements Factory<String> {
    public static String providerName() {
        return Preconditions.checkNotNullFromProvides(QuickLinkHorizontalViewModelName.className());
    }

    @Override
    public String get() {
        return providerName();
    }
}
