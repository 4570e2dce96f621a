package app.alnorel.team;

import an.a;

import dagger.internal.b;

public final class MemberEditViewModelKey implements a {
  /**
   * Returns the name from MemberEditViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return b.c(MemberEditViewModelInfo.getClassName());
  }
}
