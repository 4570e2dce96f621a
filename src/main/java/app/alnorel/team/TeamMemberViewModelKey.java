package app.alnorel.team;

import an.a;

import dagger.internal.b;

public final class TeamMemberViewModelKey implements a {
  /**
   * Returns the name from TeamMemberViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return b.c(TeamMemberViewModelInfo.getClassName());
  }
}
