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

public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View navBar;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvFlash;

  @NonNull
  public final android.widget.TextView tvRatio;

  @NonNull
  public final android.widget.TextView tvSwitchCamera;

  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View navBar,
      android.widget.TextView tvClose,
      android.widget.TextView tvCountDown,
      android.widget.TextView tvFlash,
      android.widget.TextView tvRatio,
      android.widget.TextView tvSwitchCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.tvClose = tvClose;
    this.tvCountDown = tvCountDown;
    this.tvFlash = tvFlash;
    this.tvRatio = tvRatio;
    this.tvSwitchCamera = tvSwitchCamera;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  public static ActivityTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakePhotoBinding)bind(component, view, R.layout.activity_take_photo);
  }
}
