/*
 * Minimal view binding whose getRoot returns the assigned rootView, which is a LinearLayout; no
 * children are bound.
 */
package com.daltato.block.cms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MsgFragmentImageMultiTextQuickLinkBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
