package quicklink;

import an.a;

import dagger.internal.b;

public final class QuickLinkViewModelProvider implements a {
    /**
     * Passes the view model class name through b.c.
     */
    public static String providerName() {
        return b.c(QuickLinkViewModelName.className());
    }
}
