/*
 * Constant animation resource IDs, so callers pass named integers instead of raw values to
 * resource lookups.
 */
package com.daltato.mvvm;

import androidx.annotation.AnimRes;

public final class R$anim {
  @AnimRes
  public static final int common_anim_bottom_in = 0x7f01002b;

  @AnimRes
  public static final int common_anim_bottom_out = 0x7f01002c;

  @AnimRes
  public static final int rotate_anim = 0x7f010067;

  private R$anim() {}
}
