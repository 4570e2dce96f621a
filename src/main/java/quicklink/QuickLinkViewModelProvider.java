/*
 * Factory whose get returns the quick link view model class name, with a non-null check.
 */
package quicklink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickLinkViewModelProvider implements Factory<String> {
    public static String providerName() {
        return Preconditions.checkNotNullFromProvides(QuickLinkViewModelName.className());
    }

    @Override
    public String get() {
        return providerName();
    }
}
