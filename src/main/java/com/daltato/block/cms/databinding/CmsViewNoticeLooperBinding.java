/*
 * Minimal view binding whose getRoot returns the assigned rootView, which is a TextView.
 */
package com.daltato.block.cms.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CmsViewNoticeLooperBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }
}
