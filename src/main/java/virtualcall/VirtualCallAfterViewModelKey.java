/*
 * A Dagger factory that supplies the view model's fully qualified class name as a String; get and
 * provide return the same value, checked to be non-null.
 */
package virtualcall;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VirtualCallAfterViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VirtualCallAfterViewModelName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
