/*
 * String resource ID constants, one for each permission type named by its field. Callers resolve
 * them with getString to get the localized text.
 */
package com.daltato.permissionx;

import androidx.annotation.StringRes;

public final class R$string {
  @StringRes
  public static final int permissionx_access_background_location = 0x7f120228;

  @StringRes
  public static final int permissionx_body_sensor_background = 0x7f120229;

  @StringRes
  public static final int permissionx_manage_external_storage = 0x7f12022a;

  @StringRes
  public static final int permissionx_post_notification = 0x7f12022b;

  @StringRes
  public static final int permissionx_request_install_packages = 0x7f12022c;

  @StringRes
  public static final int permissionx_system_alert_window = 0x7f12022d;

  @StringRes
  public static final int permissionx_write_settings = 0x7f12022e;

  private R$string() {}
}
