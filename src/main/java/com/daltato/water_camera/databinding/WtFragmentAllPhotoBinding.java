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

public abstract class WtFragmentAllPhotoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPersonalSwitch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSyncState;

  @NonNull
  public final android.widget.FrameLayout flCloudBanner;

  @NonNull
  public final android.widget.ImageView ivCloseBanner;

  @NonNull
  public final android.widget.ImageView ivDateState;

  @NonNull
  public final android.widget.ImageView ivSyncSwitch;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.LinearLayout llSelectDate;

  @NonNull
  public final android.widget.RelativeLayout rlGuideTake;

  @NonNull
  public final android.widget.RelativeLayout rlNetError;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvPhoto;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvFindPhoto;

  @NonNull
  public final android.widget.TextView tvRefresh;

  @NonNull
  public final android.widget.TextView tvRetry;

  @NonNull
  public final android.widget.TextView tvSee;

  @NonNull
  public final android.widget.TextView tvSyncState;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  protected WtFragmentAllPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.constraintlayout.widget.ConstraintLayout clPersonalSwitch,
      androidx.constraintlayout.widget.ConstraintLayout clSyncState,
      android.widget.FrameLayout flCloudBanner,
      android.widget.ImageView ivCloseBanner,
      android.widget.ImageView ivDateState,
      android.widget.ImageView ivSyncSwitch,
      android.widget.ImageView ivTop,
      android.widget.LinearLayout llSelectDate,
      android.widget.RelativeLayout rlGuideTake,
      android.widget.RelativeLayout rlNetError,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView rvPhoto,
      android.widget.TextView tvBack,
      android.widget.TextView tvDate,
      android.widget.TextView tvFindPhoto,
      android.widget.TextView tvRefresh,
      android.widget.TextView tvRetry,
      android.widget.TextView tvSee,
      android.widget.TextView tvSyncState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clPersonalSwitch = clPersonalSwitch;
    this.clSyncState = clSyncState;
    this.flCloudBanner = flCloudBanner;
    this.ivCloseBanner = ivCloseBanner;
    this.ivDateState = ivDateState;
    this.ivSyncSwitch = ivSyncSwitch;
    this.ivTop = ivTop;
    this.llSelectDate = llSelectDate;
    this.rlGuideTake = rlGuideTake;
    this.rlNetError = rlNetError;
    this.rvPhoto = rvPhoto;
    this.tvBack = tvBack;
    this.tvDate = tvDate;
    this.tvFindPhoto = tvFindPhoto;
    this.tvRefresh = tvRefresh;
    this.tvRetry = tvRetry;
    this.tvSee = tvSee;
    this.tvSyncState = tvSyncState;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static WtFragmentAllPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentAllPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentAllPhotoBinding>inflateInternal(inflater, R.layout.wt_fragment_all_photo, root, attachToRoot, component);
  }

  @NonNull
  public static WtFragmentAllPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtFragmentAllPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtFragmentAllPhotoBinding>inflateInternal(inflater, R.layout.wt_fragment_all_photo, null, false, component);
  }

  public static WtFragmentAllPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtFragmentAllPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtFragmentAllPhotoBinding)bind(component, view, R.layout.wt_fragment_all_photo);
  }
}
