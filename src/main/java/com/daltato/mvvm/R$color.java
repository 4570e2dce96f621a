package com.daltato.mvvm;

import androidx.annotation.ColorRes;

/**
 * Color resource IDs; colorPrimary has the same value in com.daltato.permissionx.
 */
public final class R$color {
  @ColorRes
  public static final int black85 = 0x7f06004e;

  @ColorRes
  public static final int colorPrimary = 0x7f0600c3;

  @ColorRes
  public static final int colorPrimary_8 = 0x7f0600d0;

  @ColorRes
  public static final int white = 0x7f0604ad;

  private R$color() {}
}
