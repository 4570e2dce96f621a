/*
 * Drawable resource IDs as static final int constants. The compiler inlines such constants into
 * any class that uses them, so a changed value only takes effect after those users are recompiled.
 */
package com.daltato.mvvm;

import androidx.annotation.DrawableRes;

public final class R$drawable {
  @DrawableRes
  public static final int ic_loading = 0x7f08020c;

  @DrawableRes
  public static final int ic_loading_1 = 0x7f08020d;

  @DrawableRes
  public static final int mvvm_shape_bg_corner_3 = 0x7f0802ac;

  @DrawableRes
  public static final int mvvm_shape_bg_gray = 0x7f0802ad;

  @DrawableRes
  public static final int mvvm_shape_bg_loading = 0x7f0802ae;

  @DrawableRes
  public static final int mvvm_svg_share = 0x7f0802af;

  @DrawableRes
  public static final int mvvm_svg_share_s = 0x7f0802b0;

  /**
   * The private constructor stops this holder of static constants from being instantiated.
   */
  private R$drawable() {}
}
