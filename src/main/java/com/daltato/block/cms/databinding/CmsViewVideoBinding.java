/*
 * Minimal view binding whose getRoot returns the assigned rootView, which is a FrameLayout.
 */
package com.daltato.block.cms.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CmsViewVideoBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
