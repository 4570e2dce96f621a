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

public abstract class FragmentCameraSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHideAuthSwitch;

  @NonNull
  public final android.widget.ImageView ivSaveNoMarkSwitch;

  @NonNull
  public final android.widget.ImageView ivShutterSoundSwitch;

  @NonNull
  public final android.widget.ImageView ivSyncNoMarkSwitch;

  @NonNull
  public final android.widget.ImageView ivTakeSureSwitch;

  @NonNull
  public final android.view.View redPointTip;

  @NonNull
  public final android.widget.RelativeLayout rlSyncNoMark;

  @NonNull
  public final android.widget.RelativeLayout rlTakeSure;

  protected FragmentCameraSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHideAuthSwitch,
      android.widget.ImageView ivSaveNoMarkSwitch,
      android.widget.ImageView ivShutterSoundSwitch,
      android.widget.ImageView ivSyncNoMarkSwitch,
      android.widget.ImageView ivTakeSureSwitch,
      android.view.View redPointTip,
      android.widget.RelativeLayout rlSyncNoMark,
      android.widget.RelativeLayout rlTakeSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHideAuthSwitch = ivHideAuthSwitch;
    this.ivSaveNoMarkSwitch = ivSaveNoMarkSwitch;
    this.ivShutterSoundSwitch = ivShutterSoundSwitch;
    this.ivSyncNoMarkSwitch = ivSyncNoMarkSwitch;
    this.ivTakeSureSwitch = ivTakeSureSwitch;
    this.redPointTip = redPointTip;
    this.rlSyncNoMark = rlSyncNoMark;
    this.rlTakeSure = rlTakeSure;
  }

  @NonNull
  public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraSettingBinding>inflateInternal(inflater, R.layout.fragment_camera_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraSettingBinding>inflateInternal(inflater, R.layout.fragment_camera_setting, null, false, component);
  }

  public static FragmentCameraSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraSettingBinding)bind(component, view, R.layout.fragment_camera_setting);
  }
}
