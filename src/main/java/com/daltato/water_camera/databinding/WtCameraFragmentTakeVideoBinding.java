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

public abstract class WtCameraFragmentTakeVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMark;

  @NonNull
  public final android.widget.ImageView ivDeleteLocatePermission;

  @NonNull
  public final android.widget.ImageView ivOpenPermissionCamera;

  @NonNull
  public final android.widget.LinearLayout llCameraPermission;

  @NonNull
  public final android.view.View redPointWaterMark;

  @NonNull
  public final android.widget.RelativeLayout rlNoLocationView;

  @NonNull
  public final android.widget.TextView tvFlipNoRecord;

  @NonNull
  public final android.widget.TextView tvFlipRecord;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvLocationPermission;

  @NonNull
  public final android.widget.TextView tvRecordTime;

  @NonNull
  public final android.widget.TextView tvVideoPause;

  @NonNull
  public final android.widget.TextView tvWaterLocation;

  @NonNull
  public final com.daltato.water_camera.watermark.ui.view.RecordView vProgress;

  protected WtCameraFragmentTakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMark,
      android.widget.ImageView ivDeleteLocatePermission,
      android.widget.ImageView ivOpenPermissionCamera,
      android.widget.LinearLayout llCameraPermission,
      android.view.View redPointWaterMark,
      android.widget.RelativeLayout rlNoLocationView,
      android.widget.TextView tvFlipNoRecord,
      android.widget.TextView tvFlipRecord,
      android.widget.TextView tvLocation,
      android.widget.TextView tvLocationPermission,
      android.widget.TextView tvRecordTime,
      android.widget.TextView tvVideoPause,
      android.widget.TextView tvWaterLocation,
      com.daltato.water_camera.watermark.ui.view.RecordView vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMark = clMark;
    this.ivDeleteLocatePermission = ivDeleteLocatePermission;
    this.ivOpenPermissionCamera = ivOpenPermissionCamera;
    this.llCameraPermission = llCameraPermission;
    this.redPointWaterMark = redPointWaterMark;
    this.rlNoLocationView = rlNoLocationView;
    this.tvFlipNoRecord = tvFlipNoRecord;
    this.tvFlipRecord = tvFlipRecord;
    this.tvLocation = tvLocation;
    this.tvLocationPermission = tvLocationPermission;
    this.tvRecordTime = tvRecordTime;
    this.tvVideoPause = tvVideoPause;
    this.tvWaterLocation = tvWaterLocation;
    this.vProgress = vProgress;
  }

  @NonNull
  public static WtCameraFragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtCameraFragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtCameraFragmentTakeVideoBinding>inflateInternal(inflater, R.layout.wt_camera_fragment_take_video, root, attachToRoot, component);
  }

  @NonNull
  public static WtCameraFragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtCameraFragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtCameraFragmentTakeVideoBinding>inflateInternal(inflater, R.layout.wt_camera_fragment_take_video, null, false, component);
  }

  public static WtCameraFragmentTakeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtCameraFragmentTakeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtCameraFragmentTakeVideoBinding)bind(component, view, R.layout.wt_camera_fragment_take_video);
  }
}
