/*
 * Single string resource ID; @StringRes lets lint flag misuse as another resource type.
 */
package com.daltato.mvvm;

import androidx.annotation.StringRes;

public final class R$string {
  @StringRes
  public static final int back_icon = 0x7f12003d;

  private R$string() {}
}
