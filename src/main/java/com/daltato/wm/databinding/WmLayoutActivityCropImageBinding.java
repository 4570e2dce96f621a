package com.daltato.wm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.wm.R;

public abstract class WmLayoutActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final com.daltato.wm.business.brand.view.ImageClipView clipView;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.TextView saveButton;

  protected WmLayoutActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      com.daltato.wm.business.brand.view.ImageClipView clipView,
      android.widget.FrameLayout container,
      android.widget.TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clipView = clipView;
    this.container = container;
    this.saveButton = saveButton;
  }

  @NonNull
  public static WmLayoutActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityCropImageBinding>inflateInternal(inflater, R.layout.wm_layout_activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutActivityCropImageBinding>inflateInternal(inflater, R.layout.wm_layout_activity_crop_image, null, false, component);
  }

  public static WmLayoutActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutActivityCropImageBinding)bind(component, view, R.layout.wm_layout_activity_crop_image);
  }
}
