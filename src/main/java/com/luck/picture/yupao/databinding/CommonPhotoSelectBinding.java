package com.luck.picture.yupao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.yupao.R;

public abstract class CommonPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAlbum;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvImageCamera;

  @NonNull
  public final android.widget.TextView tvVideoCamera;

  protected CommonPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAlbum,
      android.widget.TextView tvCancel,
      android.widget.TextView tvImageCamera,
      android.widget.TextView tvVideoCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvImageCamera = tvImageCamera;
    this.tvVideoCamera = tvVideoCamera;
  }

  @NonNull
  public static CommonPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPhotoSelectBinding>inflateInternal(inflater, R.layout.common_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonPhotoSelectBinding>inflateInternal(inflater, R.layout.common_photo_select, null, false, component);
  }

  public static CommonPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPhotoSelectBinding)bind(component, view, R.layout.common_photo_select);
  }
}
