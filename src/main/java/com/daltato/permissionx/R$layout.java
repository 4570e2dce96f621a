/*
 * Layout resource IDs for the permission dialogs and for the rows inside them.
 */
package com.daltato.permissionx;

import androidx.annotation.LayoutRes;

public final class R$layout {
  @LayoutRes
  public static final int dialog_melvevia = 0x7f0d009d;

  @LayoutRes
  public static final int permissionx_default_dialog_layout = 0x7f0d014c;

  @LayoutRes
  public static final int permissionx_permission_item = 0x7f0d014d;

  /**
   * PermissionTipDialog.onCreateView inflates this layout. It must contain tvPermissionTitle and
   * tvPermissionDes.
   */
  @LayoutRes
  public static final int permissionx_request_dialog_layout = 0x7f0d014e;

  private R$layout() {}
}
