/*
 * Dagger factory for TeamMemberViewModelInfo's class name; getClassName and get() both return it
 * after a non-null check.
 */
package app.alnorel.team;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamMemberViewModelKey implements Factory<String> {
  public static String getClassName() {
    return Preconditions.checkNotNullFromProvides(TeamMemberViewModelInfo.getClassName());
  }

  @Override
  public String get() {
    return getClassName();
  }
}
