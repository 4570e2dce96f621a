package app.alnorel.team;

import an.a;

import dagger.internal.b;

public final class TeamListViewModelKey implements a {
  /**
   * Returns the name from TeamListViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return b.c(TeamListViewModelInfo.getClassName());
  }
}
