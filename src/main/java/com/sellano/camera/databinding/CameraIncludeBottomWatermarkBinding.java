/*
 * Declares the four views of the bottom watermark layout and the config it shows, and leaves the
 * binding logic to a subclass. The constructor passes the root view and the count of observed
 * local fields to ViewDataBinding and stores views the caller has already located. config is
 * public and @Bindable. Only a setter that also requests a rebind refreshes the views.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.camera.entity.VideoConfigEntity;

public abstract class CameraIncludeBottomWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatTextView timeLocationText;

  @NonNull
  public final AppCompatTextView watermarkText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public VideoConfigEntity config;

  /**
   * The views arrive already located from the binding array; this constructor only stores them.
   */
  public CameraIncludeBottomWatermarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView logoView, AppCompatTextView timeLocationText,
      AppCompatTextView watermarkText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.timeLocationText = timeLocationText;
    this.watermarkText = watermarkText;
    this.rootLayout = rootLayout;
  }
}
