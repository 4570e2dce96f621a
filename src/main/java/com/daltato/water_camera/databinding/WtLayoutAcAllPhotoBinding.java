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

public abstract class WtLayoutAcAllPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llAirBubbles;

  @NonNull
  public final android.widget.LinearLayout llFind;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView recyclerView;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  protected WtLayoutAcAllPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llAirBubbles,
      android.widget.LinearLayout llFind,
      android.widget.LinearLayout llShare,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAirBubbles = llAirBubbles;
    this.llFind = llFind;
    this.llShare = llShare;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static WtLayoutAcAllPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcAllPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcAllPhotoBinding>inflateInternal(inflater, R.layout.wt_layout_ac_all_photo, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutAcAllPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcAllPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcAllPhotoBinding>inflateInternal(inflater, R.layout.wt_layout_ac_all_photo, null, false, component);
  }

  public static WtLayoutAcAllPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutAcAllPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutAcAllPhotoBinding)bind(component, view, R.layout.wt_layout_ac_all_photo);
  }
}
