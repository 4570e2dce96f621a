/*
 * Binding for the permission request dialog. getRoot simply exposes the LinearLayout that was
 * assigned to rootView.
 */
package com.daltato.permissionx.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionxRequestDialogLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
