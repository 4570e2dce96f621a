/*
 * Exposes a LinearLayout root through getRoot. With no constructor, inflate or bind, rootView
 * stays null until a caller assigns it.
 */
package com.daltato.block.cms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class QuickLinkFragmentWithTitleScrollBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
