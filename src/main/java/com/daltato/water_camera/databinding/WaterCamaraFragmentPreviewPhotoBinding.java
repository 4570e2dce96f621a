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

public abstract class WaterCamaraFragmentPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView photoView;

  protected WaterCamaraFragmentPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static WaterCamaraFragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterCamaraFragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterCamaraFragmentPreviewPhotoBinding>inflateInternal(inflater, R.layout.water_camara_fragment_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static WaterCamaraFragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterCamaraFragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WaterCamaraFragmentPreviewPhotoBinding>inflateInternal(inflater, R.layout.water_camara_fragment_preview_photo, null, false, component);
  }

  public static WaterCamaraFragmentPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterCamaraFragmentPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaterCamaraFragmentPreviewPhotoBinding)bind(component, view, R.layout.water_camara_fragment_preview_photo);
  }
}
