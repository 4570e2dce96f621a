/*
 * Dagger factory for TeamListViewModelInfo's class name; getClassName and get() both return it
 * after a non-null check.
 */
package app.alnorel.team;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamListViewModelKey implements Factory<String> {
  public static String getClassName() {
    return Preconditions.checkNotNullFromProvides(TeamListViewModelInfo.getClassName());
  }

  @Override
  public String get() {
    return getClassName();
  }
}
