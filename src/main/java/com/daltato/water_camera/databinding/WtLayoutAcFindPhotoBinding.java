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

public abstract class WtLayoutAcFindPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout endTimeContainer;

  @NonNull
  public final android.widget.TextView endTimeText;

  @NonNull
  public final android.widget.TextView searchButton;

  @NonNull
  public final android.widget.LinearLayout startTimeContainer;

  @NonNull
  public final android.widget.TextView startTimeText;

  @NonNull
  public final android.widget.LinearLayout waterMarkContainer;

  @NonNull
  public final android.widget.TextView waterMarkText;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtLayoutAcFindPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout endTimeContainer,
      android.widget.TextView endTimeText,
      android.widget.TextView searchButton,
      android.widget.LinearLayout startTimeContainer,
      android.widget.TextView startTimeText,
      android.widget.LinearLayout waterMarkContainer,
      android.widget.TextView waterMarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeContainer = endTimeContainer;
    this.endTimeText = endTimeText;
    this.searchButton = searchButton;
    this.startTimeContainer = startTimeContainer;
    this.startTimeText = startTimeText;
    this.waterMarkContainer = waterMarkContainer;
    this.waterMarkText = waterMarkText;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtLayoutAcFindPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcFindPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcFindPhotoBinding>inflateInternal(inflater, R.layout.wt_layout_ac_find_photo, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutAcFindPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcFindPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcFindPhotoBinding>inflateInternal(inflater, R.layout.wt_layout_ac_find_photo, null, false, component);
  }

  public static WtLayoutAcFindPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutAcFindPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutAcFindPhotoBinding)bind(component, view, R.layout.wt_layout_ac_find_photo);
  }
}
