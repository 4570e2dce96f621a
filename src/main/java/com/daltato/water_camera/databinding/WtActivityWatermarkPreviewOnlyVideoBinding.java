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

public abstract class WtActivityWatermarkPreviewOnlyVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llTakeView;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvUse;

  protected WtActivityWatermarkPreviewOnlyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llTakeView,
      android.widget.TextView tvCancel,
      android.widget.TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTakeView = llTakeView;
    this.tvCancel = tvCancel;
    this.tvUse = tvUse;
  }

  @NonNull
  public static WtActivityWatermarkPreviewOnlyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityWatermarkPreviewOnlyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityWatermarkPreviewOnlyVideoBinding>inflateInternal(inflater, R.layout.wt_activity_watermark_preview_only_video, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityWatermarkPreviewOnlyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityWatermarkPreviewOnlyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityWatermarkPreviewOnlyVideoBinding>inflateInternal(inflater, R.layout.wt_activity_watermark_preview_only_video, null, false, component);
  }

  public static WtActivityWatermarkPreviewOnlyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityWatermarkPreviewOnlyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityWatermarkPreviewOnlyVideoBinding)bind(component, view, R.layout.wt_activity_watermark_preview_only_video);
  }
}
