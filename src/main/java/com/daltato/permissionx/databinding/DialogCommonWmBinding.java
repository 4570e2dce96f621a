/*
 * View binding whose getRoot hands back the public, reassignable rootView field, as the
 * ViewBinding interface requires.
 */
package com.daltato.permissionx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonWmBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
