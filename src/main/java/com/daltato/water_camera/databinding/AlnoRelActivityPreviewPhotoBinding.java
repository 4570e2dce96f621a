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

public abstract class AlnoRelActivityPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView delete;

  @NonNull
  public final android.widget.TextView indicator;

  @NonNull
  public final android.widget.TextView save;

  @NonNull
  public final android.widget.TextView shareMoments;

  @NonNull
  public final android.widget.TextView shareWechat;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected AlnoRelActivityPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.TextView delete,
      android.widget.TextView indicator,
      android.widget.TextView save,
      android.widget.TextView shareMoments,
      android.widget.TextView shareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.indicator = indicator;
    this.save = save;
    this.shareMoments = shareMoments;
    this.shareWechat = shareWechat;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AlnoRelActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlnoRelActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlnoRelActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.water_camera_activity_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AlnoRelActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlnoRelActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlnoRelActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.water_camera_activity_preview_photo, null, false, component);
  }

  public static AlnoRelActivityPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlnoRelActivityPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlnoRelActivityPreviewPhotoBinding)bind(component, view, R.layout.water_camera_activity_preview_photo);
  }
}
