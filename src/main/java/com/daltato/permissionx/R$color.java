/*
 * Color resource ID constants used for permission dialog text, tint, split lines and backgrounds.
 */
package com.daltato.permissionx;

import androidx.annotation.ColorRes;

/**
 * Color resource IDs for the permission dialogs. colorPrimary holds the same value as
 * com.daltato.mvvm.R$color.colorPrimary.
 */
public final class R$color {
  @ColorRes
  public static final int colorBlack32 = 0x7f06008b;

  @ColorRes
  public static final int colorLineE6 = 0x7f0600bc;

  @ColorRes
  public static final int colorPrimary = 0x7f0600c3;

  @ColorRes
  public static final int color_8A8A99 = 0x7f06010e;

  /**
   * The dialog background name exists both here and as a drawable ID with a different value. The
   * two are not interchangeable, so pass this one only where a color is expected.
   */
  @ColorRes
  public static final int permissionx_default_dialog_bg = 0x7f0603ec;

  @ColorRes
  public static final int permissionx_split_line = 0x7f0603ed;

  @ColorRes
  public static final int permissionx_text_color = 0x7f0603ee;

  @ColorRes
  public static final int permissionx_tint_color = 0x7f0603ef;

  /**
   * The private constructor prevents instantiation.
   */
  private R$color() {}
}
