/*
 * Minimal view binding whose getRoot returns the assigned rootView, a ConstraintLayout here; it
 * has no child view fields.
 */
package com.daltato.block.cms.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CmsViewCommonVideoControlBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
