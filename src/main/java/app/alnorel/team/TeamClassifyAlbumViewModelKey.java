package app.alnorel.team;

import an.a;

import dagger.internal.b;

public final class TeamClassifyAlbumViewModelKey implements a {
  /**
   * Returns the name from TeamClassifyAlbumViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return b.c(TeamClassifyAlbumViewModelInfo.getClassName());
  }
}
