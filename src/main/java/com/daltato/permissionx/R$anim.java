package com.daltato.permissionx;

import androidx.annotation.AnimRes;

/**
 * Animation resource IDs; the bottom pair shares values with com.daltato.mvvm.
 */
public final class R$anim {
  @AnimRes
  public static final int common_anim_bottom_in = 0x7f01002b;

  @AnimRes
  public static final int common_anim_bottom_out = 0x7f01002c;

  @AnimRes
  public static final int common_anim_top_in = 0x7f01002d;

  @AnimRes
  public static final int common_anim_top_out = 0x7f01002e;

  private R$anim() {}
}
