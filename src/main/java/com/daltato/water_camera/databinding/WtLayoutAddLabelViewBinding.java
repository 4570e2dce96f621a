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

public abstract class WtLayoutAddLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.ImageView tvFlip;

  @NonNull
  public final android.widget.ImageView viewScale;

  protected WtLayoutAddLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDelete,
      android.widget.LinearLayout layoutContainer,
      android.widget.TextView tvContent,
      android.widget.ImageView tvFlip,
      android.widget.ImageView viewScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.layoutContainer = layoutContainer;
    this.tvContent = tvContent;
    this.tvFlip = tvFlip;
    this.viewScale = viewScale;
  }

  @NonNull
  public static WtLayoutAddLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAddLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAddLabelViewBinding>inflateInternal(inflater, R.layout.wt_layout_add_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutAddLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAddLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAddLabelViewBinding>inflateInternal(inflater, R.layout.wt_layout_add_label_view, null, false, component);
  }

  public static WtLayoutAddLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutAddLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutAddLabelViewBinding)bind(component, view, R.layout.wt_layout_add_label_view);
  }
}
