package app.torsato;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TorsaToViewModelKey implements Factory<String> {
  /**
   * Returns the name from TorsaToViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return Preconditions.checkNotNullFromProvides(TorsaToViewModelInfo.getClassName());
  }

  @Override
  public String get() {
    return getClassName();
  }
}
