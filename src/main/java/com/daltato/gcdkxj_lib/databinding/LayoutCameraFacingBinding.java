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

public abstract class LayoutCameraFacingBinding extends ViewDataBinding {
  protected LayoutCameraFacingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCameraFacingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraFacingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraFacingBinding>inflateInternal(inflater, R.layout.layout_camera_facing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCameraFacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraFacingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraFacingBinding>inflateInternal(inflater, R.layout.layout_camera_facing, null, false, component);
  }

  public static LayoutCameraFacingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraFacingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCameraFacingBinding)bind(component, view, R.layout.layout_camera_facing);
  }
}
