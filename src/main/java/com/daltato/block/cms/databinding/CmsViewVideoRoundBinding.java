/*
 * Minimal view binding whose getRoot returns the assigned rootView, which is a CardView.
 */
package com.daltato.block.cms.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CmsViewVideoRoundBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return this.rootView;
  }
}
