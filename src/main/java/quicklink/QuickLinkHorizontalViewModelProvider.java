package quicklink;

import an.a;

import dagger.internal.b;

public final class QuickLinkHorizontalViewModelProvider implements a {
    /**
     * Passes the horizontal view model class name through b.c.
     */
    public static String providerName() {
        return b.c(QuickLinkHorizontalViewModelName.className());
    }
}
