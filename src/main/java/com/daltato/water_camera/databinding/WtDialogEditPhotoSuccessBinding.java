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

public abstract class WtDialogEditPhotoSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView go;

  @NonNull
  public final android.widget.TextView share;

  @NonNull
  public final android.widget.TextView shareWechat;

  protected WtDialogEditPhotoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.TextView go,
      android.widget.TextView share,
      android.widget.TextView shareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.go = go;
    this.share = share;
    this.shareWechat = shareWechat;
  }

  @NonNull
  public static WtDialogEditPhotoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtDialogEditPhotoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtDialogEditPhotoSuccessBinding>inflateInternal(inflater, R.layout.wt_dialog_edit_photo_success, root, attachToRoot, component);
  }

  @NonNull
  public static WtDialogEditPhotoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtDialogEditPhotoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtDialogEditPhotoSuccessBinding>inflateInternal(inflater, R.layout.wt_dialog_edit_photo_success, null, false, component);
  }

  public static WtDialogEditPhotoSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtDialogEditPhotoSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtDialogEditPhotoSuccessBinding)bind(component, view, R.layout.wt_dialog_edit_photo_success);
  }
}
