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

public abstract class ActivityWtTakePhotoSinglePreViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView f;

  protected ActivityWtTakePhotoSinglePreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView b,
      android.widget.TextView d,
      android.widget.TextView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.d = d;
    this.f = f;
  }

  @NonNull
  public static ActivityWtTakePhotoSinglePreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtTakePhotoSinglePreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWtTakePhotoSinglePreViewBinding>inflateInternal(inflater, R.layout.activity_wt_take_photo_single_pre_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWtTakePhotoSinglePreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtTakePhotoSinglePreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWtTakePhotoSinglePreViewBinding>inflateInternal(inflater, R.layout.activity_wt_take_photo_single_pre_view, null, false, component);
  }

  public static ActivityWtTakePhotoSinglePreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWtTakePhotoSinglePreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWtTakePhotoSinglePreViewBinding)bind(component, view, R.layout.activity_wt_take_photo_single_pre_view);
  }
}
