package app.alnorel.team;

import an.a;

import dagger.internal.b;

public final class TeamViewModelKey implements a {
  /**
   * Returns the name from TeamViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return b.c(TeamViewModelInfo.getClassName());
  }
}
