package watermark.puzzle2;

import dagger.internal.Preconditions;

public final class PuzzleMoreFunctionViewModelProvider implements an.a {
  /**
   * The name is passed through checkNonNullProvision, so null would throw NullPointerException.
   */
  public static String getProvidedClassName() {
    return Preconditions.checkNonNullProvision(WtPuzzleMoreFunctionViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getProvidedClassName();
  }
}
