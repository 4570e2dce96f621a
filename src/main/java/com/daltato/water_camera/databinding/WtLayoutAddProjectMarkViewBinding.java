package com.daltato.water_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.water_camera.R;

public abstract class WtLayoutAddProjectMarkViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.ImageView tvFlip;

  @NonNull
  public final android.widget.ImageView viewDelete;

  @NonNull
  public final android.widget.ImageView viewScale;

  protected WtLayoutAddProjectMarkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
      android.widget.LinearLayout layoutContent,
      android.widget.TextView tvContent,
      android.widget.ImageView tvFlip,
      android.widget.ImageView viewDelete,
      android.widget.ImageView viewScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvFlip = tvFlip;
    this.viewDelete = viewDelete;
    this.viewScale = viewScale;
  }

  @NonNull
  public static WtLayoutAddProjectMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAddProjectMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAddProjectMarkViewBinding>inflateInternal(inflater, R.layout.wt_layout_add_project_mark_view, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutAddProjectMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAddProjectMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAddProjectMarkViewBinding>inflateInternal(inflater, R.layout.wt_layout_add_project_mark_view, null, false, component);
  }

  public static WtLayoutAddProjectMarkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutAddProjectMarkViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutAddProjectMarkViewBinding)bind(component, view, R.layout.wt_layout_add_project_mark_view);
  }
}
