package app.alnorel.team;

import an.a;

import dagger.internal.b;

public final class TeamMediaViewModelKey implements a {
  /**
   * Returns the name from TeamMediaViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return b.c(TeamMediaViewModelInfo.getClassName());
  }
}
