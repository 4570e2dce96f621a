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

public abstract class ActivityTakeVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llVideoQuality;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvVideoQuality;

  protected ActivityTakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llVideoQuality,
      android.widget.TextView tvBack,
      android.widget.TextView tvVideoQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVideoQuality = llVideoQuality;
    this.tvBack = tvBack;
    this.tvVideoQuality = tvVideoQuality;
  }

  @NonNull
  public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeVideoBinding>inflateInternal(inflater, R.layout.activity_take_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeVideoBinding>inflateInternal(inflater, R.layout.activity_take_video, null, false, component);
  }

  public static ActivityTakeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeVideoBinding)bind(component, view, R.layout.activity_take_video);
  }
}
