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

public abstract class WtActivityWatermarkPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dotView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.LinearLayout llImageActions;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final android.widget.LinearLayout llTakeDelete;

  @NonNull
  public final android.widget.LinearLayout llTakeUse;

  @NonNull
  public final android.widget.LinearLayout llTakeView;

  @NonNull
  public final android.widget.LinearLayout llUpload;

  @NonNull
  public final android.widget.RelativeLayout rlAlbumDefaultView;

  @NonNull
  public final android.widget.TextView tvAllPicture;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtActivityWatermarkPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dotView,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llDelete,
      android.widget.LinearLayout llEdit,
      android.widget.LinearLayout llImageActions,
      android.widget.LinearLayout llShare,
      android.widget.LinearLayout llTakeDelete,
      android.widget.LinearLayout llTakeUse,
      android.widget.LinearLayout llTakeView,
      android.widget.LinearLayout llUpload,
      android.widget.RelativeLayout rlAlbumDefaultView,
      android.widget.TextView tvAllPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.ivBack = ivBack;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llImageActions = llImageActions;
    this.llShare = llShare;
    this.llTakeDelete = llTakeDelete;
    this.llTakeUse = llTakeUse;
    this.llTakeView = llTakeView;
    this.llUpload = llUpload;
    this.rlAlbumDefaultView = rlAlbumDefaultView;
    this.tvAllPicture = tvAllPicture;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtActivityWatermarkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityWatermarkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtActivityWatermarkPreviewBinding>inflateInternal(inflater, R.layout.wt_activity_watermark_preview, root, attachToRoot, component);
  }

  @NonNull
  public static WtActivityWatermarkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtActivityWatermarkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtActivityWatermarkPreviewBinding>inflateInternal(inflater, R.layout.wt_activity_watermark_preview, null, false, component);
  }

  public static WtActivityWatermarkPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtActivityWatermarkPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtActivityWatermarkPreviewBinding)bind(component, view, R.layout.wt_activity_watermark_preview);
  }
}
