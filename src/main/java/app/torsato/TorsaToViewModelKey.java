package app.torsato;

import an.a;

import dagger.internal.b;

public final class TorsaToViewModelKey implements a {
  /**
   * Returns the name from TorsaToViewModelInfo after passing it through b.c.
   */
  public static String getClassName() {
    return b.c(TorsaToViewModelInfo.getClassName());
  }
}
