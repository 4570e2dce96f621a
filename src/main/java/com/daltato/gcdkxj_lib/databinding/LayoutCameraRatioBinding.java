package com.daltato.gcdkxj_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.gcdkxj_lib.R;

public abstract class LayoutCameraRatioBinding extends ViewDataBinding {
  protected LayoutCameraRatioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCameraRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraRatioBinding>inflateInternal(inflater, R.layout.layout_camera_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCameraRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraRatioBinding>inflateInternal(inflater, R.layout.layout_camera_ratio, null, false, component);
  }

  public static LayoutCameraRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraRatioBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCameraRatioBinding)bind(component, view, R.layout.layout_camera_ratio);
  }
}
