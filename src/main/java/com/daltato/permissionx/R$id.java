/*
 * View ID constants for the permission dialog and permission item layouts, passed to findViewById.
 * Several IDs come in pairs, such as layout and button, or text and divider.
 */
package com.daltato.permissionx;

import androidx.annotation.IdRes;

public final class R$id {
  @IdRes
  public static final int llPermission = 0x7f0a0352;

  @IdRes
  public static final int messageText = 0x7f0a03d8;

  @IdRes
  public static final int negativeBtn = 0x7f0a040d;

  @IdRes
  public static final int negativeLayout = 0x7f0a040e;

  @IdRes
  public static final int permissionIcon = 0x7f0a0444;

  @IdRes
  public static final int permissionText = 0x7f0a0445;

  @IdRes
  public static final int permissionsLayout = 0x7f0a0446;

  @IdRes
  public static final int positiveBtn = 0x7f0a0457;

  @IdRes
  public static final int positiveLayout = 0x7f0a0458;

  @IdRes
  public static final int tvContent = 0x7f0a060d;

  @IdRes
  public static final int tvNegative = 0x7f0a066b;

  /**
   * tvPermissionDes and tvPermissionTitle are the two views that PermissionTipDialog fills with
   * its content and title arguments.
   */
  @IdRes
  public static final int tvPermissionDes = 0x7f0a0687;

  @IdRes
  public static final int tvPermissionTitle = 0x7f0a0688;

  @IdRes
  public static final int tvPositive = 0x7f0a0690;

  /**
   * Same value as com.daltato.mvvm.R$id.tvTitle, so either constant finds this view.
   */
  @IdRes
  public static final int tvTitle = 0x7f0a06fe;

  @IdRes
  public static final int vBtnDeliver = 0x7f0a0747;

  @IdRes
  public static final int vContentDeliver = 0x7f0a0748;

  private R$id() {}
}
