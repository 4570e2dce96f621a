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

public abstract class WtLayoutAcWaterMarkPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llAirBubbles;

  @NonNull
  public final com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  protected WtLayoutAcWaterMarkPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llAirBubbles,
      com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView recyclerView,
      android.widget.TextView tvShare,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAirBubbles = llAirBubbles;
    this.recyclerView = recyclerView;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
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
  public static WtLayoutAcWaterMarkPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcWaterMarkPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcWaterMarkPhotoDetailBinding>inflateInternal(inflater, R.layout.wt_layout_ac_water_mark_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WtLayoutAcWaterMarkPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtLayoutAcWaterMarkPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtLayoutAcWaterMarkPhotoDetailBinding>inflateInternal(inflater, R.layout.wt_layout_ac_water_mark_photo_detail, null, false, component);
  }

  public static WtLayoutAcWaterMarkPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtLayoutAcWaterMarkPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtLayoutAcWaterMarkPhotoDetailBinding)bind(component, view, R.layout.wt_layout_ac_water_mark_photo_detail);
  }
}
