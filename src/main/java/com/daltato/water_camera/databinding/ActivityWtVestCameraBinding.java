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

public abstract class ActivityWtVestCameraBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.daltato.water_camera.databinding.AlnoRelMainDrawerBinding drawerMenu;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.daltato.water_camera.databinding.AlnoRelLayoutCameraFacingBinding llCameraFacing;

  @NonNull
  public final com.daltato.water_camera.databinding.AlnoRelLayoutCameraRatioBinding llCameraRatio;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBar;

  @NonNull
  public final android.widget.TextView tvFilter;

  @NonNull
  public final android.widget.TextView tvFlashlight;

  @NonNull
  public final android.widget.TextView tvSetting;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected ActivityWtVestCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.daltato.water_camera.databinding.AlnoRelMainDrawerBinding drawerMenu,
      android.widget.ImageView ivBack,
      com.daltato.water_camera.databinding.AlnoRelLayoutCameraFacingBinding llCameraFacing,
      com.daltato.water_camera.databinding.AlnoRelLayoutCameraRatioBinding llCameraRatio,
      androidx.constraintlayout.widget.ConstraintLayout topBar,
      android.widget.TextView tvFilter,
      android.widget.TextView tvFlashlight,
      android.widget.TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.ivBack = ivBack;
    this.llCameraFacing = llCameraFacing;
    this.llCameraRatio = llCameraRatio;
    this.topBar = topBar;
    this.tvFilter = tvFilter;
    this.tvFlashlight = tvFlashlight;
    this.tvSetting = tvSetting;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWtVestCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtVestCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWtVestCameraBinding>inflateInternal(inflater, R.layout.activity_wt_vest_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWtVestCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtVestCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWtVestCameraBinding>inflateInternal(inflater, R.layout.activity_wt_vest_camera, null, false, component);
  }

  public static ActivityWtVestCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWtVestCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWtVestCameraBinding)bind(component, view, R.layout.activity_wt_vest_camera);
  }
}
