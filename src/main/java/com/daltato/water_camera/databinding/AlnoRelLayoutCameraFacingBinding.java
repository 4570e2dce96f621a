package com.daltato.water_camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.water_camera.watermark.vm.CameraUIStateViewModel;

/**
 * Flash mode panel: one TextView per mode. Its one variable is the camera UI state, set by the screen that includes it.
 */
public abstract class AlnoRelLayoutCameraFacingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFlashOff;

  @NonNull
  public final TextView tvFlashAuto;

  @NonNull
  public final TextView tvFlashOn;

  @NonNull
  public final TextView tvFlashAlwaysOn;

  @NonNull
  public final TextView tvFlashSmart;

  @Bindable
  public CameraUIStateViewModel mUiStateViewModel;

  public AlnoRelLayoutCameraFacingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFlashOff, TextView tvFlashAuto, TextView tvFlashOn, TextView tvFlashAlwaysOn, TextView tvFlashSmart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlashOff = tvFlashOff;
    this.tvFlashAuto = tvFlashAuto;
    this.tvFlashOn = tvFlashOn;
    this.tvFlashAlwaysOn = tvFlashAlwaysOn;
    this.tvFlashSmart = tvFlashSmart;
  }

  public abstract void setUiStateViewModel(CameraUIStateViewModel uiStateViewModel);
}
