package com.daltato.water_camera.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltato.camera.widget.CameraView;
import com.daltato.water_camera.watermark.ui.view.FocusingView;
import com.daltato.water_camera.watermark.ui.view.LensView;
import com.daltato.water_camera.watermark.ui.view.WaterQrCodeLayout;

/**
 * Camera preview fragment binding (CameraFragment): the GL preview, the watermark container over
 * it, the focus frame, the zoom lens column and label, and the QR code layer. Declares no
 * variables.
 */
public abstract class AlnoRelFragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final WaterQrCodeLayout markLayout;

  @NonNull
  public final FocusingView focusingView;

  @NonNull
  public final LensView lensView;

  @NonNull
  public final TextView zoomLabel;

  public AlnoRelFragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, RelativeLayout rlContainer, WaterQrCodeLayout markLayout,
      FocusingView focusingView, LensView lensView, TextView zoomLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.rlContainer = rlContainer;
    this.markLayout = markLayout;
    this.focusingView = focusingView;
    this.lensView = lensView;
    this.zoomLabel = zoomLabel;
  }
}
