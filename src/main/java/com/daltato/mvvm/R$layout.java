/*
 * Layout resource IDs for inflating the loading, divider, toolbar and page layouts. The @LayoutRes
 * annotation lets lint reject an ID of another resource type passed to an inflate call.
 */
package com.daltato.mvvm;

import androidx.annotation.LayoutRes;

public final class R$layout {
  @LayoutRes
  public static final int mvvm_loading_layout_gd_new = 0x7f0d0136;

  @LayoutRes
  public static final int mvvm_lottie_loading_view = 0x7f0d0137;

  @LayoutRes
  public static final int mvvm_lottie_loading_view_gd = 0x7f0d0138;

  @LayoutRes
  public static final int mvvm_view_divider_1 = 0x7f0d0139;

  @LayoutRes
  public static final int mvvm_view_layout = 0x7f0d013a;

  @LayoutRes
  public static final int mvvm_view_toolbar = 0x7f0d013b;

  @LayoutRes
  public static final int widget_loading_layout_saas = 0x7f0d01ce;

  /**
   * A private constructor keeps the class a pure namespace of constants.
   */
  private R$layout() {}
}
