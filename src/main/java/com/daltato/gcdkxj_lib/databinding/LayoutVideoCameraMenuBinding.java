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

public abstract class LayoutVideoCameraMenuBinding extends ViewDataBinding {
  protected LayoutVideoCameraMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVideoCameraMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoCameraMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoCameraMenuBinding>inflateInternal(inflater, R.layout.layout_video_camera_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoCameraMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoCameraMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoCameraMenuBinding>inflateInternal(inflater, R.layout.layout_video_camera_menu, null, false, component);
  }

  public static LayoutVideoCameraMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoCameraMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoCameraMenuBinding)bind(component, view, R.layout.layout_video_camera_menu);
  }
}
