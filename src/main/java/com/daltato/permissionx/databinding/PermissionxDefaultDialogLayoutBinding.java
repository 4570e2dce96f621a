/*
 * Binding for the default permission dialog layout. getRoot returns whatever LinearLayout is
 * currently stored in rootView.
 */
package com.daltato.permissionx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionxDefaultDialogLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
