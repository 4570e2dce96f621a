package app.share4;

import dagger.internal.Preconditions;

public final class ShareMarkViewModelProvider implements an.a {
  /**
   * The name is passed through checkNonNullProvision, so null would throw NullPointerException.
   */
  public static String getProvidedClassName() {
    return Preconditions.checkNonNullProvision(ShareMarkViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getProvidedClassName();
  }
}
