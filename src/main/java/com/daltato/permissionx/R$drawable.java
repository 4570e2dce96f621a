/*
 * Drawable resource IDs for the permission dialog background and its icons, given as inlined int
 * constants.
 */
package com.daltato.permissionx;

import androidx.annotation.DrawableRes;

public final class R$drawable {
  /**
   * This ID shares its name with the color resource permissionx_default_dialog_bg but has a
   * different value, so use it only with drawable APIs.
   */
  @DrawableRes
  public static final int permissionx_default_dialog_bg = 0x7f0802c8;

  @DrawableRes
  public static final int permissionx_ic_alert = 0x7f0802c9;

  @DrawableRes
  public static final int permissionx_ic_install = 0x7f0802ca;

  @DrawableRes
  public static final int permissionx_ic_notification = 0x7f0802cb;

  @DrawableRes
  public static final int permissionx_ic_setting = 0x7f0802cc;

  private R$drawable() {}
}
