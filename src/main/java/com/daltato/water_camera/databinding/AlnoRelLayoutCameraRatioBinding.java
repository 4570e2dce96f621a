package com.daltato.water_camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.water_camera.watermark.vm.CameraUIStateViewModel;

/**
 * Picture ratio panel: one LinearLayout and icon per ratio. Its one variable is the camera UI state, set by the screen that includes it.
 */
public abstract class AlnoRelLayoutCameraRatioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRatio34;

  @NonNull
  public final LinearLayout llRatio916;

  @NonNull
  public final LinearLayout llRatio11;

  @NonNull
  public final LinearLayout llRatioFull;

  @NonNull
  public final ImageView ivRatio34;

  @NonNull
  public final ImageView ivRatio916;

  @NonNull
  public final ImageView ivRatio11;

  @NonNull
  public final ImageView ivRatioFull;

  @Bindable
  public CameraUIStateViewModel mUiStateViewModel;

  public AlnoRelLayoutCameraRatioBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRatio34, LinearLayout llRatio916, LinearLayout llRatio11, LinearLayout llRatioFull, ImageView ivRatio34, ImageView ivRatio916, ImageView ivRatio11, ImageView ivRatioFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRatio34 = llRatio34;
    this.llRatio916 = llRatio916;
    this.llRatio11 = llRatio11;
    this.llRatioFull = llRatioFull;
    this.ivRatio34 = ivRatio34;
    this.ivRatio916 = ivRatio916;
    this.ivRatio11 = ivRatio11;
    this.ivRatioFull = ivRatioFull;
  }

  public abstract void setUiStateViewModel(CameraUIStateViewModel uiStateViewModel);
}
