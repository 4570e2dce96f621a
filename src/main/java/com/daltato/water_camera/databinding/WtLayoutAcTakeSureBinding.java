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

public abstract class WtLayoutAcTakeSureBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animView;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.TextView btnMark;

  @NonNull
  public final android.widget.TextView btnRetake;

  @NonNull
  public final android.widget.TextView btnSync;

  @NonNull
  public final android.widget.ImageView ivSure;

  @NonNull
  public final android.widget.FrameLayout markContainer;

  @NonNull
  public final android.widget.TextView saveOptionFour;

  @NonNull
  public final android.widget.TextView saveOptionThree;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WtLayoutAcTakeSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView animView,
      android.widget.ImageView btnBack,
      android.widget.TextView btnMark,
      android.widget.TextView btnRetake,
      android.widget.TextView btnSync,
      android.widget.ImageView ivSure,
      android.widget.FrameLayout markContainer,
      android.widget.TextView saveOptionFour,
      android.widget.TextView saveOptionThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.btnBack = btnBack;
    this.btnMark = btnMark;
    this.btnRetake = btnRetake;
    this.btnSync = btnSync;
    this.ivSure = ivSure;
    this.markContainer = markContainer;
    this.saveOptionFour = saveOptionFour;
    this.saveOptionThree = saveOptionThree;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WtLayoutAcTakeSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcTakeSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcTakeSureBinding>inflateInternal(inflater, R.layout.wt_layout_ac_take_sure, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutAcTakeSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcTakeSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcTakeSureBinding>inflateInternal(inflater, R.layout.wt_layout_ac_take_sure, null, false, component);
  }

  public static WtLayoutAcTakeSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutAcTakeSureBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutAcTakeSureBinding)bind(component, view, R.layout.wt_layout_ac_take_sure);
  }
}
