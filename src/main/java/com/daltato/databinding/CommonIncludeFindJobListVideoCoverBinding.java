package com.daltato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.R;

public abstract class CommonIncludeFindJobListVideoCoverBinding extends ViewDataBinding {
  protected CommonIncludeFindJobListVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonIncludeFindJobListVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonIncludeFindJobListVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonIncludeFindJobListVideoCoverBinding>inflateInternal(inflater, R.layout.common_include_find_job_list_video_cover, root, attachToRoot, component);
  }

  @NonNull
  public static CommonIncludeFindJobListVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonIncludeFindJobListVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonIncludeFindJobListVideoCoverBinding>inflateInternal(inflater, R.layout.common_include_find_job_list_video_cover, null, false, component);
  }

  public static CommonIncludeFindJobListVideoCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonIncludeFindJobListVideoCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonIncludeFindJobListVideoCoverBinding)bind(component, view, R.layout.common_include_find_job_list_video_cover);
  }
}
