/*
 * Dagger factory for TeamViewModelInfo's class name; getClassName and get() return it after a
 * non-null check.
 */
package app.alnorel.team;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamViewModelKey implements Factory<String> {
  public static String getClassName() {
    return Preconditions.checkNotNullFromProvides(TeamViewModelInfo.getClassName());
  }

  @Override
  public String get() {
    return getClassName();
  }
}
