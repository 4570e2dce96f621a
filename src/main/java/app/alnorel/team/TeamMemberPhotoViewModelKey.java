package app.alnorel.team;

import an.a;

import dagger.internal.b;

public final class TeamMemberPhotoViewModelKey implements a {
  /**
   * Returns the name from TeamMemberPhotoViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return b.c(TeamMemberPhotoViewModelInfo.getClassName());
  }
}
