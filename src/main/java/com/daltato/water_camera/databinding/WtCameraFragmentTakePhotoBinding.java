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

public abstract class WtCameraFragmentTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final com.daltato.water_camera.watermark.ui.view.TouchScaleImageView d;

  @NonNull
  public final android.widget.ImageView e;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final android.widget.LinearLayout g;

  @NonNull
  public final android.view.View i;

  @NonNull
  public final android.widget.RelativeLayout j;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.widget.ImageView o;

  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.ImageView t;

  @NonNull
  public final android.widget.TextView u;

  protected WtCameraFragmentTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout a,
      android.view.View b,
      android.widget.ImageView c,
      com.daltato.water_camera.watermark.ui.view.TouchScaleImageView d,
      android.widget.ImageView e,
      android.view.View f,
      android.widget.LinearLayout g,
      android.view.View i,
      android.widget.RelativeLayout j,
      android.widget.TextView k,
      android.widget.TextView l,
      android.widget.TextView m,
      android.widget.ImageView o,
      android.widget.TextView p,
      android.widget.TextView q,
      android.widget.ImageView t,
      android.widget.TextView u) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.o = o;
    this.p = p;
    this.q = q;
    this.t = t;
    this.u = u;
  }

  @NonNull
  public static WtCameraFragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtCameraFragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtCameraFragmentTakePhotoBinding>inflateInternal(inflater, R.layout.wt_camera_fragment_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static WtCameraFragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtCameraFragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtCameraFragmentTakePhotoBinding>inflateInternal(inflater, R.layout.wt_camera_fragment_take_photo, null, false, component);
  }

  public static WtCameraFragmentTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtCameraFragmentTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtCameraFragmentTakePhotoBinding)bind(component, view, R.layout.wt_camera_fragment_take_photo);
  }
}
