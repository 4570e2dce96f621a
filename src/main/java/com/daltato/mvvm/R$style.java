package com.daltato.mvvm;

import androidx.annotation.StyleRes;

/**
 * Style resource ID; AnimBottomDialog matches the value in com.daltato.permissionx.
 */
public final class R$style {
  @StyleRes
  public static final int AnimBottomDialog = 0x7f130009;

  private R$style() {}
}
