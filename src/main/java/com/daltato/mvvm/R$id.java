/*
 * View ID constants for findViewById lookups of the toolbar, title and loading views. Each ID is a
 * compile-time constant that is inlined into callers.
 */
package com.daltato.mvvm;

import androidx.annotation.IdRes;

public final class R$id {
  @IdRes
  public static final int appbar = 0x7f0a0067;

  @IdRes
  public static final int lavLoading = 0x7f0a02de;

  @IdRes
  public static final int loading_view = 0x7f0a03ad;

  @IdRes
  public static final int toolbar = 0x7f0a05bd;

  @IdRes
  public static final int tvLoadingText = 0x7f0a064d;

  @IdRes
  public static final int tvTitle = 0x7f0a06fe;

  private R$id() {}
}
