package app.alnorel.team;

import an.a;

import dagger.internal.b;

public final class MemberPhotoDetailViewModelKey implements a {
  /**
   * Returns the name from MemberPhotoDetailViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return b.c(MemberPhotoDetailViewModelInfo.getClassName());
  }
}
