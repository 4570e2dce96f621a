/*
 * Dagger factory for MemberPhotoDetailViewModelInfo's class name; getClassName and get() both
 * return it after a non-null check.
 */
package app.alnorel.team;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberPhotoDetailViewModelKey implements Factory<String> {
  public static String getClassName() {
    return Preconditions.checkNotNullFromProvides(MemberPhotoDetailViewModelInfo.getClassName());
  }

  @Override
  public String get() {
    return getClassName();
  }
}
