package com.daltato.permissionx;

import androidx.annotation.StyleRes;

/**
 * Style IDs; AnimBottomDialog matches the value in com.daltato.mvvm.
 */
public final class R$style {
  @StyleRes
  public static final int AnimBottomDialog = 0x7f130009;

  @StyleRes
  public static final int AnimTopDialog = 0x7f13000c;

  @StyleRes
  public static final int PermissionXDefaultDialog = 0x7f130174;

  private R$style() {}
}
