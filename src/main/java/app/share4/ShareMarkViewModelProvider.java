/*
 * Exposes the class name from ShareMarkViewModelName as a Factory<String>, where get() delegates
 * to the static method that passes it through Preconditions.checkNotNullFromProvides.
 */
package app.share4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareMarkViewModelProvider implements Factory<String> {
  public static String getProvidedClassName() {
    return Preconditions.checkNotNullFromProvides(ShareMarkViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getProvidedClassName();
  }
}
