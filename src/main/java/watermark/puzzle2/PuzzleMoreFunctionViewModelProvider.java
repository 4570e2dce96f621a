/*
 * Exposes the class name from WtPuzzleMoreFunctionViewModelName as a Factory<String>, where get()
 * delegates to the static method that passes the name through
 * Preconditions.checkNotNullFromProvides.
 */
package watermark.puzzle2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PuzzleMoreFunctionViewModelProvider implements Factory<String> {
  public static String getProvidedClassName() {
    return Preconditions.checkNotNullFromProvides(WtPuzzleMoreFunctionViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getProvidedClassName();
  }
}
