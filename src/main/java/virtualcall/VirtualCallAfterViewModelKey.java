package virtualcall;

import an.a;

public final class VirtualCallAfterViewModelKey implements a {
  public static String provide() {
    return zm.b.c(VirtualCallAfterViewModelName.getClassName());
  }
}
