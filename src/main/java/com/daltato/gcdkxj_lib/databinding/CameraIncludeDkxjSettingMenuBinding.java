/*
 * Holds final references to three text views and a linear layout container of a menu layout, with
 * no bindable variables declared. A subclass resolves the views and passes them into the
 * constructor once.
 */
package com.daltato.gcdkxj_lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CameraIncludeDkxjSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAction;

  public CameraIncludeDkxjSettingMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, LinearLayout llContainer, TextView tvSubtitle,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.llContainer = llContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvAction = tvAction;
  }
}
