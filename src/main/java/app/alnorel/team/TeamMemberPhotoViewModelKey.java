/*
 * Dagger factory for TeamMemberPhotoViewModelInfo's class name; getClassName and get() both return
 * it after a non-null check.
 */
package app.alnorel.team;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamMemberPhotoViewModelKey implements Factory<String> {
  public static String getClassName() {
    return Preconditions.checkNotNullFromProvides(TeamMemberPhotoViewModelInfo.getClassName());
  }

  @Override
  public String get() {
    return getClassName();
  }
}
