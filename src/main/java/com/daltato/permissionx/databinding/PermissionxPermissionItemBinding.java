/*
 * Binding for a single permission row. Its root is the LinearLayout held in the mutable public
 * rootView field.
 */
package com.daltato.permissionx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionxPermissionItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
